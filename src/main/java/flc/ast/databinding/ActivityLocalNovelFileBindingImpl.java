/*
 * Concrete binding for a screen with a title bar, a confirm text and a list, none of which receive
 * data from variables. Its only state is one dirty-flag long guarded by this object's monitor.
 * invalidateAll sets that long to 0x1 and requests a rebind, hasPendingBindings reports whether it
 * is non-zero, and executeBindings resets it to zero without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

import flc.ast.R;

public class ActivityLocalNovelFileBindingImpl extends ActivityLocalNovelFileBinding {

    /**
     * Built once when the class loads and shared by every instance; it pairs three view ids with
     * slot numbers 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvSure, 2);
        sViewsWithIds.put(R.id.rvLocalNovel, 3);
    }

    public ActivityLocalNovelFileBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView, TitleBar titleBar) {
        super(bindingComponent, root, recyclerView, titleBar);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, after the flag has already been written.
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
        // Returns true for any variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x1 marks the whole binding as stale, and every read and write of it happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;
}
