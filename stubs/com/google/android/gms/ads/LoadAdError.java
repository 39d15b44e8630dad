/*
 * Stand-in for Google Mobile Ads, which no registry here serves: it lets the app's code run, with
 * only the members the app calls. It reaches no network and shows nothing.
 */
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
