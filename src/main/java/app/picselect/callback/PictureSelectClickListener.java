/*
 * Handles the two buttons on the media list screen by kind: kind 0 completes the selection, and
 * any other kind closes the activity. Completion is ignored for fast repeated clicks. It needs at
 * least one item in SelectionStore.selected before handleSelectedMedia runs.
 */
package app.picselect.callback;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.PictureSelectActivity;

import ads.dispatch.SelectionStore;

import flc.ast.R;

/**
 * 素材列表页面点击事件
 */
public final class PictureSelectClickListener implements View.OnClickListener {

    /**
     * 活动
     */
    public final PictureSelectActivity activity;
    /**
     * 类型
     */
    public final int kind;

    public PictureSelectClickListener(PictureSelectActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: { // 完成选择
                if (!activity.isFastClick()) { // 当前视图为非快速点击
                    int size = SelectionStore.selected.size();
                    // With an empty selection, the toast is formatted with the minimum of 1 and no
                    // processing starts.
                    if (size < 1) { // 当前选中的数量小于最小数量
                        ToastUtils.showShort(activity.getString(R.string.selected_min_tip, 1));
                    } else {
                        activity.handleSelectedMedia();
                    }
                }
                break;
            }
            default: // 返回上层页面
                activity.finish();
                break;
        }
    }
}
