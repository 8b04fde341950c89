/*
 * Binds a local novel list item by passing three TextViews to its parent binding and keeping
 * rebind state in mDirtyFlags. invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings clears the mark and sets no text on any view, while setVariable and
 * onFieldChange leave the flag unchanged.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemLocalNovelBindingImpl extends ItemLocalNovelBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four ids map to indices 1 to 4.
        sViewsWithIds.put(R.id.llItemNovel, 1);
        sViewsWithIds.put(R.id.tvTxtPath, 2);
        sViewsWithIds.put(R.id.tvTxtSize, 3);
        sViewsWithIds.put(R.id.tvTxtName, 4);
    }

    public ItemLocalNovelBindingImpl(DataBindingComponent bindingComponent, View root, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView) {
        super(bindingComponent, root, firstTextView, secondTextView, thirdTextView);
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
        // Worked trace: invalidateAll sets the flag to 1, so hasPendingBindings returns true.
        // After this reset it returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
