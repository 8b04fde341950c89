/*
 * Connects the permission helper to the picture selection screen: once the requested permissions
 * are granted, it starts the activity's deferred initialization. Only onGranted is overridden
 * here.
 */
package app.picselect.callback;

import com.stark.picselect.activity.PictureSelectActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * 素材选择页面权限申请回调接口
 */
public final class PictureSelectPermissionCallback extends StkPermissionHelper.ACallback {

    /**
     * 活动
     */
    public final PictureSelectActivity activity;

    public PictureSelectPermissionCallback(PictureSelectActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        // 获得权限后初始化
        activity.initAfterGetPermission();
    }
}
