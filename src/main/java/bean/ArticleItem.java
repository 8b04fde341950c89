package bean;

/**
 * A kept article, stored in the "article" preference as part of a JSON list.
 */
public class ArticleItem {
    public String theme;
    /**
     * An int, so 0 when unset; the String fields start null.
     */
    public int maxLength;
    public String content;
    public String date;
}
