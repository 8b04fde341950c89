/*
 * Variable-free binding for a record-detail screen with two edit texts, two images, two container
 * layouts, a list and a text view. Its only state is one dirty-flag long locked on this object.
 * invalidateAll writes 0x1 and requests a rebind, and hasPendingBindings tests that long for
 * non-zero. executeBindings sets it back to zero and updates no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityRecordDetailBindingImpl extends ActivityRecordDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight view ids are mapped to slots 1 through 8; the table is filled once at class load
        // and shared across instances.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.secondImage, 3);
        sViewsWithIds.put(R.id.tvSure, 4);
        sViewsWithIds.put(R.id.etRecordTitle, 5);
        sViewsWithIds.put(R.id.etRecordContent, 6);
        sViewsWithIds.put(R.id.rvColor, 7);
        sViewsWithIds.put(R.id.tvRecordTitle, 8);
    }

    /**
     * All eight view arguments go straight to the base constructor in the order given.
     */
    public ActivityRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText firstEdit,
            StkEditText secondEdit, ImageView firstImage, ImageView secondImage, StkLinearLayout linearLayout,
            StkRelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, firstEdit, secondEdit, firstImage, secondImage, linearLayout, relativeLayout,
                recyclerView, textView);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to a view, so a rebind only resets the flags; after that,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the synchronized write, outside the lock.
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
        // Accepts any variable id and returns true without storing the object.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any observed object, so field changes never mark this binding dirty.
        return false;
    }

    /**
     * Either 0 or 0x1; any non-zero value counts as pending.
     */
    public long mDirtyFlags;
}
