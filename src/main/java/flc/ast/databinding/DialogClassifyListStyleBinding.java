/*
 * Abstract binding that exposes an image view and an StkRecycleView list as public final fields,
 * assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogClassifyListStyleBinding extends ViewDataBinding {

    public final ImageView image;
    public final StkRecycleView rvClassifyList;


    public DialogClassifyListStyleBinding(DataBindingComponent bindingComponent, View root
        , ImageView image
        , StkRecycleView rvClassifyList
        ) {
        // Zero local fields are observed, so no property change reaches onFieldChange.
        super(bindingComponent, root, 0);
        this.image = image;
        this.rvClassifyList = rvClassifyList;
    }
}
