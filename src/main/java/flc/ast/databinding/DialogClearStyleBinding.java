/*
 * Abstract binding that exposes two image views as public final fields, set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogClearStyleBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;


    public DialogClearStyleBinding(DataBindingComponent bindingComponent, View root
        , ImageView firstImage
        , ImageView secondImage
        ) {
        // The 0 means no local field is observed for property changes.
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
