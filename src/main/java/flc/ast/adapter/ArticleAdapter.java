/*
 * Binds article items into recycler rows, filling the title, tip and length tag from the item's
 * theme, content and maxLength.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvArticleStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.ArticleItem;

public class ArticleAdapter extends BaseDBRVAdapter<ArticleItem, ItemRvArticleStyleBinding> {
    public ArticleAdapter() {
        super(R.layout.item_rv_article_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvArticleStyleBinding> baseDataBindingHolder, ArticleItem bookArticleItem) {
        super.convert(baseDataBindingHolder, bookArticleItem);
        ItemRvArticleStyleBinding binding = baseDataBindingHolder.getDataBinding();
        binding.tvArticleTitle.setText(bookArticleItem.theme);
        binding.tvArticleTip.setText(bookArticleItem.content);
        // The number and the unit string are joined with no space: a maxLength of 500 shows as
        // "500" followed by the article_word_unit text.
        String lengthText = bookArticleItem.maxLength + getContext().getString(R.string.article_word_unit);
        binding.tvTag.setText(lengthText);
    }
}
