/*
 * Binding for the album selection screen with no variables. invalidateAll sets dirtyFlags to 1 and
 * requests a rebind. executeBindings then only resets the flag to 0, while hasPendingBindings
 * reports whether it is still set. Every flag access is synchronized on this object.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityChooseAlbumBindingImpl extends ActivityChooseAlbumBinding {
    /**
     * Maps five layout view ids to slots 1 to 5, filled once during class loading.
     */
    public static final SparseIntArray idToIndexMap;
    /**
     * Pending-rebind marker: nonzero between invalidateAll and the next executeBindings.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 1);
        sparseIntArray.put(R.id.secondImage, 2);
        sparseIntArray.put(R.id.eventContainer, 3);
        sparseIntArray.put(R.id.sureTxt, 4);
        sparseIntArray.put(R.id.rvChooseAlbum, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int sourceId, Object sourceView, int fieldId) {
        return false;
    }

    public ActivityChooseAlbumBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivSelectAlbum,
            TextView tvComplete, RelativeLayout rlTitle, StkRecycleView rvChooseAlbum) {
        super(bindingComponent, root, ivBack, ivSelectAlbum, tvComplete, rlTitle, rvChooseAlbum);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
