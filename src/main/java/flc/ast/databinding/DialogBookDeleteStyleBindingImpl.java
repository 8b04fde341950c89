/*
 * Concrete binding for the delete dialog that carries no variables. A single dirty-flag long,
 * always accessed under this object's lock, is set to 0x1 by invalidateAll before a rebind is
 * requested. hasPendingBindings tests it, and executeBindings clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogBookDeleteStyleBindingImpl extends DialogBookDeleteStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // tvDeleteHint takes slot 1, and the two images take slots 2 and 3; built once per class,
        // not per instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeleteHint, 1);
        sViewsWithIds.put(R.id.firstImage, 2);
        sViewsWithIds.put(R.id.secondImage, 3);
    }

    public DialogBookDeleteStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, TextView tvDeleteHint) {
        super(bindingComponent, root, firstImage, secondImage, tvDeleteHint);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a rebind does, because no view here depends on a variable.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the flag write, outside the synchronized block.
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
        // Every variable id is reported as set, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so this always reports that nothing changed.
        return false;
    }

    public long mDirtyFlags;
}
