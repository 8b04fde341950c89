/*
 * Binding for the article detail screen that carries no variables. invalidateAll marks dirtyFlags
 * and requests a rebind, executeBindings only clears the mark, and hasPendingBindings reports it.
 * Each access to dirtyFlags happens under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding {
    /**
     * Maps layout view ids to slots 1 to 6. It is built once in the static initializer and never
     * changed afterwards.
     */
    public static final SparseIntArray idToIndexMap;
    /**
     * 1 after invalidateAll and 0 after executeBindings. hasPendingBindings treats any nonzero
     * value as pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 1);
        sparseIntArray.put(R.id.tvCopy, 2);
        sparseIntArray.put(R.id.eventContainer, 3);
        sparseIntArray.put(R.id.tvArticleLength, 4);
        sparseIntArray.put(R.id.tvArticleTheme, 5);
        sparseIntArray.put(R.id.tvArticleContent, 6);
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
            // Set under the lock before requestRebind, so a concurrent hasPendingBindings sees the
            // pending state.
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

    public ActivityArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivTts,
            RelativeLayout rlContent, TextView tvChapter, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, ivBack, ivTts, rlContent, tvChapter, tvContent, tvTitle);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
