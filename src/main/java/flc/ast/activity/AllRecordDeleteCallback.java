/*
 * Runs after the user confirms clearing all records. It empties the adapter's data, redraws the
 * list and saves the empty list under the "record" key, with the result set to OK so the caller
 * can reload.
 */
package flc.ast.activity;

import android.app.Activity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.dialog.DeleteConfirmCallback;

public final class AllRecordDeleteCallback implements DeleteConfirmCallback {

    public final AllRecordActivity activity;

    public AllRecordDeleteCallback(AllRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void delete() {
        activity.setResult(Activity.RESULT_OK);
        activity.mRecordAdapter.getValidData().clear();
        activity.mRecordAdapter.notifyDataSetChanged();
        // Saving the cleared list writes an empty JSON array, so a later read of "record" gives an
        // empty list.
        SPUtils.getInstance().put("record", GsonUtils.toJson(activity.mRecordAdapter.getValidData()));
    }
}
