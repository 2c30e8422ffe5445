/*
 * Drives the launcher through Robolectric and checks what a user meets: the lesson list and its
 * headers, the consent dialog, the radio buttons and menu, and pressing back twice to exit.
 * Robolectric does not run the activities a screen starts. It only queues their intents, so next()
 * pops the queued intent, checks its target and builds that activity by hand. Preferences persist
 * within one test, which lets privacyDialogOpensUntilAgreed launch the list three times and see
 * what the earlier clicks stored.
 */
package com.garbeno.shuxuebubian202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garbeno.myapplication003.MuluActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CeyanActivityTest {
    /** Sets up the list and takes the privacy dialog that it opens off the started activities. */
    static CeyanActivity list() {
        CeyanActivity activity = Robolectric.setupActivity(CeyanActivity.class);
        // In a fresh test no consent is stored, so the dialog's intent is queued first; left
        // there, it would fail the class check of the next call to next().
        shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    /** Starts the next activity that {@code from} opened, as Android would. */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing intent fails here with a NullPointerException, and a wrong one fails before
        // anything is built.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The text of a screen whose layout is a single TextView. */
    private static CharSequence shown(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // getChildAt(0) is the root of the inflated layout; a root that is not a TextView throws
        // ClassCastException.
        return ((TextView) content.getChildAt(0)).getText();
    }

    @Test
    public void launcherShowsTheFortyRowsWithNineUnitHeaders() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Reading the launch intent from the manifest proves CeyanActivity is the launcher, not
        // merely that it can be started.
        assertEquals(CeyanActivity.class.getName(), launch.getComponent().getClassName());
        CeyanActivity activity = Robolectric.buildActivity(CeyanActivity.class, launch).setup().get();

        ListView list = activity.findViewById(R.id.MyListView);
        ListAdapter adapter = list.getAdapter();
        assertEquals(40, adapter.getCount());
        List<Integer> headers = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            // A null convertView forces a new row each time, and the cast requires every row's
            // root to be a TextView.
            TextView row = (TextView) adapter.getView(i, null, list);
            if (!adapter.isEnabled(i)) {
                headers.add(i);
                // Headers carry a ColorDrawable background and lessons carry none, so the two
                // layouts differ in looks as well as in isEnabled.
                assertTrue(row.getBackground() instanceof ColorDrawable);
            } else {
                assertNull(row.getBackground());
            }
        }
        // Nine headers among forty rows leave 31 lessons; for example, rows 1 to 6 belong to the
        // first unit and row 7 opens the next.
        assertEquals(Arrays.asList(0, 7, 10, 17, 21, 27, 32, 34, 36), headers);
        assertEquals("第一单元 分数乘法", ((TextView) adapter.getView(0, null, list)).getText());
        assertEquals("领域三 统计与数学思考", ((TextView) adapter.getView(39, null, list)).getText());
    }

    @Test
    public void privacyDialogOpensUntilAgreed() {
        Activity dialog = next(Robolectric.setupActivity(CeyanActivity.class), DialogActivity.class);
        dialog.findViewById(R.id.butongyi).performClick();
        // This only shows the dialog closed; the second launch proves nothing was stored, since
        // the dialog opens again.
        assertTrue(dialog.isFinishing());

        dialog = next(Robolectric.setupActivity(CeyanActivity.class), DialogActivity.class);
        dialog.findViewById(R.id.tongyi).performClick();
        assertTrue(dialog.isFinishing());

        // After 同意 the flag is stored, so a third launch starts nothing and the queue is empty.
        assertNull(shadowOf(Robolectric.setupActivity(CeyanActivity.class)).getNextStartedActivity());
    }

    @Test
    public void radioButtonsOpenExerciseAndStory() {
        CeyanActivity activity = list();
        // list() already popped the dialog's intent, so the radio button's intent is the next one
        // queued.
        activity.findViewById(R.id.radioButton2).performClick();
        assertEquals("练习", shown(next(activity, LianxiActivity.class)));
        activity.findViewById(R.id.radioButton3).performClick();
        assertEquals("故事", shown(next(activity, GushiActivity.class)));
    }

    @Test
    public void aboutMenuItemOpensAboutScreen() {
        CeyanActivity activity = list();
        // clickMenuItem runs onOptionsItemSelected with this id; whatever its name, action_cart is
        // the item that must lead to AboutActivity.
        shadowOf(activity).clickMenuItem(R.id.action_cart);
        next(activity, AboutActivity.class);
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() {
        CeyanActivity activity = list();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A press exactly 2000 ms after the first no longer closes the activity, so the window
        // ends before 2000 ms; that press shows a second toast and opens a new window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.dispatchKeyEvent(back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // An immediate third press falls inside the window opened by the second one, so the
        // activity finishes.
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void muluShowsItsTableOfContents() {
        // MuluActivity comes from the other package; this only checks that it starts and shows 目录.
        assertEquals("目录", shown(Robolectric.setupActivity(MuluActivity.class)));
    }
}
