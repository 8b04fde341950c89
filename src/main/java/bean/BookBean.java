package bean;

import java.util.Objects;

/**
 * A book (classifyName, bookCover, bookPath, bookName, date), stored as part of the JSON list kept
 * under its classify's name; a classify entry of the "classify" list uses name and cover, with
 * classifyName the same as name. Equal when all fields are equal, since the screens compare
 * copies read separately from the preferences.
 */
public class BookBean {
    public String classifyName;
    public String bookCover;
    public String bookPath;
    public String bookName;
    public String date;
    /**
     * Left null by the constructor; set for classify entries.
     */
    public String name;
    public String cover;

    public BookBean(String classifyName, String bookCover, String bookPath, String bookName, String date) {
        this.classifyName = classifyName;
        this.bookCover = bookCover;
        this.bookPath = bookPath;
        this.bookName = bookName;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BookBean)) return false;
        BookBean b = (BookBean) o;
        // Compares all seven fields, null-safe, so a classify entry differs from a book whose
        // first five fields are equal.
        return Objects.equals(classifyName, b.classifyName) && Objects.equals(bookCover, b.bookCover)
                && Objects.equals(bookPath, b.bookPath) && Objects.equals(bookName, b.bookName)
                && Objects.equals(date, b.date) && Objects.equals(name, b.name) && Objects.equals(cover, b.cover);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals. The fields are public and mutable, so changing
        // one while the bean sits in a HashSet loses it.
        return Objects.hash(classifyName, bookCover, bookPath, bookName, date, name, cover);
    }
}
