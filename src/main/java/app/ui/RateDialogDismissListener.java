/*
 * Click handler that only dismisses the AlertDialog passed to its constructor.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class RateDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public RateDialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
