/*
 * Holds a book-category item's rounded cover image and name TextView as public final fields set
 * once by the constructor, which passes 0 to ViewDataBinding as the number of observed local
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvBookClassifyStyleBinding extends androidx.databinding.ViewDataBinding {
    public final stark.common.basic.view.RoundImageView ivBook;
    public final android.widget.TextView tvBookName;
public ItemRvBookClassifyStyleBinding(DataBindingComponent _bindingComponent, View _root
        , RoundImageView ivBook
        , TextView tvBookName
        ) {
    super(_bindingComponent, _root, 0);
    this.ivBook = ivBook;
    this.tvBookName = tvBookName;
}
}
