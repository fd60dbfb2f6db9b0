/*
 * Click handler that sends feedback through AppUtils.sendFeedback with the activity's
 * feedback_from string, then closes its dialog.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zennovia.MainActivity;
import com.zennovia.R;

public final class FeedbackClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public FeedbackClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.sendFeedback(activity, activity.getString(R.string.feedback_from));
        // The dialog is dismissed only if the feedback call returns without throwing.
        dialog.dismiss();
    }
}
