/*
 * Holds the ad unit keys parsed by SplashResponseListener; one instance is kept in
 * SplashActivity.cachedItems, and the ad loaders read it through get(0).
 */
package app.ads;

public class AdsConfig {
    public String fbBanner;
    public String glNativeKey;
    /**
     * Static, so it is shared by every instance; BannerAdLoader and NativeAdLoader treat "0" as
     * choosing the non-Facebook branch and any other value as the Facebook branch.
     */
    public static String adsStatus;
    public String nativeAdId;
    public String bannerId;
    public String gAppId;
    public static String version;
    public String interstitialId;
    public String fbInterstitial;

    @Override
    public String toString() {
        // The labels follow the JSON key names from the splash response rather than the field
        // names.
        return new StringBuilder("ClassPojo [fb_banner = ").append(fbBanner).append(", gl_native_key = ").append(glNativeKey).append(", ads_status = ").append(adsStatus).append(", native = ").append(nativeAdId).append(", banner = ").append(bannerId).append(", g_app_id = ").append(gAppId).append(", version = ").append(version).append(", interstrial = ").append(interstitialId).append(", fb_interstrial = ").append(fbInterstitial).append("]").toString();
    }
}
