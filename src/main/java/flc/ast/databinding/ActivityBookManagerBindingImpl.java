/*
 * View binding for the book manager screen with no bound variables. Its lifecycle is a single
 * dirtyFlags word: invalidateAll sets it and schedules a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is nonzero. The constructor
 * forwards its ten views in the same order to ActivityBookManagerBinding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityBookManagerBindingImpl extends ActivityBookManagerBinding {
    /**
     * Thirteen layout view ids mapped to slots 1 to 13 when the class loads.
     */
    public static final SparseIntArray idToIndexMap;
    /**
     * 0 means up to date; invalidateAll writes 1.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 1);
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.finishTxt, 3);
        sparseIntArray.put(R.id.ivAddCover, 4);
        sparseIntArray.put(R.id.roundImage, 5);
        sparseIntArray.put(R.id.tvBookSave, 6);
        sparseIntArray.put(R.id.ivAdd, 7);
        sparseIntArray.put(R.id.tvBookFileName, 8);
        sparseIntArray.put(R.id.tvBookClassify, 9);
        sparseIntArray.put(R.id.etBookName, 10);
        sparseIntArray.put(R.id.tvNovelFromPhone, 11);
        sparseIntArray.put(R.id.ivCoverBg, 12);
        sparseIntArray.put(R.id.tvClassifyName, 13);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so the check never
        // reads the flag mid-update.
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
        // true is returned for every variable id, yet nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int sourceId, Object sourceView, int fieldId) {
        // Declines every field change, since this binding registers no observed fields.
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
