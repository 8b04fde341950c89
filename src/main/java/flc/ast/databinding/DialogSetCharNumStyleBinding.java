package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a dialog with one EditText input and two image views.
 */
public abstract class DialogSetCharNumStyleBinding extends ViewDataBinding {

    public final EditText input;
    public final ImageView firstImage;
    public final ImageView secondImage;


    public DialogSetCharNumStyleBinding(DataBindingComponent bindingComponent, View root
        , EditText input
        , ImageView firstImage
        , ImageView secondImage
        ) {
        // 0 observed fields, so input changes are not tracked by this binding.
        super(bindingComponent, root, 0);
        // Field order input, first image, second image follows the constructor parameters.
        this.input = input;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
