/*
 * Stand-in for Google Mobile Ads, which no registry here serves: it lets the app's code run, with
 * only the members the app calls. It reaches no network and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
        // Nothing to start: InterstitialAd.load works without it.
    }
}
