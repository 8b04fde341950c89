/*
 * Variable-free binding for a screen holding a back image, a title, add and cover images, a name
 * field and a container. The shared state is a single long of dirty flags locked on this object.
 * invalidateAll writes 0x1 and asks the base class to schedule a rebind, and hasPendingBindings
 * tests that long for non-zero. executeBindings only clears it, because no view takes a bound
 * value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class ActivityNovelManagerBindingImpl extends ActivityNovelManagerBinding {

    /**
     * Filled once at class load; eight view ids are mapped to slots 1 through 8, in the order
     * listed.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivAddNovel, 3);
        sViewsWithIds.put(R.id.ivAddCover, 4);
        sViewsWithIds.put(R.id.roundImage, 5);
        sViewsWithIds.put(R.id.ivAdd, 6);
        sViewsWithIds.put(R.id.etName, 7);
        sViewsWithIds.put(R.id.container, 8);
    }

    /**
     * The four ImageView arguments are handed to the base constructor in the order they arrive;
     * nothing is stored in this class.
     */
    public ActivityNovelManagerBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
            StkEvent1Container container, TextView textView) {
        super(bindingComponent, root, editText, firstImage, secondImage, thirdImage, fourthImage, container,
                textView);
    }

    @Override
    public final void executeBindings() {
        // No view depends on a variable, so running the bindings amounts to clearing the flags,
        // and hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called once the lock is released, so the flag is already 0x1 when the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field change from an observed object marks this binding dirty.
        return false;
    }

    /**
     * Only the value 0x1 is ever written besides zero, so any non-zero value means a full rebind
     * is pending.
     */
    public long mDirtyFlags;
}
