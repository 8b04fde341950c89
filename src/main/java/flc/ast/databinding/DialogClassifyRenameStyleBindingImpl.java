/*
 * Concrete binding for the rename dialog with no variables. One dirty-flag long, guarded by this
 * object, carries all of its state. invalidateAll sets it to 0x1 and requests a rebind, and
 * hasPendingBindings tests it for non-zero. executeBindings clears it without updating the input
 * or either image.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;

import flc.ast.R;

public class DialogClassifyRenameStyleBindingImpl extends DialogClassifyRenameStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // etRename, the view behind the input field, takes slot 1, and the two images take slots 2
        // and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etRename, 1);
        sViewsWithIds.put(R.id.firstImage, 2);
        sViewsWithIds.put(R.id.secondImage, 3);
    }

    /**
     * The three views are passed to the base constructor in order: input, then firstImage, then
     * secondImage.
     */
    public DialogClassifyRenameStyleBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText input,
            ImageView firstImage, ImageView secondImage) {
        super(bindingComponent, root, input, firstImage, secondImage);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // A rebind does no view work here; it only resets the flag so hasPendingBindings
                // returns false.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Issued after the synchronized flag write.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps no reference to the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 0 when up to date, and 0x1 after invalidateAll.
     */
    public long mDirtyFlags;
}
