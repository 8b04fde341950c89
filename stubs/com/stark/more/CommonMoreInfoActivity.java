// Stand-in for the maker's com.stark.more.CommonMoreInfoActivity (not served by any registry): a plain screen that
// the title bar's left click closes.
package com.stark.more;

import android.app.Activity;

public class CommonMoreInfoActivity extends Activity {
}
