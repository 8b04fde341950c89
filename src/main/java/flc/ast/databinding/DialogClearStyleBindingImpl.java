/*
 * Concrete variable-free binding for the two-image clear dialog. Its state is one dirty-flag long
 * accessed under synchronized(this): invalidateAll sets it to 0x1 and requests a rebind,
 * hasPendingBindings checks it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogClearStyleBindingImpl extends DialogClearStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // firstImage and secondImage map to slots 1 and 2; the table is static and filled once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstImage, 1);
        sViewsWithIds.put(R.id.secondImage, 2);
    }

    public DialogClearStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage) {
        super(bindingComponent, root, firstImage, secondImage);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so the rebind only zeroes the flag.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Made after the flag is set and outside the lock.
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
        // True for every variable id; the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags;
}
