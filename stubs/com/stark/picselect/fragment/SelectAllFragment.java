// Stand-in for the maker's picture selector library (com.stark.picselect): the "全部" media list page.
package com.stark.picselect.fragment;

import com.stark.picselect.entity.SelectMediaEntity;

import app.ads.callback.AdCallbackAdapter;

public class SelectAllFragment extends BaseSelectFragment {
    private final AdCallbackAdapter listener = new AdCallbackAdapter(this, 22);

    @Override
    protected void onItemClick(int position, SelectMediaEntity entity) {
        listener.onSelectMedia(position, entity);
    }
}
