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

    public final TextView a;
    public final ImageView b;
    public final TextView c;
    public final StkRelativeLayout d;
    public final RelativeLayout e;
    public final StkRecycleView f;

    public FragmentNotesBinding(DataBindingComponent bindingComponent, View root
        , TextView a
        , ImageView b
        , TextView c
        , StkRelativeLayout d
        , RelativeLayout e
        , StkRecycleView f
        ) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
