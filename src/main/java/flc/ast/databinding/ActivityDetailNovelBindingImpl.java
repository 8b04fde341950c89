package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Novel detail binding without variables; executeBindings only clears the flag.
 */
public class ActivityDetailNovelBindingImpl extends ActivityDetailNovelBinding {
    public static final SparseIntArray idToIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndexMap = sparseIntArray;
        sparseIntArray.put(2131231146, 1);
        sparseIntArray.put(2131232327, 2);
        sparseIntArray.put(2131231173, 3);
        sparseIntArray.put(2131232316, 4);
        sparseIntArray.put(2131230964, 5);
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
        // The single dirty bit is set under lock, then a rebind is scheduled.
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
