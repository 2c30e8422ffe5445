/*
 * Only writes the consent flag and closes; reading yingsiOk and deciding to open this screen is
 * left to the caller.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Privacy consent that CeyanActivity opens until it is agreed to. 同意 stores "true" under
 * yingsiOk; 不同意 stores nothing and leaves the app, so the dialog opens again on the next start.
 */
public class DialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);

        Button tongyi = this.findViewById(R.id.tongyi);
        tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp1 = getSharedPreferences("yingsi", MODE_PRIVATE);
                // The value is a String, so readers must use getString; getBoolean on this key
                // throws ClassCastException. apply updates the in-memory preferences at once, so a
                // read right after finish already sees it.
                sp1.edit().putString("yingsiOk", "true").apply();
                finish();
            }
        });
        Button butongyi = this.findViewById(R.id.butongyi);
        butongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity ends this activity and those below it in the task, the list
                // included, unlike finish, which would return to the list.
                finishAffinity();
            }
        });
    }
}
