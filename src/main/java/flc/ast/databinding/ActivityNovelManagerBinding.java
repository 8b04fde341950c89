/*
 * Keeps final references to the novel editor screen's seven views, among them an
 * StkEvent1Container, assigned once from the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Base binding for the add / modify novel screen.
 */
public abstract class ActivityNovelManagerBinding extends ViewDataBinding {

    public final EditText etName;
    public final ImageView ivAdd;
    public final ImageView ivAddNovel;
    public final ImageView ivBack;
    public final ImageView ivCover;
    /**
     * Typed as StkEvent1Container rather than a plain layout, so its own methods are callable
     * without a cast.
     */
    public final StkEvent1Container container;
    public final TextView tvTitle;

    /**
     * Seven views follow the root in field order; each is stored as passed, nulls included.
     */
    public ActivityNovelManagerBinding(DataBindingComponent bindingComponent, View root
        , EditText etName
        , ImageView ivAdd
        , ImageView ivAddNovel
        , ImageView ivBack
        , ImageView ivCover
        , StkEvent1Container container
        , TextView tvTitle
        ) {
        // No observable local fields are registered with the base class.
        super(bindingComponent, root, 0);
        this.etName = etName;
        this.ivAdd = ivAdd;
        this.ivAddNovel = ivAddNovel;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.container = container;
        this.tvTitle = tvTitle;
    }
}
