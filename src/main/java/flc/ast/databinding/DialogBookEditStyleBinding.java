/*
 * Abstract binding that exposes one ImageView named tvCancel and two StkTextView fields as public
 * final references, all set in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogBookEditStyleBinding extends ViewDataBinding {

    public final ImageView tvCancel;
    public final StkTextView tvEditBook;
    public final StkTextView tvDelete;


    public DialogBookEditStyleBinding(DataBindingComponent bindingComponent, View root
        , ImageView tvCancel
        , StkTextView tvEditBook
        , StkTextView tvDelete
        ) {
        // No local fields are observed, so the base class tracks no property changes here.
        super(bindingComponent, root, 0);
        this.tvCancel = tvCancel;
        this.tvEditBook = tvEditBook;
        this.tvDelete = tvDelete;
    }
}
