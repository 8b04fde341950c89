// Stand-in for the maker's permission helper (stark.common.basic, not served by any registry): asks the host through utilcodex PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class StkPermissionHelper {

    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final boolean mManageStorage;
    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(boolean manageStorage, String... permissions) {
        mManageStorage = manageStorage;
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String permission) {
        if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
            return new StkPermissionHelper(false, permission);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new StkPermissionHelper(false, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        }
        return new StkPermissionHelper(false, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** All files access on Android 11 and later (granted in the system settings page), storage permissions before. */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (mManageStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                mCallback.onGranted();
            } else {
                ToastUtils.showLong(mDesc);
                ActivityUtils.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + AppUtils.getAppPackageName())));
            }
            return;
        }
        PermissionUtils.permission(mPermissions)
                .explain((activity, denied, shouldRequest) -> {
                    ToastUtils.showLong(mDesc);
                    shouldRequest.start(true);
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        mCallback.onGranted();
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        mCallback.onDenied(!deniedForever.isEmpty());
                    }
                })
                .request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        /** @param deniedForever true when the host will not ask again */
        public void onDenied(boolean deniedForever) {
        }
    }
}
