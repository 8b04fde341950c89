/*
 * Binds a book-category list item by passing the rounded cover image and name TextView to the
 * parent binding, and tracks pending work in mDirtyFlags. invalidateAll sets the flag to 1 inside
 * synchronized(this) and then calls requestRebind outside it. executeBindings clears the flag and
 * writes nothing to the views, and hasPendingBindings reports whether the flag is still set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ItemRvBookClassifyStyleBindingImpl extends ItemRvBookClassifyStyleBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three ids map to indices 1 to 3, filled once at class load.
        sViewsWithIds.put(R.id.roundImage, 1);
        sViewsWithIds.put(R.id.ivBookShelfEdit, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }

    public ItemRvBookClassifyStyleBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView ivBook,
            TextView tvBookName) {
        super(bindingComponent, root, ivBook, tvBookName);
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
        // Returns false for every local field id, so no field change triggers a rebind.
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
