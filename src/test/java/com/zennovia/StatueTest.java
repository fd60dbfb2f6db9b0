/*
 * Tests the statue picker: MainActivity opens ChangeImageActivity, whose list holds six statues
 * with one marked. Tapping a row moves the mark; leaving sets RESULT_OK with the picked drawable
 * id in extraImageId and saves the position in AppPrefs. The test passes that result back to
 * MainActivity by hand. MainActivity then shows the drawable and sets per-statue vertical biases
 * on ivBuddha and viewAnchor, and restores them on a later launch.
 */
package com.zennovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.AppPrefs;

import org.junit.Test;

public class StatueTest extends AppTest {
    static View item(ChangeImageActivity picker, int position) {
        // findViewByPosition gives null for a row not laid out, which is why pick scrolls and
        // idles first; the first test uses rows 0 and 2 without scrolling.
        return picker.rvBuddha.getLayoutManager().findViewByPosition(position);
    }

    static boolean marked(ChangeImageActivity picker, int position) {
        // INVISIBLE and GONE both count as unmarked.
        return item(picker, position).findViewById(R.id.iv_checked).getVisibility() == View.VISIBLE;
    }

    static float bias(View view) {
        // The cast holds only for views whose parent is a ConstraintLayout; a bias of 0 puts the
        // view at the top and 1 at the bottom.
        return ((ConstraintLayout.LayoutParams) view.getLayoutParams()).verticalBias;
    }

    /** Opens the picker from the main screen, picks a statue, leaves by the given view. */
    static void pick(MainActivity main, int openedBy, int position, int leftBy) {
        tap(main.findViewById(openedBy));
        // The starting intent is kept so receiveResult can match the result to main's own request.
        Intent intent = nextStarted();
        ChangeImageActivity picker = start(ChangeImageActivity.class, intent);
        picker.rvBuddha.scrollToPosition(position);
        // Idling lets the RecyclerView lay out the scrolled-to row before item looks it up.
        idle();
        tap(item(picker, position));
        tap(picker.findViewById(leftBy));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric does not deliver the finished picker's result itself, so the test hands it
        // to main's onActivityResult.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void thePickedStatueIsMarkedSavedShownAtItsBiasAndRestored() {
        MainActivity main = launchMainWithoutInterstitial();
        // Before any pick, main shows tuong_thienthu and row 0 is marked.
        assertEquals(R.drawable.tuong_thienthu, shadowOf(main.ivBuddha.getDrawable()).getCreatedFromResId());
        tap(main.ivBuddha);
        ChangeImageActivity picker = start(ChangeImageActivity.class, nextStarted());
        assertEquals(6, picker.rvBuddha.getAdapter().getItemCount());
        assertEquals(main.getString(R.string.tuong_thienthu), ((TextView) item(picker, 0).findViewById(R.id.tv_name)).getText().toString());
        assertTrue(marked(picker, 0));
        tap(item(picker, 2));
        assertTrue(marked(picker, 2));
        // Only one row is marked at a time: tapping row 2 clears row 0.
        assertTrue(!marked(picker, 0));

        tap(picker.findViewById(R.id.bt_finish));
        assertEquals(2, AppPrefs.get(main).getSelectedPosition());
        // The default -1 makes a result without extraImageId fail this check.
        assertEquals(R.drawable.tuong_quanam, shadowOf(picker).getResultIntent().getIntExtra("extraImageId", -1));
        shadowOf(main).receiveResult(new Intent(main, ChangeImageActivity.class), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(R.drawable.tuong_quanam, shadowOf(main.ivBuddha.getDrawable()).getCreatedFromResId());
        // A delta of 0 demands exact float equality; position 2 gives 0.47 and 0.09, matching row
        // 2 of the table in the next test.
        assertEquals(0.47f, bias(main.ivBuddha), 0f);
        assertEquals(0.09f, bias(main.viewAnchor), 0f);

        // A new MainActivity reads position 2 back from AppPrefs and reapplies its drawable and
        // bias.
        MainActivity relaunched = launchMain();
        assertEquals(R.drawable.tuong_quanam, shadowOf(relaunched.ivBuddha.getDrawable()).getCreatedFromResId());
        assertEquals(0.47f, bias(relaunched.ivBuddha), 0f);
    }

    @Test
    public void eachStatueHasItsOwnBiasAndTheDrawerAndBackPickToo() {
        MainActivity main = launchMainWithoutInterstitial();
        // Row n holds the ivBuddha and viewAnchor biases for statue n, for example {0.52, 0.25}
        // for statue 0.
        float[][] biases = {{0.52f, 0.25f}, {0.47f, 0.16f}, {0.47f, 0.09f}, {0.44f, 0.09f}, {0.44f, 0.09f}, {0.42f, 0.09f}};
        // Counting down from 5 makes every pick differ from the one before, starting away from the
        // default 0. Each pick opens from the drawer entry and leaves by iv_back, which pick still
        // expects to return RESULT_OK.
        for (int position = 5; position >= 0; position--) {
            pick(main, R.id.cl_change_image, position, R.id.iv_back);
            assertEquals(position, AppPrefs.get(main).getSelectedPosition());
            assertEquals(biases[position][0], bias(main.ivBuddha), 0f);
            assertEquals(biases[position][1], bias(main.viewAnchor), 0f);
        }
    }
}
