/*
 * Renders BookBean items as classify-style rows. Glide loads the cover field into ivBook and the
 * name field fills tvBookName. These are not the bookCover and bookName fields that
 * BookListAdapter reads, so a bean needs cover and name set to show here.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvBookClassifyStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.BookBean;

public class HomeBookAdapter extends BaseDBRVAdapter<BookBean, ItemRvBookClassifyStyleBinding> {
    public HomeBookAdapter() {
        super(R.layout.item_rv_book_classify_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvBookClassifyStyleBinding> baseDataBindingHolder, BookBean bookBean) {
        super.convert(baseDataBindingHolder, bookBean);
        ItemRvBookClassifyStyleBinding binding = baseDataBindingHolder.getDataBinding();
        Glide.with(binding.ivBook.getContext()).load(bookBean.cover).into(binding.ivBook);
        binding.tvBookName.setText(bookBean.name);
    }
}
