/*
 * Concrete binding for the book-edit dialog with no bound variables. Its single dirty-flag long is
 * guarded by this object. invalidateAll writes 0x1 and requests a rebind, and hasPendingBindings
 * returns true while the flag is non-zero. executeBindings resets it to zero and changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogBookEditStyleBindingImpl extends DialogBookEditStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // tvCancel, tvDelete and tvEditBook map to slots 1, 2 and 3, in that order; the table is
        // static and filled once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvDelete, 2);
        sViewsWithIds.put(R.id.tvEditBook, 3);
    }

    /**
     * The three view arguments pass unchanged to the base constructor.
     */
    public DialogBookEditStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView tvCancel,
            StkTextView tvEditBook, StkTextView tvDelete) {
        super(bindingComponent, root, tvCancel, tvEditBook, tvDelete);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // A rebind here only clears the flag, because no expression is bound to a view.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called once the flag is 0x1, outside the lock.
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
        // Returns true for any id without storing the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Holds 0 or 0x1; it is read and written only inside synchronized(this).
     */
    public long mDirtyFlags;
}
