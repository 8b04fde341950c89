/*
 * Keeps final references to the note detail screen's eight views: two StkEditText fields, two
 * images, an Stk linear and an Stk relative layout, a RecyclerView and a title, all assigned once
 * from the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the note detail screen.
 */
public abstract class ActivityRecordDetailBinding extends ViewDataBinding {

    public final StkEditText etContent;
    public final StkEditText etTitle;
    public final ImageView ivBack;
    public final ImageView ivSure;
    public final StkLinearLayout llColor;
    public final StkRelativeLayout container;
    /**
     * A plain RecyclerView; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView rvColor;
    public final TextView tvTitle;

    /**
     * The parameters after root map one to one onto the fields in declared order and are stored
     * without checks.
     */
    public ActivityRecordDetailBinding(DataBindingComponent bindingComponent, View root
        , StkEditText etContent
        , StkEditText etTitle
        , ImageView ivBack
        , ImageView ivSure
        , StkLinearLayout llColor
        , StkRelativeLayout container
        , RecyclerView rvColor
        , TextView tvTitle
        ) {
        // Passing 0 local fields means the base registers no observers for this binding.
        super(bindingComponent, root, 0);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.ivSure = ivSure;
        this.llColor = llColor;
        this.container = container;
        this.rvColor = rvColor;
        this.tvTitle = tvTitle;
    }
}
