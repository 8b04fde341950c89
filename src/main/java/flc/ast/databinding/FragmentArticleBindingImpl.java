/*
 * Binds an article screen's views (a theme EditText, two ImageViews, an event container, a
 * recycler list and two TextViews) by passing them to its parent binding. Rebind state is one
 * long, mDirtyFlags, which is read and written under the instance lock. invalidateAll sets it to 1
 * and requests a rebind, hasPendingBindings compares it with 0, and executeBindings resets it
 * without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentArticleBindingImpl extends FragmentArticleBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The seven resource ids map to indices 1 through 7 in insertion order. SparseIntArray
        // keys on the int id, so a repeated id would replace the earlier index.
        sViewsWithIds.put(R.id.tvArticleLength, 1);
        sViewsWithIds.put(R.id.etTheme, 2);
        sViewsWithIds.put(R.id.tvRightAll, 3);
        sViewsWithIds.put(R.id.tvNext, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.tvLeft, 6);
        sViewsWithIds.put(R.id.rvList, 7);
    }

    public FragmentArticleBindingImpl(DataBindingComponent bindingComponent, View root, EditText etTheme,
            ImageView tvNext, ImageView tvRightAll, StkEvent1Container container,
            StkRecycleView rvList, TextView tvLeft, TextView tvNoArticle) {
        super(bindingComponent, root, etTheme, tvNext, tvRightAll, container, rvList,
                tvLeft, tvNoArticle);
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
            // Returns true for any variable id and discards the value.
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
