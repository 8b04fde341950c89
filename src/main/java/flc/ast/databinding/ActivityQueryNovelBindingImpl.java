/*
 * Concrete binding that nests the included top-bar binding and keeps the two in step.
 * invalidateAll invalidates the child as well, hasPendingBindings also asks the child,
 * setLifecycleOwner passes the owner down, and executeBindings clears this object's flags and then
 * runs the child's pending bindings. When the child reports a change, it arrives through
 * onFieldChange as local field 0 and sets dirty bit 0x1.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.R;

public class ActivityQueryNovelBindingImpl extends ActivityQueryNovelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 4 is the total slot count. At root index 0, layout_include_top takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_top"},
            new int[] {1},
            new int[] {R.layout.layout_include_top});
        // tvName and tvContent take slots 2 and 3, after the include's slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
    }

    public ActivityQueryNovelBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutIncludeTopBinding includeTop, TextView titleText, TextView contentText) {
        super(bindingComponent, root, includeTop, titleText, contentText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // The flags are cleared before the child runs, so a child change raised during
                // that run sets a fresh bit instead of being wiped.
                mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(includeTop);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Example: this sets 0x2, and a later child change ORs in 0x1 to give 0x3;
                // executeBindings then drops both to 0.
                mDirtyFlags = 0x2L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This object's flags can be zero while the child still has work, so the child is checked
        // as well.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without forwarding, the included binding would not share the parent's lifecycle owner.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 given to the base
        // constructor; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((LayoutIncludeTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags unchanged and
     * returns false.
     */
    private boolean onChangeIncludeTop(LayoutIncludeTopBinding IncludeTop, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): whole binding invalidated
    flag mapping end*/
    public long mDirtyFlags;
}
