/*
 * Abstract binding for the classify edit screen that holds the name field, the included top bar
 * and the round image as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityClassifyUpdateBinding extends ViewDataBinding {
    public final EditText etClassify;
    public final LayoutIncludeTopBinding includeTop;
    public final RoundImageView iv;

    public ActivityClassifyUpdateBinding(DataBindingComponent bindingComponent, View root, EditText etClassify, LayoutIncludeTopBinding includeTop, RoundImageView iv) {
        // Declares one observed local field, which the implementation handles as includeTop at id
        // 0.
        super(bindingComponent, root, 1);
        this.etClassify = etClassify;
        this.includeTop = includeTop;
        this.iv = iv;
    }
}
