// Stand-in for the maker's stark.common.core.splash.ADBaseSplashActivity (not served by any registry): the splash
// screen that, with no ad to show, goes on to the app's launcher activity.
package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;

public class ADBaseSplashActivity extends Activity {
    public void goToMainActivity() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(intent);
        finish();
    }
}
