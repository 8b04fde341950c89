// Stand-in for the maker's picture selector library (com.stark.picselect): the "视频" media list page.
package com.stark.picselect.fragment;

import com.stark.picselect.entity.SelectMediaEntity;

import app.ads.callback.AdCallbackAdapter;

public class SelectVideoFragment extends BaseSelectFragment {
    private final AdCallbackAdapter listener = new AdCallbackAdapter(this, 23);

    @Override
    protected void onItemClick(int position, SelectMediaEntity entity) {
        listener.onSelectMedia(position, entity);
    }
}
