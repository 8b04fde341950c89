/*
 * When the permission is granted, opens LocalNovelFileActivity from BookManagerActivity with
 * ENTER_ADD_BOOK_CODE so the picked file comes back there; onDenied is not overridden, so a denial
 * uses ACallback's own handling.
 */
package flc.ast.activity;

import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

public final class LocalNovelPermissionCallback extends StkPermissionHelper.ACallback {
    public final BookManagerActivity activity;

    public LocalNovelPermissionCallback(BookManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.startActivityForResult(
                new Intent(activity.mContext,
                        LocalNovelFileActivity.class
                ), BookManagerActivity.ENTER_ADD_BOOK_CODE
        );
    }
}
