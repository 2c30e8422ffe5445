// Stand-in for the ad SDK's interstitial video callbacks, which no registry serves: only what
// Zhanshi3Activity overrides.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady(long videoDuration);

    void onVideoStart();

    void onVideoPause();

    void onVideoError(AdError error);

    void onVideoPageOpen();

    void onVideoPageClose();
}
