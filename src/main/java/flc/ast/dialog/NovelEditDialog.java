/*
 * Bottom sheet whose four entries are routed by view id in onClick. Modify, edit and delete each
 * dismiss the sheet and then call the matching NovelEditListener method, and cancel only
 * dismisses.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogNovelEditStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom sheet offering modify (name and cover), edit (text), delete and cancel.
 */
public class NovelEditDialog extends BaseSmartDialog<DialogNovelEditStyleBinding> implements View.OnClickListener {

    /**
     * Must be set through setListener before the user taps modify, edit or delete, because onClick
     * calls it without a null check.
     */
    private NovelEditListener listener;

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
        mDataBinding.tvEditNovel.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvModifyNovel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dismiss comes before each callback, the same order BookEditDialog uses, so the listener
        // runs after the sheet has been asked to close.
        if (id == R.id.tvModifyNovel) {
            dismiss();
            listener.modify();
        } else if (id == R.id.tvEditNovel) {
            dismiss();
            listener.edit();
        } else if (id == R.id.tvDelete) {
            dismiss();
            listener.delete();
        } else if (id == R.id.tvCancel) {
            dismiss();
        }
    }

    public void setListener(NovelEditListener l) {
        this.listener = l;
    }
}
