/*
 * Loads the device's media through AlbumLoader in doBackground and hands the result to accept,
 * which either shows the album picker's empty view or fills its list. The loaded items are
 * appended to the activity's selection list, and that same list is then given to the phone album
 * adapter, so the adapter and the selection list hold the same entries.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import ads.dispatch.AlbumLoader;
import stark.common.basic.utils.RxUtil;

public final class AlbumLoadCallback implements RxUtil.Callback {

    public final ChooseAlbumActivity activity;

    public AlbumLoadCallback(ChooseAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        List datas = (List) obj;
        // A null or empty result hides the list and shows the empty view, and nothing is added to
        // the selection list.
        if (datas == null || datas.size() == 0) {
            activity.mDataBinding.recyclerView.setVisibility(View.GONE);
            activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyView.setVisibility(View.GONE);
            // addAll appends to whatever the selection list already holds, and setList is then
            // handed that list itself rather than just the new items.
            ChooseAlbumActivity.getSelectMediaEntities(activity).addAll(datas);
            ChooseAlbumActivity.getPhoneAlbumAdapter(activity).setList(ChooseAlbumActivity.getSelectMediaEntities(activity));
        }
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // Each call emits the loader's list once, and that list arrives as the obj argument of
        // accept.
        emitter.onNext(AlbumLoader.load(activity.mContext, 1));
    }
}
