/*
 * Abstract binding for the notes tab that keeps the views a subclass constructor passes in. These
 * are an add-record label, a show-all icon, a no-record label, an event container, a banner area
 * and the record list. No data binding logic lives here; the subclass supplies ViewDataBinding's
 * abstract methods.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the notes tab.
 */
public abstract class FragmentNotesBinding extends ViewDataBinding {

    public final TextView tvAddRecode;
    public final ImageView ivShowAll;
    public final TextView tvNoRecord;
    public final StkRelativeLayout eventContainer;
    public final RelativeLayout rlBanner;
    public final StkRecycleView rvRecord;

    public FragmentNotesBinding(DataBindingComponent bindingComponent, View root
        , TextView tvAddRecode
        , ImageView ivShowAll
        , TextView tvNoRecord
        , StkRelativeLayout eventContainer
        , RelativeLayout rlBanner
        , StkRecycleView rvRecord
        ) {
        // The count of 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.tvAddRecode = tvAddRecode;
        this.ivShowAll = ivShowAll;
        this.tvNoRecord = tvNoRecord;
        this.eventContainer = eventContainer;
        this.rlBanner = rlBanner;
        this.rvRecord = rvRecord;
    }
}
