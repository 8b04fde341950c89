/*
 * Holds a top bar's back and more ImageViews and its title TextView as public final fields set
 * once by the constructor, which passes 0 to ViewDataBinding as the number of observed local
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class LayoutIncludeTopBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivMore;
    public final android.widget.TextView tvTitle;
public LayoutIncludeTopBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack
        , ImageView ivMore
        , TextView tvTitle
        ) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
}
}
