/*
 * Binds an article-style list item by handing its three TextViews to the parent binding, with
 * mDirtyFlags as the only rebind state. Every access to that flag is synchronized on the instance.
 * invalidateAll sets it and schedules a rebind, hasPendingBindings checks it, and executeBindings
 * clears it without updating the TextViews.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemRvArticleStyleBindingImpl extends ItemRvArticleStyleBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three ids map to indices 1, 2 and 3.
        sViewsWithIds.put(R.id.tvArticleTheme, 1);
        sViewsWithIds.put(R.id.tvArticleTip, 2);
        sViewsWithIds.put(R.id.tvArticleLength, 3);
    }

    public ItemRvArticleStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvArticleTitle,
            TextView tvArticleTip, TextView tvTag) {
        super(bindingComponent, root, tvArticleTitle, tvArticleTip, tvTag);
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
            // Accepts any variable id and ignores the value, so setting a variable never marks the
            // binding dirty.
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
