/*
 * Binds the novels tab by looking up its views by id once, in the constructor. There is an add
 * label, a list and an empty-state label for long novels, and the same three for short novels.
 * Every ViewDataBinding hook is a no-op. NovelFragment sets adapters and visibility directly
 * through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Binding for fragment_novel (the novels tab), written by hand: it only finds its views.
 */
public class FragmentNovelBinding extends ViewDataBinding {
    public final TextView tvAddLongNovel;
    public final TextView tvAddShortNovel;
    public final RecyclerView rvLongNovel;
    public final RecyclerView rvShortNovel;
    public final TextView tvLongEmpty;
    public final TextView tvShortEmpty;

    public FragmentNovelBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        // Any of these lookups yields null if the id is missing from the inflated layout.
        tvAddLongNovel = root.findViewById(R.id.tvAddLongNovel);
        tvAddShortNovel = root.findViewById(R.id.tvAddShortNovel);
        rvLongNovel = root.findViewById(R.id.rvLongNovel);
        rvShortNovel = root.findViewById(R.id.rvShortNovel);
        tvLongEmpty = root.findViewById(R.id.tvLongEmpty);
        tvShortEmpty = root.findViewById(R.id.tvShortEmpty);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With nothing pending, executePendingBindings does nothing.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unlike FragmentHomeBinding, this binding reports every variable as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
