/*
 * Binds a category-name list item by forwarding its StkTextView to the parent binding and tracking
 * rebind state in mDirtyFlags. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it without changing the text view, and hasPendingBindings reports it. Each access to the
 * flag is made inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class ItemRvClassifyNameStyleBindingImpl extends ItemRvClassifyNameStyleBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // One id maps to index 1.
        sViewsWithIds.put(R.id.tvClassifyName, 1);
    }

    public ItemRvClassifyNameStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            StkTextView tvBookType) {
        super(bindingComponent, root, tvBookType);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change is reported as needing a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
