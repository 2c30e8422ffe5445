// Stand-in for the ad SDK's interstitial ad, which no registry serves and which is not rebuilt
// here: it fetches and shows nothing, and only tells the listener the steps of a shown ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private final Map<String, Object> ext = new HashMap<>();

    public UnifiedInterstitialAD(Activity activity, String appId, String posId,
                                 UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        // Reports success at once, inside this call, and never calls onNoAD; the real SDK answers
        // only after a network request.
        listener.onADReceive();
    }

    public void show() {
        listener.onADOpened();
        listener.onADExposure();
    }

    /** Nothing loads or waits in the background here, so there is nothing to stop. */
    public void destroy() {
    }

    public Map<String, Object> getExt() {
        return ext;
    }
}
