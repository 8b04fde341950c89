/*
 * Bottom action sheet for a note with edit and delete entries and a close image, routed by view id
 * in onClick to a NotesListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogNotesEditBinding;

import stark.common.basic.base.BaseSmartDialog;

public class NotesEditDialog extends BaseSmartDialog<DialogNotesEditBinding> implements View.OnClickListener {

    private NotesListener listener;

    public NotesEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notes_edit;
    }

    @Override
    public void initView(View v) {
        mDataBinding.image.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Delete closes the sheet before calling back, while edit calls back first and closes
        // afterwards. Both close the sheet even when no listener is set.
        if (id == R.id.tvDelete) {
            dismiss();
            if (listener != null) {
                listener.delete();
            }
        } else if (id == R.id.tvEdit) {
            if(listener != null) {
                listener.edit();
            }
            dismiss();
        } else if (id == R.id.image) {
            // The image only closes the sheet and calls no listener method.
            dismiss();
        }
    }

    public void setListener(NotesListener l) {
        this.listener = l;
    }
}
