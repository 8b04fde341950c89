package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Book manager screen binding; all thirteen child views are plain view references and none is
 * bound to data.
 */
public class ActivityBookManagerBindingImpl extends ActivityBookManagerBinding {
    public static final SparseIntArray idToIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndexMap = sparseIntArray;
        sparseIntArray.put(2131231146, 1);
        sparseIntArray.put(2131232327, 2);
        sparseIntArray.put(2131231173, 3);
        sparseIntArray.put(2131231161, 4);
        sparseIntArray.put(2131231155, 5);
        sparseIntArray.put(2131232079, 6);
        sparseIntArray.put(2131231159, 7);
        sparseIntArray.put(2131232293, 8);
        sparseIntArray.put(2131231163, 9);
        sparseIntArray.put(2131230965, 10);
        sparseIntArray.put(2131232080, 11);
        sparseIntArray.put(2131231149, 12);
        sparseIntArray.put(2131232296, 13);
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
        // Setting the single dirty flag and requesting a rebind is all invalidation does.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id although none exist.
        return true;
    }

    @Override
    public boolean onFieldChange(int sourceId, Object sourceView, int fieldId) {
        return false;
    }

    public ActivityBookManagerBindingImpl(DataBindingComponent bindingComponent, View root, EditText etSearch, ImageView ivCancel,
            ImageView ivCreate, ImageView ivMusic, ImageView ivSearch, RelativeLayout rlImport, RelativeLayout rlSearch,
            TextView tvCreateFirst, TextView tvSearchTitle, TextView tvTitle) {
        super(bindingComponent, root, etSearch, ivCancel, ivCreate, ivMusic, ivSearch, rlImport, rlSearch, tvCreateFirst, tvSearchTitle, tvTitle);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
