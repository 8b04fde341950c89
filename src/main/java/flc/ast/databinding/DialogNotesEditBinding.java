/*
 * Abstract binding that exposes an image view and two StkTextView actions as public final fields,
 * assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogNotesEditBinding extends ViewDataBinding {

    public final ImageView image;
    public final StkTextView tvEdit;
    public final StkTextView tvDelete;


    public DialogNotesEditBinding(DataBindingComponent bindingComponent, View root
        , ImageView image
        , StkTextView tvEdit
        , StkTextView tvDelete
        ) {
        // Zero observed local fields, so no property change is tracked.
        super(bindingComponent, root, 0);
        this.image = image;
        this.tvEdit = tvEdit;
        this.tvDelete = tvDelete;
    }
}
