/*
 * Bottom action sheet with edit, delete and cancel entries for a book, all handled by one onClick
 * that compares view ids. Edit and delete close the sheet and then call the matching EditListener
 * method, while cancel only closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogBookEditStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class BookEditDialog extends BaseSmartDialog<DialogBookEditStyleBinding> implements View.OnClickListener {

    private EditListener listener;

    public BookEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_book_edit_style;
    }

    @Override
    public void initView(View v) {
        // Clicks are routed by view id, the ids that onClick compares against.
        mDataBinding.tvEditBook.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each action dismisses first and then calls back, so the listener runs after the sheet
        // has been asked to close. With no listener set, edit and delete leave the sheet open.
        if (id == R.id.tvEditBook) {
            if (listener != null){
                dismiss();
                listener.edit();
            }
        } else if (id == R.id.tvDelete) {
            if (listener != null){
                dismiss();
                listener.delete();
            }
        } else if (id == R.id.tvCancel) {
            dismiss();
        }
    }

    public void setListener(EditListener l) {
        this.listener = l;
    }
}
