// Stand-in for the Facebook Audience Network SDK: no network, no real ads; lets the app's code run.
package com.facebook.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
