/*
 * Binds each classify name into its row and marks a row selected when its layout position equals
 * selectedPosition.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvClassifyNameStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Classify names in BookClassifyListDialog; the cell at selectedPosition is shown selected.
 */
public class ClassifyAdapter extends BaseDBRVAdapter<String, ItemRvClassifyNameStyleBinding> {
    /**
     * -1 matches no layout position, so no row starts selected; after a change, rows show the new
     * selection only once they are rebound.
     */
    public int selectedPosition = -1;

    public ClassifyAdapter() {
        super(R.layout.item_rv_classify_name_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvClassifyNameStyleBinding> baseDataBindingHolder, String name) {
        // super.convert runs first; the text and selected state set after it take effect.
        super.convert(baseDataBindingHolder, name);
        ItemRvClassifyNameStyleBinding binding = baseDataBindingHolder.getDataBinding();
        binding.tvBookType.setText(name);
        binding.tvBookType.setSelected(baseDataBindingHolder.getLayoutPosition() == selectedPosition);
    }
}
