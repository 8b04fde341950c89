/*
 * When StkPermissionHelper reports the permission granted, opens the album picker for a book
 * cover. The request uses ENTER_ADD_COVER_CODE so BookManagerActivity can tell this result from
 * others, and a denial does nothing.
 */
package flc.ast.activity;

import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

public final class BookAlbumPermissionCallback extends StkPermissionHelper.ACallback {
    public final BookManagerActivity activity;

    public BookAlbumPermissionCallback(BookManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.startActivityForResult(
                new Intent(activity.mContext, ChooseAlbumActivity.class),
                BookManagerActivity.ENTER_ADD_COVER_CODE
        );
    }

    @Override
    public void onDenied(boolean z) {
    }
}
