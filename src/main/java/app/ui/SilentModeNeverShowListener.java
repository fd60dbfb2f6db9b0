/*
 * Click handler for the never-show-again button. It saves neverShowSilentModeAlertAgain as true
 * through AppPrefs, then dismisses the dialog.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

 public final class SilentModeNeverShowListener implements View.OnClickListener {
    public final Context context;
    public final AlertDialog dialog;

    public SilentModeNeverShowListener(Context context, AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppPrefs.get(context).putBoolean("neverShowSilentModeAlertAgain", true);
        dialog.dismiss();

    }
}
