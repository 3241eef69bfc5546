/*
 * Handles the splash screen's config response, then starts ad setup and the version check. It
 * parses the JSON into one AdsConfig, stores it in SplashActivity.cachedItems and the static
 * AdsConfig fields, and registers an AdLoadListener with the shared p1 instance under its lock.
 * Finally it posts a version request whose results go to SplashVersionListener and
 * SplashErrorListener. BannerAdLoader and NativeAdLoader depend on the entry stored here.
 */
package app.api;

import android.app.ProgressDialog;
import android.os.RemoteException;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import com.free.spinscratch.SplashActivity;

import app.ads.AdsConfig;

import d.e.b.b.d.b_2;
import d.e.b.b.f.a.d3;
import d.e.b.b.f.a.dd;
import d.e.b.b.f.a.pt2;
import d.e.b.b.f.a.rm;
import d.e.b.b.f.a.v2;
import d.e.b.b.f.a.zc;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashResponseListener implements Response.Listener<String> {
    public final SplashActivity activity;
    public final ProgressDialog dialog;

    public SplashResponseListener(SplashActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String resp) {
        Log.e("Response", resp + "reeee");
        // The dialog is closed before parsing, so it goes away even when the body is not valid
        // JSON.
        dialog.cancel();
        JSONObject jsonObject;
        try {
            // The list is reset on each resp. If the status is not "1" or a key is missing, it
            // stays empty, and later readers of cachedItems.get(0) find no entry.
            SplashActivity.cachedItems = new ArrayList<>();
            jsonObject = new JSONObject(resp);
            String statusCheck = jsonObject.getString("status");
            // Only status "1" produces an entry; any other status leaves adsStatus and version as
            // they were before.
            if ((statusCheck.equals("1"))) {
                JSONObject obj = jsonObject.getJSONObject("ads");

                AdsConfig adsConfig = new AdsConfig();
                adsConfig.glNativeKey = obj.getString("gl_native_key");
                adsConfig.interstitialId = obj.getString("interstrial");
                adsConfig.bannerId = obj.getString("banner");

                // Read only as a presence check: a missing open_ads key throws JSONException and
                // no entry is added.
                obj.getString("open_ads");
                adsConfig.fbBanner = obj.getString("fb_banner");
                adsConfig.fbInterstitial = obj.getString("fb_interstrial");
                adsConfig.nativeAdId = obj.getString("native");

                adsConfig.gAppId = obj.getString("g_app_id");
                // If version or more_app_id turns out to be missing, adsStatus has already changed
                // while the list stays empty.
                AdsConfig.adsStatus = obj.getString("ads_status");
                AdsConfig.version = obj.getString("version");
                obj.getString("more_app_id");

                Log.e("TAG", "onResponse:-- " + obj.getString("g_app_id"));

                SplashActivity.cachedItems.add(adsConfig);
            }

        } catch (JSONException e) {
            // JSON errors are only printed, and the code below still runs.
            e.printStackTrace();
        }

        // Mobile Ads SDK initialization, reporting completion to the init listener
        SplashActivity context = activity;
        AdLoadListener initListener = new AdLoadListener(this);
        d.e.b.b.f.a.p1 settingManager = d.e.b.b.f.a.p1.a();
        // Three cases under the lock on settingManager.b: if d_4 is already set, the listener is
        // only added to a_4; else if e is set, c() is called and the listener is not added;
        // otherwise d_4 is set, the listener is added, and the setup calls below run.
        synchronized (settingManager.b) {
            if (settingManager.d_4) {
                d.e.b.b.f.a.p1.a().a_4.add(initListener);
            } else if (settingManager.e) {
                settingManager.c();
            } else {
                settingManager.d_4 = true;
                d.e.b.b.f.a.p1.a().a_4.add(initListener);
                // This check comes after d_4 is set and the listener is queued, so a null context
                // throws with those changes already made.
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // zc.b is created on first use and reused on later calls.
                    if (zc.b == null) {
                        zc.b = new zc();
                    }
                    zc.b.a(context, null);
                    settingManager.d(context);
                    settingManager.c.w2(new d.e.b.b.f.a.o1(settingManager));
                    settingManager.c.k1(new dd());
                    settingManager.c.b();
                    settingManager.c.n2(null, new b_2<>(null));
                    d3.a(context);
                    v2<Boolean> flag = d3.Y2;
                    // The m1 task is posted only when the flag reads false and b() does not end in
                    // "0".
                    if (!pt2.j.f.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                        d.e.b.b.c.k.h2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new d.e.b.b.f.a.n1(settingManager);
                        rm.b.post(new d.e.b.b.f.a.m1(settingManager, initListener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any step is logged and d_4 stays set.
                    d.e.b.b.c.k.w2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // The version request goes out in every case, even when no config entry was stored; each
        // response creates a new request queue.
        RequestQueue queue = Volley.newRequestQueue(activity);
        SplashVersionRequest stringRequest = new SplashVersionRequest(activity, Request.Method.POST, SplashActivity.baseUrl + "version",
                new SplashVersionListener(activity), new SplashErrorListener(activity));
        Log.e("Splash", "getCurrentVersionAPI: " + SplashActivity.baseUrl + "version"  );
        queue.add(stringRequest);


    }
}
