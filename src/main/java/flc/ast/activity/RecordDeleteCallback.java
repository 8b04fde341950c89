/*
 * Runs after the user confirms deleting one record. It removes the record at the stored adapter
 * position, redraws the list, saves the rest under "record", and sets OK so the caller can reload.
 */
package flc.ast.activity;

import android.app.Activity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.dialog.DeleteConfirmCallback;

public final class RecordDeleteCallback implements DeleteConfirmCallback {

    public final int position;
    public final AllRecordActivity activity;

    public RecordDeleteCallback(AllRecordActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void delete() {
        activity.setResult(Activity.RESULT_OK);
        // The position was captured when this callback was created, so it must still point to the
        // same record; remove(int) removes by index.
        activity.mRecordAdapter.getValidData().remove(position);
        activity.mRecordAdapter.notifyDataSetChanged();
        SPUtils.getInstance().put("record", GsonUtils.toJson(activity.mRecordAdapter.getValidData()));
    }
}
