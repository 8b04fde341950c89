/*
 * Puts the record detail screen into edit mode and forwards deletion on behalf of a notes dialog
 * listener. Its only state is the RecordDetailActivity given at construction, whose binding views
 * and isEdit flag it writes directly.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.R;

import flc.ast.dialog.NotesListener;

public final class RecordDetailDeleteHandler implements NotesListener {
    public final RecordDetailActivity activity;

    public RecordDetailDeleteHandler(RecordDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the colour row, swaps the confirm icon, sets isEdit, unlocks both text fields and
     * retitles the screen.
     */
    public final void edit() {
        this.activity.mDataBinding.llColor.setVisibility(View.VISIBLE);
        this.activity.mDataBinding.ivSure.setImageResource(R.drawable.icon_baocun);
        this.activity.isEdit = true;
        this.activity.mDataBinding.etTitle.setEnabled(true);
        this.activity.mDataBinding.etContent.setEnabled(true);
        this.activity.mDataBinding.tvTitle.setText(R.string.edit_record);
    }

    @Override
    public void delete() {
        RecordDetailActivity.deleteRecord(this.activity);
    }
}
