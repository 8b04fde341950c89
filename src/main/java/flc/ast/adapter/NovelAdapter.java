package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvNovelListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import model.NovelBean;

/**
 * Novel list item: cover, name, author and intro.
 */
public class NovelAdapter extends BaseDBRVAdapter<NovelBean, ItemRvNovelListStyleBinding> {
    public NovelAdapter() {
        super(2131427834, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvNovelListStyleBinding> baseDataBindingHolder, NovelBean novelBean) {
        super.convert(baseDataBindingHolder, novelBean);
        ItemRvNovelListStyleBinding st3BindViewHolder = (ItemRvNovelListStyleBinding) baseDataBindingHolder.getDataBinding();
        // The cover is loaded by Glide into the item view; name, author and intro are set as plain
        // text.
        Glide.with(st3BindViewHolder.ivCover.getContext()).load(novelBean.cover).into(st3BindViewHolder.ivCover);
        String str = novelBean.name;
        st3BindViewHolder.tvName.setText(str);
        String str2 = novelBean.author;
        st3BindViewHolder.tvAuthor.setText(str2);
        String str3 = novelBean.intro;
        st3BindViewHolder.tvIntro.setText(str3);
    }
}
