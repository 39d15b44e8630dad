/*
 * Stand-in for Google's User Messaging Platform, which no registry here serves: it lets the app's
 * code run, with only the members the app calls. It shows no consent form.
 */
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }
}
