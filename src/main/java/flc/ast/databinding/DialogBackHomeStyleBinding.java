/*
 * Abstract binding that exposes two image views as public final fields, assigned once in the
 * constructor after the base class is set up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBackHomeStyleBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;


    public DialogBackHomeStyleBinding(DataBindingComponent bindingComponent, View root
        , ImageView firstImage
        , ImageView secondImage
        ) {
        // Zero observed local fields, so nothing in this binding is watched for property changes.
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
