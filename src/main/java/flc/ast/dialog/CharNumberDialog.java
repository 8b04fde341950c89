/*
 * Dialog that asks for a character count. The text field is limited by a CharNumberFilter, one
 * image cancels, and the other closes the dialog and passes the parsed number to a
 * CharNumberListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogSetCharNumStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class CharNumberDialog extends BaseSmartDialog<DialogSetCharNumStyleBinding> implements View.OnClickListener {

    private CharNumberListener listener;

    public CharNumberDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_char_num_style;
    }

    @Override
    public void initView(View v) {
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
        // setFilters installs this array as the field's filters, so any filter already on the
        // field is dropped.
        mDataBinding.etCharNum.setFilters(new InputFilter[]{new CharNumberFilter()});
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.firstImage) {
            dismiss();
        } else if (id == R.id.secondImage) {
            // Confirm always closes the dialog. Reading the text, parsing it and calling back
            // happen only when a listener is set.
            dismiss();
            if (listener != null){
                String num = mDataBinding.etCharNum.getText().toString();
                // Empty text or a value outside int range hands on 0, a length the fragment refuses.
                int length;
                try {
                    // Text "25" yields 25. Text holding any non-digit, such as a space, or a
                    // number beyond int range such as "3000000000" goes to the catch branch.
                    length = Integer.parseInt(num);
                } catch (NumberFormatException e) {
                    length = 0;
                }
                listener.success(length);
            }
        }
    }

    public void setListener(CharNumberListener l) {
        this.listener = l;
    }
}
