/*
 * Holds an article-style list item's title, tip and tag TextViews as public final fields assigned
 * once in the constructor, which passes 0 to ViewDataBinding as the count of observed local
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class ItemRvArticleStyleBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView tvArticleTitle;
    public final android.widget.TextView tvArticleTip;
    public final android.widget.TextView tvTag;
public ItemRvArticleStyleBinding(DataBindingComponent _bindingComponent, View _root
        , TextView tvArticleTitle
        , TextView tvArticleTip
        , TextView tvTag
        ) {
    super(_bindingComponent, _root, 0);
    this.tvArticleTitle = tvArticleTitle;
    this.tvArticleTip = tvArticleTip;
    this.tvTag = tvTag;
}
}
