/*
 * Concrete binding for the classify-list dialog with no bound variables. One dirty-flag long,
 * locked on this object, is set to 0x1 by invalidateAll before a rebind is requested, tested by
 * hasPendingBindings, and reset by executeBindings without any view update.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class DialogClassifyListStyleBindingImpl extends DialogClassifyListStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Three view ids are mapped to slots 1 to 3; the table is built at class load and shared
        // by all instances.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvClassifyList, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.rvClassifyGrid, 3);
    }

    /**
     * Only the image and the list are passed on to the base constructor, in the order given.
     */
    public DialogClassifyListStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image,
            StkRecycleView rvClassifyList) {
        super(bindingComponent, root, image, rvClassifyList);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // There is nothing to push to views, so running the bindings just zeroes the flag.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The request follows the flag write and is made outside the lock.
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
        // Any variable id is accepted and returns true, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no change in an observed field dirties this binding.
        return false;
    }

    public long mDirtyFlags;
}
