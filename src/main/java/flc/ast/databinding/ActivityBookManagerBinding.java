/*
 * Keeps final references to the book editor screen's ten views, set once from the constructor: an
 * edit text, four images, two relative layouts and three text views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the add / modify book screen.
 */
public abstract class ActivityBookManagerBinding extends ViewDataBinding {

    public final EditText etBookName;
    public final ImageView ivAddCover;
    public final ImageView ivBookBack;
    public final ImageView ivBookCover;
    public final ImageView llBookClassify;
    public final RelativeLayout tvBookSave;
    public final RelativeLayout tvNovelFromPhone;
    public final TextView tvBookFileName;
    public final TextView tvBookTitle;
    public final TextView tvClassifyName;

    /**
     * Ten view parameters follow the root in the same order as the fields and are assigned
     * unchecked; a subclass must pass its views in this order for each field to get the right one.
     */
    public ActivityBookManagerBinding(DataBindingComponent bindingComponent, View root
        , EditText etBookName
        , ImageView ivAddCover
        , ImageView ivBookBack
        , ImageView ivBookCover
        , ImageView llBookClassify
        , RelativeLayout tvBookSave
        , RelativeLayout tvNovelFromPhone
        , TextView tvBookFileName
        , TextView tvBookTitle
        , TextView tvClassifyName
        ) {
        // No observable local fields, so no data-change listeners are registered.
        super(bindingComponent, root, 0);
        this.etBookName = etBookName;
        this.ivAddCover = ivAddCover;
        this.ivBookBack = ivBookBack;
        this.ivBookCover = ivBookCover;
        this.llBookClassify = llBookClassify;
        this.tvBookSave = tvBookSave;
        this.tvNovelFromPhone = tvNovelFromPhone;
        this.tvBookFileName = tvBookFileName;
        this.tvBookTitle = tvBookTitle;
        this.tvClassifyName = tvClassifyName;
    }
}
