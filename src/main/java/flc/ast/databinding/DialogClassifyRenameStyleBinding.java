/*
 * Abstract binding that exposes an StkEditText input and two image views as public final fields,
 * assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class DialogClassifyRenameStyleBinding extends ViewDataBinding {

    public final StkEditText input;
    public final ImageView firstImage;
    public final ImageView secondImage;


    public DialogClassifyRenameStyleBinding(DataBindingComponent bindingComponent, View root
        , StkEditText input
        , ImageView firstImage
        , ImageView secondImage
        ) {
        // A local-field count of 0 means the base class observes nothing in this binding.
        super(bindingComponent, root, 0);
        this.input = input;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
