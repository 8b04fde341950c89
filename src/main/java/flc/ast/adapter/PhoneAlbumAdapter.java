/*
 * Shows device media entries as album thumbnails, loading each path with Glide and marking checked
 * entries with a corner badge.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemPhoneAlbumBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PhoneAlbumAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemPhoneAlbumBinding> {
    public PhoneAlbumAdapter() {
        super(R.layout.item_phone_album, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemPhoneAlbumBinding> baseDataBindingHolder, SelectMediaEntity selectMediaEntity) {
        super.convert(baseDataBindingHolder, selectMediaEntity);
        ItemPhoneAlbumBinding binding = baseDataBindingHolder.getDataBinding();
        Glide.with(binding.ivBook.getContext()).load(selectMediaEntity.getPath()).into(binding.ivBook);
        // Both branches set visibility because row views are reused. Without the GONE branch, a
        // recycled row could keep the badge from an earlier checked entry.
        if (selectMediaEntity.isChecked()) {
            binding.ivCornerTip.setVisibility(View.VISIBLE);
        } else {
            binding.ivCornerTip.setVisibility(View.GONE);
        }
    }
}
