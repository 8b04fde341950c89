/*
 * Abstract binding that exposes an included top-bar binding and two text views as public final
 * fields, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQueryNovelBinding extends ViewDataBinding {

    public final LayoutIncludeTopBinding includeTop;
    public final TextView titleText;
    public final TextView contentText;


    public ActivityQueryNovelBinding(DataBindingComponent bindingComponent, View root
        , LayoutIncludeTopBinding includeTop
        , TextView titleText
        , TextView contentText
        ) {
        // The 1 tells ViewDataBinding to reserve one observed local field, which the concrete
        // subclass uses for includeTop.
        super(bindingComponent, root, 1);
        this.includeTop = includeTop;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
