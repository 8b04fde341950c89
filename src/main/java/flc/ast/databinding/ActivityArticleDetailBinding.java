/*
 * Keeps final references to the article detail screen's six views, assigned once from the
 * constructor in declared order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the article detail screen.
 */
public abstract class ActivityArticleDetailBinding extends ViewDataBinding {

    public final ImageView ivArticleDetailBack;
    /**
     * Typed ImageView, so only image methods are available on it without a cast.
     */
    public final ImageView tvCopy;
    public final RelativeLayout eventContainer;
    public final TextView tvArticleLength;
    public final TextView tvArticleContent;
    public final TextView tvArticleTheme;

    /**
     * The parameters after root match the fields one to one and are stored unchecked, nulls
     * included.
     */
    public ActivityArticleDetailBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivArticleDetailBack
        , ImageView tvCopy
        , RelativeLayout eventContainer
        , TextView tvArticleLength
        , TextView tvArticleContent
        , TextView tvArticleTheme
        ) {
        // 0 observable local fields: the base registers no listeners for data changes.
        super(bindingComponent, root, 0);
        this.ivArticleDetailBack = ivArticleDetailBack;
        this.tvCopy = tvCopy;
        this.eventContainer = eventContainer;
        this.tvArticleLength = tvArticleLength;
        this.tvArticleContent = tvArticleContent;
        this.tvArticleTheme = tvArticleTheme;
    }
}
