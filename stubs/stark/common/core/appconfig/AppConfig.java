// Stand-in for the maker's stark.common.core.appconfig.AppConfig (not served by any registry): the ad switches.
// There is no ad service here, so ads stay off unless a caller turns them on.
package stark.common.core.appconfig;

import android.content.Context;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    public boolean adDisabled = true;
    public boolean splashAdOn = false;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isAdDisabled(Context context) {
        return adDisabled;
    }

    public boolean isSplashAdOn() {
        return splashAdOn;
    }
}
