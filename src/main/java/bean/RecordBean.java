package bean;

/**
 * A note kept as JSON under the "record" preference.
 */
public class RecordBean {
    /**
     * Fields start null; nothing here checks that title or content is set.
     */
    public String title;
    public String content;
    // "yyyy-MM-dd HH:mm"
    public String date;
}
