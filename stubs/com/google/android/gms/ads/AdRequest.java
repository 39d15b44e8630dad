/*
 * Stand-in for Google Mobile Ads, which no registry here serves: it lets the app's code run, with
 * only the members the app calls. It reaches no network and shows nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
