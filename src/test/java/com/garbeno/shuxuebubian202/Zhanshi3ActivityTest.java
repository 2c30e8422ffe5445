/*
 * Reaches Zhanshi3Activity only as a user does, by tapping a row of the list that
 * CeyanActivityTest.list() builds. It checks the title and answer image the activity shows, its
 * back and up handling, and that the ad callbacks ran. No test advances the clock, so whatever
 * these tests see has already happened when setup() returns.
 */
package com.garbeno.shuxuebubian202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Zhanshi3ActivityTest {
    /** Taps the lesson row at position on the list and opens the answer screen it starts. */
    private static Zhanshi3Activity open(int position) {
        CeyanActivity ceyan = CeyanActivityTest.list();
        ListView list = ceyan.findViewById(R.id.MyListView);
        // This calls the list's item click listener directly, without touch handling, so the
        // item's isEnabled is not consulted on the way.
        list.performItemClick(null, position, position);
        Intent intent = shadowOf(ceyan).getNextStartedActivity();
        return Robolectric.buildActivity(Zhanshi3Activity.class, intent).setup().get();
    }

    @Test
    public void tappedLessonShowsItsTitleAndAnswer() {
        Zhanshi3Activity activity = open(8);
        // Row 8 comes right after the header at row 7, so it is that unit's first lesson.
        assertEquals("第1节 确定位置", ((TextView) activity.findViewById(R.id.kebenName)).getText());
        ImageView photo = activity.findViewById(R.id.displayPhoto);
        // getCreatedFromResId reports the resource the drawable was made from, so no bitmaps need
        // comparing.
        assertEquals(R.mipmap.daan_a09, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void upClosesAndBackReturnsToTheList() {
        Zhanshi3Activity activity = open(1);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(CeyanActivity.class.getName(), back.getComponent().getClassName());
        // The mask isolates CLEAR_TOP, so any other flags on the intent don't fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertFalse(activity.isFinishing());

        // android.R.id.home is the id of the action bar's up button.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialLoadsAndShowsAfterAdTime() {
        Zhanshi3Activity activity = open(1);
        List<String> logged = new ArrayList<>();
        // Only the tag ContentValues is read, so callbacks logged under any other tag are not seen
        // here.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ContentValues")) {
            logged.add(item.msg);
        }
        assertTrue(logged.contains("onADOpened"));
        assertTrue(logged.contains("onADExposure"));
    }
}
