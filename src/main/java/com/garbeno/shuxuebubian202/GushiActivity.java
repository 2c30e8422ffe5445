/*
 * Only inflates activity_gushi; the tests read it as one TextView that says 故事.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.os.Bundle;

/**
 * Story screen, opened by 故事 on the lesson list.
 */
public class GushiActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gushi);
    }
}
