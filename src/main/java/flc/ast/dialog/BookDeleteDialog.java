/*
 * Deletion confirmation dialog: an optional hint replaces the layout's message, one image closes
 * the dialog, and the other closes it and then calls the DeleteConfirmCallback.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogBookDeleteStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class BookDeleteDialog extends BaseSmartDialog<DialogBookDeleteStyleBinding> {

    private DeleteConfirmCallback listener;
    /**
     * Read only in initView, so setmHint must be called before initView runs to take effect. A
     * null value keeps the layout's own text.
     */
    private String mHint;

    public BookDeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_book_delete_style;
    }

    @Override
    public void initView(View v) {
        if (mHint!=null){
            mDataBinding.tvDeleteHint.setText(mHint);
        }
        mDataBinding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the confirm image does nothing and the dialog stays open.
                // With one, the dialog is dismissed before delete runs.
                if (listener != null) {
                    dismiss();
                    listener.delete();
                }
            }
        });
    }

    public void setListener(DeleteConfirmCallback l) {
        this.listener = l;
    }
    public void setmHint(String mHint) {
        this.mHint = mHint;
    }
}
