package app.util;

import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.HashMap;
import java.util.Map;

/**
 * Small helpers shared by the requests and listeners. d.b.a.a.a hands on to these.
 */
public class AppHelper {

    public static Map<String, String> newMap(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static String concat(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    public static void logError(Exception e, StringBuilder sb, String tag) {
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
}
