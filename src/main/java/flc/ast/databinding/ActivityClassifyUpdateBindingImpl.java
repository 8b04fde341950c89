/*
 * Implements the classify edit binding around its included top bar. Its own work is limited to
 * dirtyFlags bookkeeping, and execution, pending checks, invalidation and the lifecycle owner are
 * each delegated to includeTop. Value 1 in dirtyFlags means the include reported a change, and
 * value 2 means invalidateAll ran.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ActivityClassifyUpdateBindingImpl extends ActivityClassifyUpdateBinding {
    /**
     * Five view slots: the root at 0 contains the include at slot 1, and slots 2 to 4 are assigned
     * by idToIndexMap.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray idToIndexMap;
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"layout_include_top"}, new int[]{1}, new int[]{R.layout.layout_include_top});
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.ivAddCover, 2);
        idToIndexMap.put(R.id.roundImage, 3);
        idToIndexMap.put(R.id.etClassify, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clearing its own flags first and then executing the include keeps both bindings current
        // after one call.
        ViewDataBinding.executeBindingsOn(this.includeTop);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock, after the own flags are found clear, so the result is true
        // whenever either binding has work pending.
        if (this.includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment: value 2 overwrites any 1 set by a top bar change, and includeTop
            // is invalidated on its own line.
            this.dirtyFlags = 2;
        }
        this.includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the includeTop binding registered by the superclass, is handled
        // here.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeTop((LayoutIncludeTopBinding) object, fieldId);
    }

    private boolean onChangeIncludeTop(LayoutIncludeTopBinding LayoutIncludeTop, int fieldId) {
        // A fieldId of 0 sets value 1 and returns true so a rebind follows. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner keeps the top bar's lifecycle-aware data tied to this screen.
        this.includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ActivityClassifyUpdateBindingImpl(DataBindingComponent bindingComponent, View root, EditText etClassify,
            LayoutIncludeTopBinding includeTop, RoundImageView iv) {
        super(bindingComponent, root, etClassify, includeTop, iv);
    }
}
