/*
 * Static helpers used across the screens: a network check that gates ad loading, the list of
 * statues, mirroring a bitmap or drawing any drawable into one, ringer checks combined with a
 * saved opt-out, a feedback mail, and a dp to px conversion. The helpers share no state except
 * baseUnit, which is read once from the system display metrics when the class loads.
 * shouldShowSilentMode builds on isSilentMode and reads the app's single AppPrefs instance. Every
 * other method works only from its arguments and the given Context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.zennovia.R;

import java.util.ArrayList;

public final class AppUtils {
    /**
     * The screen width in px, the unit that on-screen steps are scaled from.
     */
    public static float baseUnit = Resources.getSystem().getDisplayMetrics().widthPixels;

    /**
     * Ads are loaded only when the device has a network connection.
     */
    public static boolean canLoadAds(Context context) {
        // A missing connectivity service is treated like having no network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, so both null cases end in
        // false on the next line.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // A network can be active but not yet connected, so the method returns true only when the
        // active network is also connected.
        return network != null && network.isConnected();
    }

    /**
     * The statues: label = the statue's name, count = its drawable id.
     */
    public static ArrayList<LabelCount> loadBuddhas(Context context) {
        // Each row pairs a string id with a drawable id, and the list keeps the rows in this
        // order.
        int[][] statues = {
                {R.string.tuong_thienthu, R.drawable.tuong_thienthu},
                {R.string.tuong_diatang, R.drawable.tuong_diatang},
                {R.string.tuong_quanam, R.drawable.tuong_quanam},
                {R.string.tuong_duocsu, R.drawable.tuong_duocsu},
                {R.string.tuong_dilac, R.drawable.tuong_dilac},
                {R.string.tuong_adida, R.drawable.tuong_adida},
        };
        ArrayList<LabelCount> list = new ArrayList<>();
        for (int[] statue : statues) {
            // The name is resolved now, in the context's current locale, while the drawable stays
            // an id that is stored in the count field.
            list.add(new LabelCount(context.getString(statue[0]), statue[1]));
        }
        return list;
    }

    /**
     * The bitmap mirrored left to right.
     */
    public static Bitmap flipBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // A scale of -1 on x and 1 on y mirrors the image horizontally, and the vertical axis is
        // left as it is.
        matrix.preScale(-1.0f, 1.0f);
        // createBitmap applies the matrix to the whole source rectangle and returns a new bitmap
        // of the same size. Filtering is off, which does not matter here because a mirror does no
        // scaling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is returned, so nothing new is drawn or allocated.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables that have no natural
        // size, such as a plain colour, and createBitmap rejects sizes of 0 or less. The max with
        // 1 turns these cases into a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Setting the bounds to the whole canvas stretches the drawable to fill the bitmap;
        // without them it would draw into empty bounds.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * True when the ringer is silent or on vibrate.
     */
    public static boolean isSilentMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Both silent and vibrate count as silent here, because only the normal mode returns
        // false.
        return audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    public static boolean shouldShowSilentMode(Context context) {
        // A missing key reads as false, so the alert shows until the user saves the opt-out.
        return isSilentMode(context)
                && !AppPrefs.get(context).prefs.getBoolean("neverShowSilentModeAlertAgain", false);
    }

    /**
     * Opens an e-mail to the app's feedback address with the given subject.
     */
    public static void sendFeedback(Context context, String subject) {
        // ACTION_SENDTO with a mailto: URI offers only apps that handle mail. The address comes
        // from resources.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // The chooser wraps the mail intent, so a test finds the mail intent in the chooser's
        // EXTRA_INTENT. The subject doubles as the chooser's title.
        context.startActivity(Intent.createChooser(intent, subject));
    }

    public static int dpToPx(Context context, float dp) {
        // Math.round rounds half up, so 10 dp at density 2.75 gives 27.5, which becomes 28 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
