package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Base binding for a notes dialog with one image and two StkTextView fields.
 */
public abstract class DialogNotesEditBinding extends ViewDataBinding {

    public final ImageView image;
    public final StkTextView firstText;
    public final StkTextView secondText;


    public DialogNotesEditBinding(DataBindingComponent bindingComponent, View root
        , ImageView image
        , StkTextView firstText
        , StkTextView secondText
        ) {
        // 0 observed fields: no change tracking is set up for this layout.
        super(bindingComponent, root, 0);
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
