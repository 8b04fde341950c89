/*
 * Holds a novel list item's rounded cover image and its content, author and name TextViews as
 * public final fields, assigned once by the constructor in parameter order. The constructor passes
 * 0 to ViewDataBinding as the number of observed local fields and stores each view as given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvNovelListStyleBinding extends androidx.databinding.ViewDataBinding {
    public final stark.common.basic.view.RoundImageView ivBook;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvNovelAuthor;
    public final android.widget.TextView tvNovelName;
public ItemRvNovelListStyleBinding(DataBindingComponent _bindingComponent, View _root
        , RoundImageView ivBook
        , TextView tvContent
        , TextView tvNovelAuthor
        , TextView tvNovelName
        ) {
    super(_bindingComponent, _root, 0);
    this.ivBook = ivBook;
    this.tvContent = tvContent;
    this.tvNovelAuthor = tvNovelAuthor;
    this.tvNovelName = tvNovelName;
}
}
