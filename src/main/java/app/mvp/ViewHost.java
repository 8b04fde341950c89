/*
 * One-method interface whose implementer hands out an Android Context through getContext.
 */
package app.mvp;

import android.content.Context;

// 这个接口是用于让Presenter能方便拿到Context的
public interface ViewHost {
    Context getContext();
}
