// Stand-in for the maker's com.stark.usersys.lib.oss.ObaCallback (not served by any registry): the upload result.
package com.stark.usersys.lib.oss;

public interface ObaCallback {
    void onSuccess(String objectKey);

    void onFail();
}
