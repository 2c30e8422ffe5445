/*
 * Only inflates activity_lianxi; the tests read it as one TextView that says 练习.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.os.Bundle;

/**
 * Exercise screen, opened by 练习 on the lesson list.
 */
public class LianxiActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lianxi);
    }
}
