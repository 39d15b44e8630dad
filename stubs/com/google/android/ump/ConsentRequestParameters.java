/*
 * Stand-in for Google's User Messaging Platform, which no registry here serves: it lets the app's
 * code run, with only the members the app calls. It shows no consent form.
 */
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
