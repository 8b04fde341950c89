package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvNovelListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.NovelBean;

/**
 * Novel list item: cover, name, word count and content.
 */
public class NovelAdapter extends BaseDBRVAdapter<NovelBean, ItemRvNovelListStyleBinding> {
    public NovelAdapter() {
        super(R.layout.item_rv_novel_list_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvNovelListStyleBinding> baseDataBindingHolder, NovelBean novelBean) {
        super.convert(baseDataBindingHolder, novelBean);
        ItemRvNovelListStyleBinding binding = baseDataBindingHolder.getDataBinding();
        // The cover is loaded by Glide into the item view; name, word count and content are set as plain
        // text.
        Glide.with(binding.ivBook.getContext()).load(novelBean.cover).into(binding.ivBook);
        binding.tvNovelName.setText(novelBean.name);
        binding.tvNovelAuthor.setText(novelBean.wordCount);
        binding.tvContent.setText(novelBean.content);
    }
}
