/*
 * Concrete binding for the notes-edit dialog without variables. One dirty-flag long, locked on
 * this object, is set to 0x1 by invalidateAll and then a rebind is requested. hasPendingBindings
 * tests it for non-zero, and executeBindings resets it to zero with no view updates.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogNotesEditBindingImpl extends DialogNotesEditBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // image, tvDelete and tvEdit take slots 1, 2 and 3, in that order; the table is built once
        // at class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tvDelete, 2);
        sViewsWithIds.put(R.id.tvEdit, 3);
    }

    public DialogNotesEditBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image,
            StkTextView tvEdit, StkTextView tvDelete) {
        super(bindingComponent, root, image, tvEdit, tvDelete);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Running the bindings only clears the flag, because no view value depends on a
                // variable.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the flag write, outside synchronized(this).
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
        // Reports any variable id as set without keeping the object.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Either 0 or 0x1, and always read and written under the instance lock.
     */
    public long mDirtyFlags;
}
