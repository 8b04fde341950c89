/*
 * Keeps a book item's rounded cover image and name TextView in public final fields assigned by the
 * constructor, which tells ViewDataBinding through its third argument, 0, that no local fields are
 * observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvBookStyleBinding extends androidx.databinding.ViewDataBinding {
    public final stark.common.basic.view.RoundImageView ivBook;
    public final android.widget.TextView tvBookName;
public ItemRvBookStyleBinding(DataBindingComponent _bindingComponent, View _root
        , RoundImageView ivBook
        , TextView tvBookName
        ) {
    super(_bindingComponent, _root, 0);
    this.ivBook = ivBook;
    this.tvBookName = tvBookName;
}
}
