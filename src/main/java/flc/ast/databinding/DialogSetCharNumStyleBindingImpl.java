/*
 * Binds a dialog layout with one EditText and two ImageViews by handing those views to its parent
 * binding, and tracks a pending rebind through the single field mDirtyFlags. invalidateAll sets
 * the flag and requests a rebind, and hasPendingBindings reports whether the flag is nonzero.
 * executeBindings clears the flag without writing to any view. All three touch the flag only
 * inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogSetCharNumStyleBindingImpl extends DialogSetCharNumStyleBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etCharNum, 1);
        sViewsWithIds.put(R.id.firstImage, 2);
        sViewsWithIds.put(R.id.secondImage, 3);
    }

    public DialogSetCharNumStyleBindingImpl(DataBindingComponent bindingComponent, View root, EditText etCharNum,
            ImageView firstImage, ImageView secondImage) {
        super(bindingComponent, root, etCharNum, firstImage, secondImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the monitor is released, so the lock is held only while
        // the flag is written.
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
