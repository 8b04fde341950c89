/*
 * View binding for the all-records screen with no layout variables. executeBindings writes nothing
 * to views and only clears dirtyFlags, which invalidateAll sets and hasPendingBindings reads, all
 * under this object's lock. The constructor passes its views unchanged to
 * ActivityAllRecordBinding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityAllRecordBindingImpl extends ActivityAllRecordBinding {
    /**
     * Static table from layout view ids to slot numbers 1 to 7, filled once when the class loads.
     */
    public static final SparseIntArray idToIndexMap;
    /**
     * Nonzero means a rebind is pending. invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 1);
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.ivBookShelfEdit, 3);
        sparseIntArray.put(R.id.ivAllRecordDelete, 4);
        sparseIntArray.put(R.id.eventContainer, 5);
        sparseIntArray.put(R.id.ivRecordType, 6);
        sparseIntArray.put(R.id.tvRecordTitle, 7);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so the scheduled rebind sees it as pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int sourceId, Object sourceView, int fieldId) {
        return false;
    }

    public ActivityAllRecordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivCollect,
            ImageView ivMusic, TextView tvEmpty, RelativeLayout rlEdit, RecyclerView rvAllRecord, TextView tvTitle) {
        super(bindingComponent, root, ivBack, ivCollect, ivMusic, tvEmpty, rlEdit, rvAllRecord, tvTitle);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
