/*
 * Concrete binding for the novel-edit dialog with no bound variables. Its one dirty-flag long is
 * guarded by this object. invalidateAll writes 0x1 and requests a rebind, hasPendingBindings
 * returns true while the long is non-zero, and executeBindings resets it without touching the four
 * text views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogNovelEditStyleBindingImpl extends DialogNovelEditStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The four text-view ids map to slots 1 through 4, in the order modify, edit, delete,
        // cancel; the table is static and filled once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvModifyNovel, 1);
        sViewsWithIds.put(R.id.tvEditNovel, 2);
        sViewsWithIds.put(R.id.tvDelete, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
    }

    /**
     * All four text views go to the base constructor in the same order as its fields.
     */
    public DialogNovelEditStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvModifyNovel,
            TextView tvEditNovel, TextView tvDelete, TextView tvCancel) {
        super(bindingComponent, root, tvModifyNovel, tvEditNovel, tvDelete, tvCancel);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No expression feeds these views, so a rebind only zeroes the flag.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is written and the lock is released.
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
        // Returns true for any variable id and discards the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never dirty this binding.
        return false;
    }

    public long mDirtyFlags;
}
