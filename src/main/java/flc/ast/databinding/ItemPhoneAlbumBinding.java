/*
 * Holds a photo-album item's rounded image and corner-tip ImageView as public final fields set
 * once by the constructor, which passes 0 to ViewDataBinding as the number of observed local
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public abstract class ItemPhoneAlbumBinding extends androidx.databinding.ViewDataBinding {
    public final stark.common.basic.view.RoundImageView ivBook;
    public final android.widget.ImageView ivCornerTip;
public ItemPhoneAlbumBinding(DataBindingComponent _bindingComponent, View _root
        , RoundImageView ivBook
        , ImageView ivCornerTip
        ) {
    super(_bindingComponent, _root, 0);
    this.ivBook = ivBook;
    this.ivCornerTip = ivCornerTip;
}
}
