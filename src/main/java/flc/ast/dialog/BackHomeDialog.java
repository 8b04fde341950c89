/*
 * Two-button confirmation dialog: one image just closes it, and the other calls the listener's
 * backHome and then closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogBackHomeStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class BackHomeDialog extends BaseSmartDialog<DialogBackHomeStyleBinding> implements View.OnClickListener {

    /**
     * Optional callback, supplied through setListener; the second image relies on it.
     */
    private OnBackHomeListener listener;

    public BackHomeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_back_home_style;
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
            // With no listener set, tapping the second image does nothing and the dialog stays
            // open, because dismiss sits inside the null check.
            if (listener != null) {
                listener.backHome();
                dismiss();
            }
        }
    }

    public void setListener(OnBackHomeListener l) {
        this.listener = l;
    }

}
