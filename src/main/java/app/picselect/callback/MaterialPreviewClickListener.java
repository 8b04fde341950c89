/*
 * Handles clicks on the material preview screen, with behaviour fixed by the kind given at
 * construction: kind 0 closes the activity, and any other kind toggles selection of the material
 * at the activity's current position. Selection is kept in step in three places: the entity's
 * checked flag, the shared SelectionStore.selected list and the activity checkbox.
 */
package app.picselect.callback;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.MaterialPreviewActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

import ads.dispatch.SelectionStore;

/**
 * 素材预览页面点击事件处理
 */
public final class MaterialPreviewClickListener implements View.OnClickListener {

    /**
     * 活动
     */
    public final MaterialPreviewActivity activity;
    /**
     * 类型
     */
    public final int kind;

    public MaterialPreviewClickListener(MaterialPreviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: //返回上一页面
                activity.finish();
                break;
            default://选择/取消按钮
                // The bounds check skips the toggle when currentPosition is negative or past the
                // end of the list, for example before any page has been selected.
                if (activity.currentPosition >= 0 && activity.currentPosition < activity.currentDataList.size()) {
                    SelectMediaEntity currentMaterial =
                            activity.currentDataList.get(activity.currentPosition);
                    boolean isChecked = currentMaterial.isChecked();
                    if (!isChecked) {
                        List<SelectMediaEntity> selected = SelectionStore.selected;
                        int selectSize = selected.size();
                        // 判断达到最大选择数量
                        if (selectSize == 9) {
                            ToastUtils.showShort("已达到最大选择数量");
                        } else {
                            currentMaterial.setChecked(true);
                            activity.checkbox.setChecked(true);
                            // 当前素材添加到被选中的列表中
                            selected.add(currentMaterial);
                        }
                    } else {
                        // Unchecking needs no cap check, and List.remove finds the entity in the
                        // shared list through its equals method.
                        currentMaterial.setChecked(false);
                        activity.checkbox.setChecked(false);
                        // 从被选中的列表中移除当前素材
                        SelectionStore.selected.remove(currentMaterial);
                    }
                }
                break;
        }
    }
}
