/*
 * Implements the classify list binding, whose only dynamic part is the included top bar.
 * Rebinding, pending checks, invalidation and the lifecycle owner are all passed on to includeTop.
 * The binding's own dirtyFlags records either an include change (value 1) or a full invalidation
 * (value 2). With no layout variables, executeBindings never writes a view itself.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityClassifyListBindingImpl extends ActivityClassifyListBinding {
    /**
     * Sized to the five view slots: the root at slot 0 holds the include at slot 1, and slots 2 to
     * 4 come from idToIndexMap.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray idToIndexMap;
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"layout_include_top"}, new int[]{1}, new int[]{R.layout.layout_include_top});
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.ivAddBook, 2);
        idToIndexMap.put(R.id.ivCreate, 3);
        idToIndexMap.put(R.id.rvList, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the top bar's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(this.includeTop);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing the lock, so a pending change in the top bar alone still makes
        // this return true.
        if (this.includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than or-ed, so value 2 replaces a 1 left by onChangeIncludeTop. The
            // include is invalidated separately just below.
            this.dirtyFlags = 2;
        }
        this.includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single field registered by the superclass, the includeTop binding.
        // Any other id is declined.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeTop((LayoutIncludeTopBinding) object, fieldId);
    }

    private boolean onChangeIncludeTop(LayoutIncludeTopBinding LayoutIncludeTop, int fieldId) {
        // Only fieldId 0 marks the include as changed and returns true to request a rebind. Other
        // ids return false and leave the flags alone.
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
        // The include gets the same owner, so any lifecycle-aware data in the top bar follows this
        // screen.
        this.includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ActivityClassifyListBindingImpl(DataBindingComponent bindingComponent, View root, LayoutIncludeTopBinding includeTop,
            ImageView ivCreate, LinearLayout llEmpty, StkRecycleView rvClassify) {
        super(bindingComponent, root, includeTop, ivCreate, llEmpty, rvClassify);
    }
}
