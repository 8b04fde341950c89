/*
 * Binding for the novel detail screen, which has no variables. Rebinding only resets dirtyFlags,
 * invalidateAll sets it and asks for a rebind, and hasPendingBindings reports it. All three access
 * the flag under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityDetailNovelBindingImpl extends ActivityDetailNovelBinding {
    /**
     * Five layout view ids mapped to slots 1 to 5 when the class is loaded.
     */
    public static final SparseIntArray idToIndexMap;
    /**
     * 1 after invalidateAll and 0 once executeBindings has run.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 1);
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.finishTxt, 3);
        sparseIntArray.put(R.id.tvName, 4);
        sparseIntArray.put(R.id.etContent, 5);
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

    public ActivityDetailNovelBindingImpl(DataBindingComponent bindingComponent, View root, EditText etContent, ImageView ivBack,
            ImageView ivMusic, TextView tvSynopsis, TextView tvTitle) {
        super(bindingComponent, root, etContent, ivBack, ivMusic, tvSynopsis, tvTitle);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
