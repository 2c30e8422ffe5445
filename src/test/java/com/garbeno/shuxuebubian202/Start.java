/*
 * Asserts nothing and names no activity class: it resolves the launcher from the manifest and
 * builds it by reflection. It keeps working if the launcher changes, as long as that activity has
 * a ListView with id MyListView whose rows are TextViews.
 */
package com.garbeno.shuxuebubian202;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host here, Robolectric: the manifest's launcher activity. Prints its title,
 * the rows of its list and the screen it opened on top, if any. Left out of the plain test run:
 * README names the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println(activity.getTitle());
        ListView list = activity.findViewById(R.id.MyListView);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            System.out.println(i + " " + ((TextView) adapter.getView(i, null, list)).getText());
        }
        // Only the first queued start is printed; in a fresh Robolectric run no consent is stored,
        // so that is the privacy dialog.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        if (opened != null) {
            System.out.println("opened on top: " + opened.getComponent().getShortClassName());
        }
    }
}
