/*
 * Test helpers shared through static state. startBackend stores the running backend and rewrites
 * SplashActivity.baseUrl, so every app request and every post here go to it. Tests call
 * startBackend first, then ads and loggedIn, because logging in drives LoginActivity against that
 * backend and reads the saved session back. waitFor and idle drive the Robolectric main looper, on
 * which Volley delivers answers, so assertions on asynchronous results must come after them.
 */
package com.free.spinscratch;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.ads.AdsConfig;
import app.api.UserPrefs;
import backend.BackendServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The device, the backend and the session that the tests share. */
public class AppTestSupport {
    public static BackendServer backend;

    /** Starts a fresh backend on a free port, points the app at it, puts the device online. */
    public static BackendServer startBackend() {
        backend = new BackendServer();
        // Port 0 lets the server pick a free port; the app then takes the address from baseUrl().
        backend.start(0);
        SplashActivity.baseUrl = backend.baseUrl();
        network(true, false);
        return backend;
    }

    /** Online or not; a connected VPN or, as a device without one reports it, no VPN network at all. */
    public static void network(boolean online, boolean vpn) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo vpnInfo = vpn ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED) : null;
        // The VPN slot is set on every call, to null when vpn is false, so an earlier call's VPN
        // never carries over.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_VPN, vpnInfo);
        // Only clears the active network; online=true leaves whatever active network is already
        // set.
        if (!online) {
            shadowOf(cm).setActiveNetworkInfo(null);
        }
    }

    /** The ad settings as the splash config leaves them. */
    public static void ads(String adsStatus) {
        AdsConfig config = new AdsConfig();
        config.bannerId = "banner";
        config.fbBanner = "fb_banner";
        config.nativeAdId = "native";
        config.glNativeKey = "gl_native";
        // A new list replaces the static one, so settings never pile up across tests or passes;
        // this config is its only item.
        SplashActivity.cachedItems = new ArrayList<>();
        SplashActivity.cachedItems.add(config);
        // Also static, and it picks the ad network; AdsTest uses "0" and "1".
        AdsConfig.adsStatus = adsStatus;
    }

    /** Registers a user at the backend and logs in through LoginActivity, which stores the session. */
    public static UserPrefs loggedIn(String mobile) throws Exception {
        post("registration", "referral", "", "email", mobile + "@mail.test", "mobile", mobile);
        return logIn(mobile);
    }

    /** Logs in through LoginActivity, as the user does from the choice screen. */
    public static UserPrefs logIn(String mobile) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etMobileNumber.setText(mobile);
        login.btnContinue.performClick();
        // A started activity shows that the login answer arrived and was handled before the
        // preferences are read.
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null); // MainActivity
        return new UserPrefs(context());
    }

    /** The user's counts as the backend holds them. */
    public static JSONObject workCount(UserPrefs session) throws Exception {
        return new JSONObject(post("getWorkCount", "user_id", session.getUserId(),
                "unique_id", session.getUniqueId())).getJSONObject("data");
    }

    /** A form POST to the backend, as the app's requests send it; the answer's body. */
    public static String post(String name, String... keysAndValues) throws Exception {
        // Every body starts with uid=test, followed by the pairs in order; post("x", "a", "1 2")
        // sends uid=test&a=1+2. An odd argument count throws on the last key.
        StringBuilder body = new StringBuilder("uid=test");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.append('&').append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(SplashActivity.baseUrl + name).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a failing backend call fails the test
        // instead of returning a body.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper until the condition holds, as Volley answers on it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is ten seconds away; a condition that is already true returns at once
        // without idling the looper.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs what is queued on the main looper, such as a dialog button's click. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
