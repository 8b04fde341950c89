/*
 * Fills book rows with a cover that Glide loads from bookCover and the bookName text.
 * HomeBookAdapter shows the same BookBean type through different fields.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvBookStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.BookBean;

public class BookListAdapter extends BaseDBRVAdapter<BookBean, ItemRvBookStyleBinding> {
    public BookListAdapter() {
        super(R.layout.item_rv_book_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvBookStyleBinding> baseDataBindingHolder, BookBean bookBean) {
        super.convert(baseDataBindingHolder, bookBean);
        ItemRvBookStyleBinding binding = baseDataBindingHolder.getDataBinding();
        // Glide is started from the ImageView's own context, so the request follows whatever
        // lifecycle Glide resolves from it.
        Glide.with(binding.ivBook.getContext()).load(bookBean.bookCover).into(binding.ivBook);
        binding.tvBookName.setText(bookBean.bookName);
    }
}
