/*
 * Removes one book from the books stored under its classifyName in SharedPreferences, then reloads
 * the home fragment. The book comes from the BookItemActionListener it wraps: that listener's
 * target must be a HomeFragment, and its position must index that fragment's book list adapter.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.BookItemActionListener;
import flc.ast.dialog.DeleteConfirmCallback;

import java.util.Collections;
import java.util.List;

import bean.BookBean;

/**
 * Deletes the tapped book of the home list from the books stored under its classify, then reloads
 * the home screen.
 */
public final class HomeDeleteListener implements DeleteConfirmCallback {

    public final BookItemActionListener listener;

    public HomeDeleteListener(BookItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void delete() {
        // The cast throws ClassCastException if the listener was built with a target other than a
        // HomeFragment.
        HomeFragment fragment = (HomeFragment) listener.target;
        // The position was captured when the edit icon was tapped, so the item is read from the
        // adapter's current data.
        BookBean bookBean = HomeFragment.getBookListAdapter(fragment).getItem(listener.position);
        List<BookBean> bookBeans = GsonUtils.fromJson(SPUtils.getInstance().getString(bookBean.classifyName), new TypeToken<List<BookBean>>() {
        }.getType());
        // Every stored entry equal to this book under BookBean.equals is removed, not only the
        // first.
        bookBeans.removeAll(Collections.singleton(bookBean));
        SPUtils.getInstance().put(bookBean.classifyName, GsonUtils.toJson(bookBeans));
        ToastUtils.showShort(R.string.delete_success);
        // initData rebuilds both lists from storage, so the deleted book disappears from the grid.
        fragment.initData();
    }
}
