/*
 * Receives the Boolean outcome of processing the chosen media and ends the picker. A true value
 * hides the progress dialog, passes the list given at construction to the listener registered in
 * SelectConfig if there is one, and closes the activity. A false value or an error hides the
 * dialog and shows a retry toast, leaving the activity open.
 */
package app.picselect.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.PictureSelectActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import config.SelectConfig;

/**
 * 媒体选择后的处理观察者
 */
public final class MediaSelectObserver implements Observer {

    /**
     * 活动
     */
    public final PictureSelectActivity activity;
    /**
     * 被选中的媒体
     */
    public final List selectedList;

    public MediaSelectObserver(PictureSelectActivity activity, List selectedList) {
        this.activity = activity;
        this.selectedList = selectedList;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(Throwable e) {
        activity.hideHandlerDialog();
        ToastUtils.showShort("素材选择失败，请重试！");
    }

    @Override
    public final void onNext(Object o) {
        // Each emitted item is unboxed as a Boolean, so a non-Boolean item throws
        // ClassCastException and a null item throws NullPointerException.
        boolean flagNotEmpty = (Boolean) o;
        if (flagNotEmpty) {
            // 处理加载结束
            activity.hideHandlerDialog();
            // The listener is optional; when none is set, the activity still finishes and the
            // result is dropped.
            if (SelectConfig.getInstance().listener != null) {
                SelectConfig.getInstance().listener.onResult(selectedList);
            }

            activity.finish();
        } else {
            activity.hideHandlerDialog();
            ToastUtils.showShort("素材选择失败，请重试！");
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

}
