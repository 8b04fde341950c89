/*
 * Abstract binding for the classify list screen that keeps the included top bar binding, the
 * create button, the empty-state layout and the list as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityClassifyListBinding extends ViewDataBinding {
    public final LayoutIncludeTopBinding includeTop;
    public final ImageView ivCreate;
    public final LinearLayout llEmpty;
    public final StkRecycleView rvClassify;

    public ActivityClassifyListBinding(DataBindingComponent bindingComponent, View root, LayoutIncludeTopBinding includeTop, ImageView ivCreate, LinearLayout llEmpty, StkRecycleView rvClassify) {
        // The 1 is the number of local fields the binding observes. The subclass handles that
        // field as includeTop at local field id 0.
        super(bindingComponent, root, 1);
        this.includeTop = includeTop;
        this.ivCreate = ivCreate;
        this.llEmpty = llEmpty;
        this.rvClassify = rvClassify;
    }
}
