/*
 * Shows the activity_mulu layout with no state, listeners or navigation; its R class comes from
 * the com.garbeno.bangshuxue0601 package.
 */
package com.garbeno.myapplication003;

import android.app.Activity;
import android.os.Bundle;

import com.garbeno.bangshuxue0601.R;

public class MuluActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mulu);
    }
}
