/*
 * Holds the views of the articles tab as final fields that a subclass constructor passes in;
 * nothing is looked up here. The class is abstract and overrides none of ViewDataBinding's
 * abstract methods, so a concrete subclass must supply them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding for the articles tab.
 */
public abstract class FragmentArticleBinding extends ViewDataBinding {

    /**
     * Every field holds the view the subclass passes in, with its declared type; tvNext and
     * tvRightAll are ImageViews despite their prefix.
     */
    public final EditText etTheme;
    public final ImageView tvNext;
    public final ImageView tvRightAll;
    public final StkEvent1Container container;
    public final StkRecycleView rvList;
    public final TextView tvLeft;
    public final TextView tvNoArticle;

    public FragmentArticleBinding(DataBindingComponent bindingComponent, View root
        , EditText etTheme
        , ImageView tvNext
        , ImageView tvRightAll
        , StkEvent1Container container
        , StkRecycleView rvList
        , TextView tvLeft
        , TextView tvNoArticle
        ) {
        // The count of 0 tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.etTheme = etTheme;
        this.tvNext = tvNext;
        this.tvRightAll = tvRightAll;
        this.container = container;
        this.rvList = rvList;
        this.tvLeft = tvLeft;
        this.tvNoArticle = tvNoArticle;
    }
}
