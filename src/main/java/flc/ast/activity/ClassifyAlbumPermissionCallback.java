/*
 * When StkPermissionHelper reports the permission granted, starts the album picker from the
 * category edit screen with ENTER_ADD_COVER_CODE, so ClassifyUpdateActivity can match the picked
 * cover; a denial is ignored.
 */
package flc.ast.activity;

import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

public final class ClassifyAlbumPermissionCallback extends StkPermissionHelper.ACallback {
    public final ClassifyUpdateActivity activity;

    public ClassifyAlbumPermissionCallback(ClassifyUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.startActivityForResult(
                new Intent(activity.mContext, ChooseAlbumActivity.class),
                ClassifyUpdateActivity.ENTER_ADD_COVER_CODE
        );
    }

    @Override
    public void onDenied(boolean z) {
    }
}
