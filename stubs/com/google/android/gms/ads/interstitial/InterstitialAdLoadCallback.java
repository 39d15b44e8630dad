/*
 * Stand-in for Google Mobile Ads, which no registry here serves: it lets the app's code run, with
 * only the members the app calls. It reaches no network and shows nothing.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
