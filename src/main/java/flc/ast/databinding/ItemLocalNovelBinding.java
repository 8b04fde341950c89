/*
 * Abstract item binding that holds the name, size and path labels of one local book file. A
 * subclass passes these views in and implements ViewDataBinding's abstract methods.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a local book file item.
 */
public abstract class ItemLocalNovelBinding extends ViewDataBinding {

    public final TextView tvName;
    public final TextView tvSize;
    public final TextView tvPath;

    public ItemLocalNovelBinding(DataBindingComponent bindingComponent, View root
        , TextView tvName
        , TextView tvSize
        , TextView tvPath
        ) {
        // The count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvPath = tvPath;
    }
}
