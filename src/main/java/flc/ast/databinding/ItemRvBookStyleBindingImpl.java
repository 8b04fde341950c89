/*
 * Binds a book list item: its constructor forwards the rounded cover image and name TextView to
 * the parent binding, and mDirtyFlags records whether a rebind is pending. The flag moves from 0
 * to 1 in invalidateAll, which then requests a rebind. It returns to 0 in executeBindings, which
 * applies no values, and hasPendingBindings reads it under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ItemRvBookStyleBindingImpl extends ItemRvBookStyleBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 3 follow the insertion order of the three ids.
        sViewsWithIds.put(R.id.roundImage, 1);
        sViewsWithIds.put(R.id.ivBookShelfEdit, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }

    public ItemRvBookStyleBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView ivBook,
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
            // Any nonzero value counts as pending, and only 0 and 1 are ever written here.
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
