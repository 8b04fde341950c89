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

    public final EditText a;
    public final ImageView b;
    public final ImageView c;
    public final StkEvent1Container d;
    public final StkRecycleView e;
    public final TextView f;
    public final TextView g;

    public FragmentArticleBinding(DataBindingComponent bindingComponent, View root
        , EditText a
        , ImageView b
        , ImageView c
        , StkEvent1Container d
        , StkRecycleView e
        , TextView f
        , TextView g
        ) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
