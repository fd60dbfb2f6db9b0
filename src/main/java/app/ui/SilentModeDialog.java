/*
 * Shows a dialog built from the dialog_silent_mode layout. Its OK button only closes it, and its
 * never-show-again button stores a preference and then closes it. The window background is made
 * transparent, and after showing, the dialog's width is set to 90% of the display width.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zennovia.R;

public final class SilentModeDialog {
    public static void showSilentModeDialog(Context context, Activity activity) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_silent_mode, null);

        AlertDialog dialog = new AlertDialog.Builder(context).create();

        TextView tv_never_show_again = dialogView.findViewById(R.id.tv_never_show_again);
        TextView tv_ok = dialogView.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new DialogDismissListener(dialog));
        tv_never_show_again.setOnClickListener(new SilentModeNeverShowListener(context, dialog));

        // The custom view is set before show().
        dialog.setView(dialogView);
        // The dialog is not cancelable, so back presses and outside touches do not close it; only
        // its two buttons do.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        // With a ratio of 0.9, a 1080 px wide display gives a 972 px wide dialog.
        resizeDialogWidth(activity, dialog, 0.9f);

    }

    public static void resizeDialogWidth(Activity activity, AlertDialog dialog, float ratio) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int displayWidth = displayMetrics.widthPixels;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The current attributes are copied so only the width changes. The int cast truncates, for
        // example 1081 * 0.9 = 972.9 becomes 972.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        int dialogWidth = (int) (displayWidth * ratio);
        layoutParams.width = dialogWidth;
        dialog.getWindow().setAttributes(layoutParams);
    }
}
