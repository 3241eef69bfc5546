/*
 * Static helpers with no shared state. newMap seeds the parameter maps of the Volley requests.
 * showConnectionAlert lets a screen check connectivity in onCreate and skip the rest of its setup
 * when it returns true. showPlans turns a plans answer into list entries and label text for the
 * purchase screens.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import app.api.ThreeStringHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small helpers shared by the requests and listeners. d.b.a.a.a hands on to these.
 */
public class AppHelper {

    public static Map<String, String> newMap(String key, String value) {
        // A HashMap, so a later put with the same key replaces the value, and key order is not
        // kept.
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Appends to the given builder and returns its whole content, so a prefix already in the
     * builder stays: with "a" in sb, concat(sb, "b", "c") gives "abc".
     */
    public static String concat(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    public static void logError(Exception e, StringBuilder sb, String tag) {
        // Changes the caller's builder before it is logged.
        sb.append(e.getMessage());
        Log.e(tag, sb.toString());
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    // Intent that opens a page in a browser tab
    public static CustomTabsIntent newBrowserIntent() {
        return new CustomTabsIntent.Builder().build();
    }

    // With no network, or over a VPN, shows the alert whose OK goes to the listener; true when shown
    public static boolean showConnectionAlert(Activity activity, DialogInterface.OnClickListener okListener) {
        ConnectivityManager connMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo vpnNetwork = connMgr.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        String message;
        // A missing active network is checked first, so with no network at all the VPN message is
        // never shown.
        if (connMgr.getActiveNetworkInfo() == null) {
            message = "Net Connection not available";
        } else if (vpnNetwork != null && vpnNetwork.isConnectedOrConnecting()) {
            message = "Close the application because you use other connection";
        } else {
            // Connected and without a VPN: nothing is shown and the caller carries on.
            return false;
        }
        showAlert(activity, message, okListener);
        return true;
    }

    // The app's uncancellable "ALERT" with the message; its OK goes to the listener
    public static void showAlert(Activity activity, String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(activity)
                .setTitle("ALERT")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", okListener)
                .show();
    }

    // Adds a plans answer's plans to the list, shows the first ones' chance and price in the labels; their ids
    public static String[] showPlans(JSONArray data, List<ThreeStringHolder> plans, TextView[] chances,
                                     TextView[] prices) throws JSONException {
        // Every entry needs plan_id, chance and price; a missing one throws after the earlier
        // entries have already been added to the list.
        for (int i = 0; i < data.length(); i++) {
            JSONObject jsonObject = data.getJSONObject(i);
            ThreeStringHolder plan = new ThreeStringHolder();
            plan.planId = jsonObject.getString("plan_id");
            plan.chance = jsonObject.getString("chance");
            plan.price = jsonObject.getString("price");
            plans.add(plan);
        }
        // The labels take the list's first entries, not the newly parsed ones, so entries already
        // in the list come first. With five labels the list must hold at least five plans, or get
        // throws IndexOutOfBoundsException, and prices must be at least as long as chances.
        String[] ids = new String[chances.length];
        for (int i = 0; i < chances.length; i++) {
            ThreeStringHolder plan = plans.get(i);
            chances[i].setText(plan.chance);
            prices[i].setText(plan.price);
            ids[i] = plan.planId;
        }
        return ids;
    }
}
