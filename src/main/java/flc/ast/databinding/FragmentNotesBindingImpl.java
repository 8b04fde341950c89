/*
 * Binds a notes screen by handing its TextViews, ImageView, event container, banner layout and
 * recycler list to the parent binding. A single guarded long, mDirtyFlags, carries all rebind
 * state: it is 1 after invalidateAll and 0 after executeBindings, which applies no values to
 * views. hasPendingBindings answers from that flag, and neither setVariable nor onFieldChange
 * alters it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class FragmentNotesBindingImpl extends FragmentNotesBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six ids map to indices 1 to 6, built once when the class loads.
        sViewsWithIds.put(R.id.tvSure, 1);
        sViewsWithIds.put(R.id.ivShowAll, 2);
        sViewsWithIds.put(R.id.tvAddRecode, 3);
        sViewsWithIds.put(R.id.ivRecordType, 4);
        sViewsWithIds.put(R.id.rlBanner, 5);
        sViewsWithIds.put(R.id.rvRecord, 6);
    }

    public FragmentNotesBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvAddRecode,
            ImageView ivShowAll, TextView tvNoRecord, StkRelativeLayout eventContainer,
            RelativeLayout rlBanner, StkRecycleView rvRecord) {
        super(bindingComponent, root, tvAddRecode, ivShowAll, tvNoRecord, eventContainer, rlBanner,
                rvRecord);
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
            // The test runs inside the same lock that guards the writes, so a flag set by
            // invalidateAll on another thread is seen here.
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
