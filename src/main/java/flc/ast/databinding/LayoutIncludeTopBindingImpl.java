/*
 * Binds a top bar by passing its back and more ImageViews and its title TextView to the parent
 * binding, with mDirtyFlags as its only rebind state. invalidateAll marks the flag and requests a
 * rebind, executeBindings clears it without setting any title or image, and hasPendingBindings
 * reads it. All access to the flag is guarded by the instance monitor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class LayoutIncludeTopBindingImpl extends LayoutIncludeTopBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three ids map to indices 1 to 3.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.secondImage, 3);
    }

    public LayoutIncludeTopBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivMore, TextView tvTitle) {
        super(bindingComponent, root, ivBack, ivMore, tvTitle);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
