/*
 * Keeps final references to the novel writing screen's five views, assigned once from the
 * constructor in declared order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the novel writing screen.
 */
public abstract class ActivityDetailNovelBinding extends ViewDataBinding {

    public final EditText etContent;
    public final ImageView ivBack;
    public final ImageView tvFinish;
    public final TextView etTitle;
    public final TextView tvTitle;

    /**
     * Parameters are stored unchecked; a null argument leaves its field null.
     */
    public ActivityDetailNovelBinding(DataBindingComponent bindingComponent, View root
        , EditText etContent
        , ImageView ivBack
        , ImageView tvFinish
        , TextView etTitle
        , TextView tvTitle
        ) {
        // 0 observable local fields, so the base watches no variables.
        super(bindingComponent, root, 0);
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.tvFinish = tvFinish;
        this.etTitle = etTitle;
        this.tvTitle = tvTitle;
    }
}
