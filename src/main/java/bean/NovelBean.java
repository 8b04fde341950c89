package bean;

/**
 * A written novel, stored in the "long_novel" or "short_novel" preference as part of a JSON list.
 */
public class NovelBean {
    public String name;
    public String cover;
    public String title;
    public String content;
    /**
     * Kept as a String, not a number; nothing here checks it against content.
     */
    public String wordCount;
}
