/*
 * Once the permission is granted, starts the album picker from NovelManagerActivity with
 * ENTER_CHOOSE_PHOTO_CODE; that screen then reads the "path" extra as the new cover. A denial is
 * ignored.
 */
package flc.ast.activity;

import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

public final class NovelAlbumPermissionCallback extends StkPermissionHelper.ACallback {
    public final NovelManagerActivity activity;

    public NovelAlbumPermissionCallback(NovelManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.startActivityForResult(
                new Intent(activity.mContext,
                        ChooseAlbumActivity.class
                ), NovelManagerActivity.ENTER_CHOOSE_PHOTO_CODE
        );
    }

    @Override
    public void onDenied(boolean z) {
    }
}
