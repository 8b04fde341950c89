/*
 * Two-button confirmation: the first image only closes the dialog, and the second closes it and
 * then calls success if a ClearListener is set.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogClearStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class ClearDialog extends BaseSmartDialog<DialogClearStyleBinding> implements View.OnClickListener {

    private ClearListener listener;

    public ClearDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_clear_style;
    }

    @Override
    public void initView(View v) {
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.firstImage) {
            dismiss();
        } else if (id == R.id.secondImage) {
            // Dismiss comes before the callback and happens whether or not a listener exists,
            // unlike BackHomeDialog, where a missing listener keeps the dialog open.
            dismiss();
            if (listener != null) {
                listener.success();
            }
        }
    }

    public void setListener(ClearListener l) {
        this.listener = l;
    }
}
