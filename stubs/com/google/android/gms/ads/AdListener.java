// Stand-in for the ad service's listener: InterstitialAd calls onAdLoaded once its stand-in ad is ready.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
