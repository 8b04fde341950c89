package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogNovelEditStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom sheet with four text entries of which only the cancel id does anything.
 */
public class NovelEditDialog extends BaseSmartDialog<DialogNovelEditStyleBinding> implements View.OnClickListener {

    public NovelEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_novel_edit_style;
    }

    @Override
    public void initView(View v) {
        mDataBinding.secondText.setOnClickListener(this);
        mDataBinding.thirdText.setOnClickListener(this);
        mDataBinding.fourthText.setOnClickListener(this);
        mDataBinding.firstText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every other click is ignored, so no edit action reaches any caller.
        if (id == R.id.tvCancel) {
            dismiss();
        }
    }

    // The listener is accepted but not used by this dialog.
    public void setListener(NovelEditListener l) {
    }
}
