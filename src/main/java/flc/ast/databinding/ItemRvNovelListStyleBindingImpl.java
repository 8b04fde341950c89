/*
 * Binds a novel list item by forwarding its rounded cover image and three TextViews to the parent
 * binding, and keeps a single dirty flag. invalidateAll sets mDirtyFlags to 1 and requests a
 * rebind, and hasPendingBindings returns true only while the flag is nonzero. executeBindings
 * resets it to 0 and leaves the views' content as it was. setVariable and onFieldChange return
 * fixed values and never change the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ItemRvNovelListStyleBindingImpl extends ItemRvNovelListStyleBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five ids map to indices 1 to 5.
        sViewsWithIds.put(R.id.ivNovelCover, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivBookShelfEdit, 3);
        sViewsWithIds.put(R.id.tvNovelAuthor, 4);
        sViewsWithIds.put(R.id.tvNovelName, 5);
    }

    public ItemRvNovelListStyleBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView ivBook,
            TextView tvContent, TextView tvNovelAuthor, TextView tvNovelName) {
        super(bindingComponent, root, ivBook, tvContent, tvNovelAuthor, tvNovelName);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writing the flag inside the monitor pairs with the synchronized read in
                // hasPendingBindings, so the mark is visible across threads.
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
