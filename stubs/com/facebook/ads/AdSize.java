// Stand-in for the Facebook Audience Network SDK: no network, no real ads; lets the app's code run.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
