/*
 * Click listener that passes the clicked view to AllRecordActivity's static back handler for the
 * activity given at construction.
 */
package listener;

import android.view.View;

import flc.ast.activity.AllRecordActivity;

/**
 * AllRecordActivity's back button: hands the click to AllRecordActivity.handleBackClick.
 */
public final class ClickAdapter implements View.OnClickListener {
    public final AllRecordActivity activity;

    public ClickAdapter(AllRecordActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed on along with the activity.
        AllRecordActivity.handleBackClick(activity, view);
    }
}
