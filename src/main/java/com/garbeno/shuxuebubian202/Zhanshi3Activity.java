/*
 * Shows the answer image for the lesson picked in CeyanActivity and, once the current time is past
 * Constants.AdTime, loads an interstitial ad. The activity serves as both the ad's context and its
 * listener. onCreate stores itself in the static app field, sdksGDT builds the ad on the UI thread
 * into the static iad, and onADReceive shows it as soon as it arrives. onDestroy releases both
 * statics only if they still belong to this instance, and the other ad callbacks do nothing or
 * just log.
 */
package com.garbeno.shuxuebubian202;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.garbeno.myapplication003.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Zhanshi3Activity extends AppCompatActivity implements UnifiedInterstitialADListener,UnifiedInterstitialMediaListener,RewardVideoADListener {
    /**
     * Tag for every log line written by the ad callbacks.
     */
    private static final String TAG = "ContentValues";
    /**
     * Shared between instances: the most recent ad built by sdksGDT, read by onADReceive and
     * onADClicked.
     */
    public  static  UnifiedInterstitialAD iad;
    /**
     * Set in onCreate to the latest instance and cleared when that one is destroyed, and sdksGDT
     * relies on it being non-null.
     */
    public static Zhanshi3Activity app=null;
    Bitmap bitmap;
    ImageView img_daan;
    /**
     * One image per row of CeyanActivity's list, indexed by row position 0 to 39, headings
     * included.
     */
    int daan[]={
            R.mipmap.daan_a01,R.mipmap.daan_a02,R.mipmap.daan_a03,R.mipmap.daan_a04,R.mipmap.daan_a05,
            R.mipmap.daan_a06,R.mipmap.daan_a07,R.mipmap.daan_a08,R.mipmap.daan_a09,R.mipmap.daan_a10,
            R.mipmap.daan_a11,R.mipmap.daan_a12,R.mipmap.daan_a13,R.mipmap.daan_a14,R.mipmap.daan_a15,
            R.mipmap.daan_a16,R.mipmap.daan_a17,R.mipmap.daan_a18,R.mipmap.daan_a19,R.mipmap.daan_a20,
            R.mipmap.daan_a21,R.mipmap.daan_a22,R.mipmap.daan_a23,R.mipmap.daan_a24,R.mipmap.daan_a25,
            R.mipmap.daan_a26,R.mipmap.daan_a27,R.mipmap.daan_a28,R.mipmap.daan_a29,R.mipmap.daan_a30,
            R.mipmap.daan_a31,R.mipmap.daan_a32,R.mipmap.daan_a33,R.mipmap.daan_a34,R.mipmap.daan_a35,
            R.mipmap.daan_a36,R.mipmap.daan_a37,R.mipmap.daan_a38,R.mipmap.daan_a39,R.mipmap.daan_a40
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanshi3);
        // Must be set before sdksGDT runs, since that method reaches the activity only through
        // this static field.
        app = this;
        try {//需要在参数中提供广告的appId和广告位ID，同时需要提供本类对象的引用

            // If AdTime is badly formatted, the ParseException is printed and the ad is skipped;
            // the rest of onCreate still runs.
            if(isTimeLater())
            {
                // sdksGDT never reads the title argument; only the message yes causes an ad load.
                sdksGDT("123","yes");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setHomeButtonEnabled(true);
            // Shows the up arrow, whose android.R.id.home click onOptionsItemSelected turns into
            // finish.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        final Intent intent=getIntent();
        Bundle bundle = intent.getExtras();
        // Both extras are read back with getString because CeyanActivity stores them as String
        // values.
        String kebenNum=bundle.getString("kebenNum");
        String kebenName=bundle.getString("kebenName");

        TextView kebenNameXml=this.findViewById(R.id.kebenName);
        kebenNameXml.setText(kebenName);

        img_daan=findViewById(R.id.displayPhoto);
        // kebenNum is the list position as text, so "0" shows daan_a01 and "39" shows daan_a40.
        img_daan.setImageResource(daan[Integer.parseInt(kebenNum)]);



    }

    /**
     * Parses AdTime in the device's default time zone and returns true only when now is strictly
     * after it; a value not matching yyyy-MM-dd HH:mm:ss throws ParseException.
     */
    public boolean isTimeLater() throws ParseException  {

        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date  dateGg=simpleDateFormat.parse(Constants.AdTime);
        long dataTS=System.currentTimeMillis();


        Date dateNow=new Date(dataTS);

        if(dateNow.after(dateGg))
        {
            return true;
        }
        else
            return false;

    }

    /**
     * Static so it can be called without an instance; it uses app for the UI thread, as the ad's
     * context and as its listener. runOnUiThread runs the Runnable at once when already on the UI
     * thread, as it is when called from onCreate.
     */
    public static void sdksGDT(String title, String message) {


        if(message.equals("yes")){
            app.runOnUiThread(new Runnable(){
                @Override
                public void run(){

                    // Each call replaces the shared iad with a new ad bound to the current app.
                    iad = new UnifiedInterstitialAD(app, Constants.APPID, Constants.Interstitial_ID, app);
                    iad.loadAD();

                }});
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        // Back starts CeyanActivity with CLEAR_TOP, so this screen and the list under it close and
        // one new list takes their place. Returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, CeyanActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);/*用于开启新的activity*/
            ret = true;
        } else
            ret = super.onKeyDown(keyCode, event);/*将其他事件交给系统处理。*/
        return ret;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claims every touch that no view on the screen handled, so none passes on to the default
        // handling.
        return true;}

    @Override
    protected void onDestroy() {
        // A newer answer screen may already hold the static fields, and then they stay.
        if (app == this) {
            if (iad != null) {
                // destroy releases the ad, and clearing the field stops later code here from using
                // a destroyed ad.
                iad.destroy();
                iad = null;
            }
            app = null;
        }
        super.onDestroy();
    }

    /** 广点通插屏回调 */

    @Override
    public void onReward() {

    }

    /**
     * Empty overrides such as this one satisfy the three listener interfaces; the screen takes no
     * action for these events.
     */
    @Override
    public void onADLoad() {

    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClose() {

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onError(AdError adError) {

        // Logs the SDK's numeric error code and message, formatted with the default locale.
        String log = String.format(
                Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(),
                adError.getErrorMsg());
        Log.i(TAG, log);
    }

    @Override
    public void onADReceive() {
        // Shows the interstitial as soon as it has loaded, through the shared iad rather than a
        // per-instance reference.
        iad.show();
    }

    @Override
    public void onNoAD(AdError error) {
        String log = String.format(
                Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                error.getErrorCode(), error.getErrorMsg());
        Log.i(TAG, log);
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClicked() {
        // Logs the clickUrl entry from the ad's extra map, or an empty string when there is no
        // map.
        Log.i(TAG, "onADClicked : " + (iad.getExt() != null ? iad.getExt().get("clickUrl") : ""));
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    //插屏视频广告回调
    @Override
    public void onVideoInit() {
        Log.i(TAG, "onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        Log.i(TAG, "onVideoLoading");
    }

    @Override
    public void onVideoReady(long l) {
        Log.i(TAG, "onVideoReady, duration = " + l);
    }

    @Override
    public void onVideoStart() {
        Log.i(TAG, "onVideoStart");
    }

    @Override
    public void onVideoPause() {
        Log.i(TAG, "onVideoPause");
    }

    @Override
    public void onVideoError(AdError error) {
        // Video errors are only logged; the answer image stays on screen.
        Log.i(TAG, "onVideoError, code = " + error.getErrorCode() + ", msg = " + error.getErrorMsg());
    }

    @Override
    public void onVideoPageOpen() {
        Log.i(TAG, "onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        Log.i(TAG, "onVideoPageClose");
    }
}
