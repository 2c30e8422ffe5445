/*
 * Ad settings: app and slot IDs, two of which go to the interstitial constructor, and a cutoff
 * time that Zhanshi3Activity parses as yyyy-MM-dd HH:mm:ss.
 */
package com.garbeno.myapplication003;

public class Constants {
    public static final String APPID = "YOUR_APP_ID";
    public static final String AdTime = "2020-09-30 18:00:00";//插屏广告在此时间之后开启
    public static final String RewardVideo_ID = "YOUR_REWARD_VIDEO_ID";//激励视频ID
    public static final String Interstitial_ID = "YOUR_INTERSTITIAL_ID";//插屏ID
    public static final String Splash_ID = "YOUR_SPLASH_ID";//开屏ID
}
