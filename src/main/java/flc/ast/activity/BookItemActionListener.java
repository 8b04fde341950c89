/*
 * Handles edit and delete for a tapped book on either the category list screen (type 0) or the
 * home fragment (any other type), and target holds that screen. delete opens a confirm dialog
 * whose callback removes the book at position. edit passes the book and its category through
 * BookManagerActivity's static fields and then starts that screen for a result. The no-argument
 * constructor uses target as a ten-int array instead, and position as a bit mask of the slots that
 * setElement has filled.
 */
package flc.ast.activity;

import android.content.Intent;

import flc.ast.R;
import flc.ast.dialog.BookDeleteDialog;
import flc.ast.dialog.EditListener;
import flc.ast.fragment.HomeDeleteListener;
import flc.ast.fragment.HomeFragment;

import java.util.ArrayList;

import bean.BookBean;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BookItemActionListener implements EditListener {
    // Index of the tapped item in the screen's adapter for edit and delete; in array mode it
    // serves as the bit mask of filled slots.
    public int position;

    public final int type;
    public final Object target;

    public BookItemActionListener() {
        // Array mode starts with ten zeroed slots and no bits set in position.
        this.type = 3;
        this.target = new int[10];
    }

    public BookItemActionListener(ArrayList target) {
        // Stores the list as target with type 2, and position stays 0.
        this.type = 2;
        this.target = target;
    }

    public BookItemActionListener(int parentPosition, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = parentPosition;
    }

    @Override
    public void delete() {
        // Type 0 casts target to ClassifyListActivity; every other type casts it to HomeFragment.
        switch (type) {
            case 0: {
                ClassifyListActivity activity = (ClassifyListActivity) target;
                // A fresh dialog replaces any one stored earlier, so its callback reads this
                // listener's current position and target.
                ClassifyListActivity.setDeleteDialog(activity, new BookDeleteDialog(activity.mContext));
                ClassifyListActivity.getDeleteDialog(activity).setmHint(activity.getString(R.string.delete_book_hint));
                ClassifyListActivity.getDeleteDialog(activity).setListener(new ClassifyDeleteCallback(this));
                ClassifyListActivity.getDeleteDialog(activity).show();
                break;
            }
            default: {
                HomeFragment fragment = (HomeFragment) target;
                HomeFragment.setDeleteDialog(fragment, new BookDeleteDialog(fragment.mContext));
                HomeFragment.getDeleteDialog(fragment).setmHint(fragment.getString(R.string.delete_book_hint));
                HomeFragment.getDeleteDialog(fragment).setListener(new HomeDeleteListener(this));
                HomeFragment.getDeleteDialog(fragment).show();
            }
        }
    }

    // Returns element 7 when its bit is set in the mask, otherwise 0xFFFF.
    public int getStatus() {
        // Bit 7 is 0x80. For example, after setElement(7, 42) the mask has 0x80 set and this
        // returns 42; before any such call it returns 0xFFFF (65535).
        if ((position & 0x80) != 0) {
            return ((int[]) target)[7];
        }
        return 0xFFFF;
    }

    // Stores the element and marks its index in the mask.
    public void setElement(int elementOffset, int element) {
        // Offsets outside 0..length-1 are ignored. For example, setElement(3, 5) ORs 1<<3 = 8 into
        // position and stores 5 in slot 3.
        if (elementOffset >= 0 && elementOffset < ((int[]) target).length) {
            position |= (1 << elementOffset);
            ((int[]) target)[elementOffset] = element;
        }
    }

    @Override
    public void edit() {
        switch (type) {
            case 0: {
                // The Intent carries no extras, so these static fields are the only data handed to
                // BookManagerActivity here, and they are all set before it starts.
                BookManagerActivity.sAddType = false;
                ClassifyListActivity activity = (ClassifyListActivity) target;
                // The category name is taken from the screen's title text, trimmed.
                BookManagerActivity.sClassifyName = activity.mDataBinding.includeTop.tvTitle.getText().toString().trim();
                BookManagerActivity.sBookBean = ClassifyListActivity.getBookListAdapter(activity).getItem(position);
                // The result comes back under the activity's modify-book request code.
                activity.startActivityForResult(new Intent(activity.mContext, BookManagerActivity.class), ClassifyListActivity.getEnterModifyBookCode(activity));
                break;
            }
            default: {
                BookManagerActivity.sAddType = false;
                HomeFragment fragment = (HomeFragment) target;
                // Takes the category from the tapped book of the fragment's book list.
                BookManagerActivity.sClassifyName = ((BookBean) HomeFragment.getBookBeans(fragment).get(position)).classifyName;
                // The same position indexes both the fragment's book list and its adapter.
                BookManagerActivity.sBookBean = HomeFragment.getBookListAdapter(fragment).getItem(position);
                fragment.startActivityForResult(new Intent(fragment.mContext, BookManagerActivity.class), HomeFragment.getEnterModifyBookCode(fragment));
            }
        }
    }
}
