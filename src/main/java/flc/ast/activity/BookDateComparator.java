package flc.ast.activity;

import java.util.Comparator;

import bean.BookBean;

public final class BookDateComparator implements Comparator<BookBean> {

    @Override
    public int compare(BookBean o1, BookBean o2) {
        // Sorts newest first: returns 1 when o1 is earlier, 0 for the same date. Both dates must
        // parse as yyyy-MM-dd HH:mm:ss.
        if (o1.date.equals(o2.date)) {
            return 0;
        }
        if (ClassifyListActivity.stringToDate(o1.date, "yyyy-MM-dd HH:mm:ss").before
                (ClassifyListActivity.stringToDate(o2.date, "yyyy-MM-dd HH:mm:ss"))) {
            return 1;
        }
        return -1;
    }
}
