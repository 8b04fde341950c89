/*
 * Dialog whose layout supplies an input and two image buttons. The confirm path trims the typed
 * text and dismisses the dialog before calling the listener. setListener must be called before the
 * confirm button is tapped, because the listener is used without a null check.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogClassifyRenameStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for a classify name: firstImage cancels, secondImage hands the trimmed name on; an empty
 * name is refused with a toast.
 */
public class ClassifyRenameDialog extends BaseSmartDialog<DialogClassifyRenameStyleBinding> {

    private ClassifyListener listener;

    public ClassifyRenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_classify_rename_style;
    }

    @Override
    public void initView(View v) {
        mDataBinding.firstImage.setOnClickListener(view -> dismiss());
        mDataBinding.secondImage.setOnClickListener(view -> {
            // Trimming makes an input of only spaces count as empty.
            String name = mDataBinding.input.getText().toString().trim();
            if (name.isEmpty()) {
                ToastUtils.showShort(R.string.bookshelf_input_classify_name);
                return;
            }
            // The dialog is dismissed first, so the listener runs with the dialog already closed.
            dismiss();
            listener.listener(name);
        });
    }

    public void setListener(ClassifyListener l) {
        this.listener = l;
    }
}
