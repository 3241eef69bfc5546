/*
 * Builds a banner sized for the current screen and adds it to the given holder layout. When
 * AdsConfig.adsStatus is "0" it creates an h view with the cached bannerId, computes an adaptive
 * size from the screen width and height in dp, and loads it with a request built from an unchanged
 * builder. Otherwise it creates a Facebook AdView with the cached fbBanner key at the 50 dp banner
 * height and loads that. Both branches read SplashActivity.cachedItems.get(0), so
 * SplashResponseListener must have stored an entry first.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.free.spinscratch.SplashActivity;

import d.e.b.b.a.h;
import d.e.b.b.a.j;
import d.e.b.b.f.a.rm;

public class BannerAdLoader {
    public Activity activity;

    public BannerAdLoader(Activity currActivity, RelativeLayout adsHolder) {
        activity = currActivity;

        // adsStatus must already be set here; it is assigned only in SplashResponseListener, and
        // only when the response status is "1".
        if (AdsConfig.adsStatus.equalsIgnoreCase("0")) {
            j adView = new h(activity);
            adView.setAdUnitId(SplashActivity.cachedItems.get(0).bannerId);
            d.e.b.b.a.e_2.a requestBuilder = new d.e.b.b.a.e_2.a();
            d.e.b.b.a.e_2 adRequest = new d.e.b.b.a.e_2(requestBuilder);
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // Width in dp, truncated: a 1080 px wide screen at density 2.75 gives 1080 / 2.75 =
            // 392.7, so 392.
            int screenpxl = (int) (outMetrics.widthPixels / outMetrics.density);
            Context context = activity;

            d.e.b.b.a.f_2 screenAdSize = d.e.b.b.a.f_2.i;

            Handler handler = rm.b;

            // Anchored adaptive banner size from the screen size in dp
            Resources resources;
            DisplayMetrics displayMetrics;
            Configuration configuration;
            int screenHeight;
            // Resources come from the application context when there is one, else from the
            // activity; a null anywhere along the chain leaves screenHeight at -1.
            if (context != null && (resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                    .getResources()) != null && (displayMetrics = resources.getDisplayMetrics()) != null
                    && (configuration = resources.getConfiguration()) != null) {
                int orientation = configuration.orientation;
                // Height in dp, rounded: 2400 px at density 2.75 gives 872.7, so 873.
                screenHeight = Math.round((orientation == orientation ? displayMetrics.heightPixels
                        : displayMetrics.widthPixels) / displayMetrics.density);
            } else {
                screenHeight = -1;
            }
            d.e.b.b.a.f_2 adSize;
            // With no measurable height the size falls back to the preset f_2.q instead of a
            // computed one.
            if (screenHeight == -1) {
                adSize = d.e.b.b.a.f_2.q;
            } else {

                // Caps the height at 15% of the screen height and at 90: for 873 dp, min(90,
                // round(130.95)) = 90.
                int adHeight = Math.min(90, Math.round(screenHeight * 0.15f));
                int orientHeight;

                // Width bands pick a height: above 655 scales 728x90 in proportion, 633 to 655
                // uses 81, 527 to 632 scales 468x60, 433 to 526 uses 68, and anything narrower
                // scales 320x50; for 392 dp, 392 / 320 * 50 = 61.25, rounded to 61.
                if (screenpxl > 655) {
                    orientHeight = Math.round(screenpxl / 728f * 90);
                } else if (screenpxl > 632) {
                    orientHeight = 81;
                } else if (screenpxl > 526) {
                    orientHeight = Math.round(screenpxl / 468f * 60);
                } else if (screenpxl > 432) {
                    orientHeight = 68;
                } else {
                    orientHeight = Math.round(screenpxl / 320f * 50);
                }
                // Takes the smaller of the two heights but never below 50: for 392 dp, min(61, 90)
                // = 61, giving a 392 x 61 size.
                int adapterHeight = Math.min(orientHeight, adHeight);
                adapterHeight = Math.max(adapterHeight, 50);
                adSize = new d.e.b.b.a.f_2(screenpxl, adapterHeight);
            }
            adSize.d_4 = true;

            adView.setAdSize(adSize);

            adView.a(adRequest);
            adsHolder.addView(adView);
        } else {
            // Facebook branch: same holder, keyed by fbBanner, with the fixed 50 dp banner height
            // and no screen measurement.
            AdView fbadView = new AdView(activity, SplashActivity.cachedItems.get(0).fbBanner, AdSize.BANNER_HEIGHT_50);

            // Add the ad view to your activity layout
            adsHolder.addView(fbadView);
            // Request an ad
            fbadView.loadAd();
        }

    }


}
