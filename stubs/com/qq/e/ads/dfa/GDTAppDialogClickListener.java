// Stand-in for the GDT ad SDK's download-dialog listener (com.qq.e, not served by any registry).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
