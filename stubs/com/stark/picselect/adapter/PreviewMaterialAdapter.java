// Stand-in for the maker's picture selector library (com.stark.picselect): the pages of the material preview (no video player here).
package com.stark.picselect.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

import flc.ast.R;

public class PreviewMaterialAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
    public PreviewMaterialAdapter(List<SelectMediaEntity> list) {
        super(R.layout.picselect_item_preview, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.picselect_ivPreview));
    }

    public void onPageSelected(int position) {
        // no player in this stand-in: the page settled on has nothing to play
    }

    public void onPageScrollChanged() {
        // no player in this stand-in: nothing plays, so nothing to pause while paging
    }
}
