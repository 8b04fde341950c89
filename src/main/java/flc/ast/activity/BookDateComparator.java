package flc.ast.activity;

import java.util.Comparator;

import bean.BookBean;

public final class BookDateComparator implements Comparator<BookBean> {

    @Override
    public int compare(BookBean o1, BookBean o2) {
        // Sorts newest first: returns 1 when o1 is earlier. It never returns 0, and both dates
        // must parse as yyyy-MM-dd HH:mm:ss.
        if (ClassifyListActivity.stringToDate(o1.date, "yyyy-MM-dd HH:mm:ss").before
                (ClassifyListActivity.stringToDate(o2.date, "yyyy-MM-dd HH:mm:ss"))) {
            return 1;
        }
        return -1;
    }
}
