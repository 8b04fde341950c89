package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvBookClassifyStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import model.BookBean;

/**
 * Same binding as BookListAdapter, but it uses the classify item layout.
 */
public class HomeBookAdapter extends BaseDBRVAdapter<BookBean, ItemRvBookClassifyStyleBinding> {
    public HomeBookAdapter() {
        super(2131427831, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvBookClassifyStyleBinding> baseDataBindingHolder, BookBean bookBean) {
        super.convert(baseDataBindingHolder, bookBean);
        ItemRvBookClassifyStyleBinding st3BindViewHolder = (ItemRvBookClassifyStyleBinding) baseDataBindingHolder.getDataBinding();
        Glide.with(st3BindViewHolder.ivCover.getContext()).load(bookBean.cover).into(st3BindViewHolder.ivCover);
        st3BindViewHolder.tvName.setText(bookBean.name);
    }
}
