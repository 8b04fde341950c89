/*
 * Runs after the user confirms deleting a book on the category list screen. It removes every
 * stored entry equal to the adapter's item at the listener's position, saves the remaining list
 * under the current category's name, and reloads the screen.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.dialog.DeleteConfirmCallback;

public final class ClassifyDeleteCallback implements DeleteConfirmCallback {

    public final BookItemActionListener listener;

    public ClassifyDeleteCallback(BookItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void delete() {
        ClassifyListActivity activity = (ClassifyListActivity) listener.target;
        for (int i = 0; i < ClassifyListActivity.getBookBeans(activity).size(); i++) {
            if (ClassifyListActivity.getBookBeans(activity).get(i).equals(
                    ClassifyListActivity.getBookListAdapter(activity).getItem(listener.position)
            )) {
                ClassifyListActivity.getBookBeans(activity).remove(i);
                // Stepping back re-checks index i after a removal, because the next element shifts
                // into it; for example, equal books at 2 and 3 are both removed.
                i--;
            }
        }
        // The storage key is the category name held in ClassifyListActivity.sBookBean.
        SPUtils.getInstance().put(ClassifyListActivity.sBookBean.classifyName, GsonUtils.toJson(ClassifyListActivity.getBookBeans(activity)));
        ToastUtils.showShort(R.string.delete_success);
        // Reloading lets the adapter show the list that was just saved.
        activity.initData();
    }
}
