// Stand-in for the maker's picture selector library (com.stark.picselect): the "图片" media list page.
package com.stark.picselect.fragment;

import com.stark.picselect.entity.SelectMediaEntity;

import ads.dispatch.AdEventRelay;

public class SelectPhotoFragment extends BaseSelectFragment {
    private final AdEventRelay listener = new AdEventRelay(this, 0);

    @Override
    protected void onItemClick(int position, SelectMediaEntity entity) {
        listener.onSelectMedia(position, entity);
    }
}
