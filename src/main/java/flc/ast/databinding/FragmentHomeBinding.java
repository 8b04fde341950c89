/*
 * Looks up the home screen's three views by id from the already inflated root. Every binding hook
 * is a no-op, so the fragment that owns the binding fills the views through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Binding of fragment_home (written by hand): the add-classify icon, the classify grid and the
 * list of all books; nothing is bound to data.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    public final ImageView ivAddClassify;
    public final RecyclerView rvHomeClassify;
    public final RecyclerView rvHomeBook;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout has no view with this id, and then the field
        // stays null.
        this.ivAddClassify = root.findViewById(R.id.ivAddClassify);
        this.rvHomeClassify = root.findViewById(R.id.rvHomeClassify);
        this.rvHomeBook = root.findViewById(R.id.rvHomeBook);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled, although none is stored, because no layout expression
        // reads one.
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Returning false means executePendingBindings never has work to run.
        return false;
    }
}
