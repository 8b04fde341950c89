// Stand-in for the maker's picture selector library (com.stark.picselect): the grid of a media list page; a chosen item shows its order.
package com.stark.picselect.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

import ads.dispatch.SelectionStore;
import flc.ast.R;

public class SelectMediaAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
    public SelectMediaAdapter(List<SelectMediaEntity> list) {
        super(R.layout.picselect_item_media, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.picselect_ivMedia));
        int order = SelectionStore.selected.indexOf(item) + 1;
        holder.setText(R.id.picselect_tvOrder, order > 0 ? String.valueOf(order) : "");
        holder.setGone(R.id.picselect_tvOrder, order == 0);
        holder.setGone(R.id.picselect_tvVideo, !item.isVideo());
    }
}
