/*
 * Abstract binding that exposes an EditText for the character count and two image views as public
 * final fields. All three are assigned once in the constructor after the base class is built.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSetCharNumStyleBinding extends ViewDataBinding {

    public final EditText etCharNum;
    public final ImageView firstImage;
    public final ImageView secondImage;


    public DialogSetCharNumStyleBinding(DataBindingComponent bindingComponent, View root
        , EditText etCharNum
        , ImageView firstImage
        , ImageView secondImage
        ) {
        // A local-field count of 0 means nothing here is observed for property changes, so
        // subclasses have no field change to handle.
        super(bindingComponent, root, 0);
        // Field order etCharNum, firstImage, secondImage follows the constructor parameters.
        this.etCharNum = etCharNum;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
