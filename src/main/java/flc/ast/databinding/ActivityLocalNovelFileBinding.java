/*
 * Abstract binding for the local novel file list that holds its RecyclerView and TitleBar. The 0
 * passed to the superclass means no local fields are observed, so no field change can cause a
 * rebind.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

public abstract class ActivityLocalNovelFileBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TitleBar titleBar;

    public ActivityLocalNovelFileBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TitleBar titleBar) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
