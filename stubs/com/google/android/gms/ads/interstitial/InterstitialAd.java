/*
 * Stand-in for Google Mobile Ads, which no registry here serves: it lets the app's code run, with
 * only the members the app calls. It reaches no network and shows nothing: it counts the loads and
 * the shows, which a test can read.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private static int loadCount;
    private static int showCount;

    /** Loads at once: fails for a blank ad unit id or while the device is offline. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        loadCount++;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (adUnitId.trim().isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id"));
        } else if (network == null || !network.isConnected()) {
            callback.onAdFailedToLoad(new LoadAdError("No network connection"));
        } else {
            callback.onAdLoaded(new InterstitialAd());
        }
    }

    public void show(Activity activity) {
        showCount++;
    }

    public static int getLoadCount() {
        return loadCount;
    }

    public static int getShowCount() {
        return showCount;
    }
}
