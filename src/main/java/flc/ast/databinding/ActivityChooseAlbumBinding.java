/*
 * Keeps final references to the album picker's five views, among them the StkRecycleView list and
 * an empty-state image, set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding for the album picker screen.
 */
public abstract class ActivityChooseAlbumBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView emptyView;
    public final TextView tvSure;
    public final RelativeLayout eventContainer;
    public final StkRecycleView recyclerView;

    /**
     * Views are stored as passed, in declared order, with no null checks.
     */
    public ActivityChooseAlbumBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack
        , ImageView emptyView
        , TextView tvSure
        , RelativeLayout eventContainer
        , StkRecycleView recyclerView
        ) {
        // 0 observable local fields: nothing in this binding is watched for changes.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.emptyView = emptyView;
        this.tvSure = tvSure;
        this.eventContainer = eventContainer;
        this.recyclerView = recyclerView;
    }
}
