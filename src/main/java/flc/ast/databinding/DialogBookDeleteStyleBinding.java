/*
 * Abstract binding that exposes two image views and a delete-hint text view as public final
 * fields, each assigned exactly once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBookDeleteStyleBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView tvDeleteHint;


    public DialogBookDeleteStyleBinding(DataBindingComponent bindingComponent, View root
        , ImageView firstImage
        , ImageView secondImage
        , TextView tvDeleteHint
        ) {
        // A count of 0 means no local field is observed for changes.
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.tvDeleteHint = tvDeleteHint;
    }
}
