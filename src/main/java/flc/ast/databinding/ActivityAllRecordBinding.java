/*
 * Keeps final references to the all-records screen's seven views, passed in by a subclass
 * constructor in the order declared; the binding tracks no observable variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the all-records screen.
 */
public abstract class ActivityAllRecordBinding extends ViewDataBinding {

    public final ImageView ivAllRecordBack;
    public final ImageView ivAllRecordDelete;
    public final ImageView ivRecordType;
    public final TextView llNoRecord;
    public final RelativeLayout eventContainer;
    public final RecyclerView rvRecord;
    public final TextView tvRecordTitle;

    /**
     * Arguments are stored as given without checks; a null view stays null in its field.
     */
    public ActivityAllRecordBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivAllRecordBack
        , ImageView ivAllRecordDelete
        , ImageView ivRecordType
        , TextView llNoRecord
        , RelativeLayout eventContainer
        , RecyclerView rvRecord
        , TextView tvRecordTitle
        ) {
        // The 0 is the count of observable local fields, so the base class registers no change
        // listeners for this binding.
        super(bindingComponent, root, 0);
        this.ivAllRecordBack = ivAllRecordBack;
        this.ivAllRecordDelete = ivAllRecordDelete;
        this.ivRecordType = ivRecordType;
        this.llNoRecord = llNoRecord;
        this.eventContainer = eventContainer;
        this.rvRecord = rvRecord;
        this.tvRecordTitle = tvRecordTitle;
    }
}
