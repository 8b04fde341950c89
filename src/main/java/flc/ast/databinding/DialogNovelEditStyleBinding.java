/*
 * Abstract binding that exposes four text views for modify, edit, delete and cancel as public
 * final fields, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNovelEditStyleBinding extends ViewDataBinding {

    public final TextView tvModifyNovel;
    public final TextView tvEditNovel;
    public final TextView tvDelete;
    public final TextView tvCancel;


    public DialogNovelEditStyleBinding(DataBindingComponent bindingComponent, View root
        , TextView tvModifyNovel
        , TextView tvEditNovel
        , TextView tvDelete
        , TextView tvCancel
        ) {
        // Passing 0 tells ViewDataBinding that no local field is observed.
        super(bindingComponent, root, 0);
        this.tvModifyNovel = tvModifyNovel;
        this.tvEditNovel = tvEditNovel;
        this.tvDelete = tvDelete;
        this.tvCancel = tvCancel;
    }
}
