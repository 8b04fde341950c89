/*
 * Routes clicks from several screens through one listener class. The kind fixed at construction
 * decides how target is cast and what it is told to do: go back, dismiss a dialog, or have a
 * picture fragment's host activity refresh all positions.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import flc.ast.dialog.BookClassifyListDialog;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as View.OnCreateContextMenuListener, which Android activities, dialogs and fragments
     * all implement, so one field can hold any of the targets cast below.
     */
    public final View.OnCreateContextMenuListener target;

    public ViewClickDispatcher(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // One listener shared by several screens; kind selects which target and action to use.
    @Override
    public final void onClick(View view) {
        // Only 0 to 3 have their own case, so any other kind reaches default, and target must then
        // be a SelectVideoFragment or the cast throws ClassCastException on click.
        switch (this.kind) {
            case 0:
                ((RecordDetailActivity) this.target).onBackPressed();
                return;
            case 1:
                ((BookClassifyListDialog) this.target).dismiss();
                return;
            case 2:
                ((PictureSelectActivity) ((SelectAllFragment) this.target).getActivity()).refreshAllPosition();
                return;
            case 3:
                ((PictureSelectActivity) ((SelectPhotoFragment) this.target).getActivity()).refreshAllPosition();
                return;
            default:
                ((PictureSelectActivity) ((SelectVideoFragment) this.target).getActivity()).refreshAllPosition();
                return;
        }
    }
}
