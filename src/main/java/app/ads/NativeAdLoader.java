/*
 * Requests one native ad for an activity, choosing the provider from AdsConfig.adsStatus. With "0"
 * it builds a loader keyed by the cached glNativeKey, passes it a NativeTemplateListener and an
 * AdMobListener, builds the loader and sends a request; each step that can throw RemoteException
 * logs the error and carries on. With any other value it creates a Facebook NativeAd with the
 * cached nativeAdId and loads it with a FacebookNativeAdListener. That listener later renders into
 * nativeAdLayout through the public fields set here.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.free.spinscratch.Ads.TemplateView;
import com.free.spinscratch.SplashActivity;

import d.e.b.b.c.k;
import d.e.b.b.c.n.q;
import d.e.b.b.f.a.dd;
import d.e.b.b.f.a.hg;
import d.e.b.b.f.a.i1;
import d.e.b.b.f.a.j1;
import d.e.b.b.f.a.kt2;
import d.e.b.b.f.a.ls2;
import d.e.b.b.f.a.nt2;
import d.e.b.b.f.a.p;
import d.e.b.b.f.a.pt2;
import d.e.b.b.f.a.ss2;
import d.e.b.b.f.a.x1;
import d.e.b.b.f.a.y1;

public class NativeAdLoader {
    /**
     * Set by FacebookNativeAdListener when the ad layout is inflated; stays null on the "0"
     * branch.
     */
    public LinearLayout adLayout;
    public Activity activity;
    public NativeAdLayout nativeAdLayout;
    /**
     * Assigned only on the Facebook branch; FacebookNativeAdListener compares every loaded ad
     * against it.
     */
    public NativeAd nativeAd;

    public NativeAdLoader(Activity activity, NativeAdLayout adsFbHolder, TemplateView templateView) {
        this.activity = activity;
        // Both fields are set before either branch runs, so listener callbacks can read them.
        this.nativeAdLayout = adsFbHolder;

        if (AdsConfig.adsStatus.equalsIgnoreCase("0")) {    //google
            Activity context = this.activity;
            // Needs SplashActivity.cachedItems to hold an entry already; on an empty list get(0)
            // throws IndexOutOfBoundsException.
            String adUnitId = SplashActivity.cachedItems.get(0).glNativeKey;
            q.i(context, "context cannot be null");
            nt2 clientFactory = pt2.j.b;
            dd adapterCreator = new dd();
            p loaderBuilder = (p) new kt2(clientFactory, context, adUnitId, adapterCreator).d(context, false);
            NativeTemplateListener templateListener = new NativeTemplateListener(this, templateView);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.f3(new hg(templateListener));
            } catch (RemoteException e) {
                k.w2("Failed to add google native ad listener", e);
            }
            AdMobListener adListener = new AdMobListener(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.G1(new ls2(adListener));
            } catch (RemoteException e) {
                k.w2("Failed to set AdListener.", e);
            }
            ss2 requestMapper = ss2.a;
            d.e.b.b.a.d_2 adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // If building fails, a loader wrapping a new y1 is used instead, so adLoader is
                // always assigned and the request below still runs.
                adLoader = new d.e.b.b.a.d_2(context, loaderBuilder.b(), requestMapper);
            } catch (RemoteException e) {
                k.m2("Failed to build AdLoader.", e);
                y1 fallbackLoader = new y1();
                adLoader = new d.e.b.b.a.d_2(context, new x1(fallbackLoader), requestMapper);
            }
            i1 requestBuilder = new i1();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            j1 adRequest = new j1(requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A RemoteException here is only logged; the constructor then returns without an
                // ad.
                adLoader.a.a(adLoader.b, adRequest);
            } catch (RemoteException e) {
                k.m2("Failed to load ad.", e);
            }
        } else {        //facebook

            // The ad is stored in the field before loading so the identity check in
            // FacebookNativeAdListener can match it.
            nativeAd = new NativeAd(activity, SplashActivity.cachedItems.get(0).nativeAdId);

            NativeAdListener nativeAdListener = new FacebookNativeAdListener(this);
            // Request an ad
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        }

    }


}
