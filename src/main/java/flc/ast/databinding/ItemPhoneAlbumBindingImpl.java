/*
 * Binds a photo-album item by passing its rounded image and corner-tip ImageView to the parent
 * binding, and holds its dirty state in one field. invalidateAll writes 1 to mDirtyFlags under the
 * instance lock and then requests a rebind. hasPendingBindings returns true only while the flag is
 * nonzero, and executeBindings sets it back to 0 and changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ItemPhoneAlbumBindingImpl extends ItemPhoneAlbumBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Two ids map to indices 1 and 2.
        sViewsWithIds.put(R.id.ivPhoto, 1);
        sViewsWithIds.put(R.id.ivCornerTip, 2);
    }

    public ItemPhoneAlbumBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView ivBook,
            ImageView ivCornerTip) {
        super(bindingComponent, root, ivBook, ivCornerTip);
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
        // Always false, so no field change is reported as needing a rebind.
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
