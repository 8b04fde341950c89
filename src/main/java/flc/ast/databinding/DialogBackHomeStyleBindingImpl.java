/*
 * Concrete variable-free binding for the two-image dialog. One dirty-flag long is set to 0x1 by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, each access inside
 * synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogBackHomeStyleBindingImpl extends DialogBackHomeStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // firstImage and secondImage map to slots 1 and 2; the table is built once at class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstImage, 1);
        sViewsWithIds.put(R.id.secondImage, 2);
    }

    public DialogBackHomeStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage) {
        super(bindingComponent, root, firstImage, secondImage);
    }

    @Override
    public final void executeBindings() {
        // With no bound expressions, running the bindings only resets the flag to zero.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested only after the flag is written and the lock released.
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
        // Returns true for any variable id, and the object passed in is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags;
}
