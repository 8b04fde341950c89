// Stand-in for the maker's stark.common.basic.device.DeviceCheckUtil (not served by any registry): a device is a
// real user's unless its build says emulator or test host.
package stark.common.basic.device;

import android.os.Build;

public class DeviceCheckUtil {
    public static boolean isRealUserDevice() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        return !(fingerprint.startsWith("generic") || fingerprint.contains("robolectric")
                || String.valueOf(Build.MODEL).contains("Emulator") || String.valueOf(Build.MODEL).contains("SDK"));
    }
}
