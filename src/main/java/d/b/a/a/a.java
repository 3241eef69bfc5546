/*
 * A shared Random backs b, p logs at error level, most other helpers forward to AppHelper, and o
 * turns a builder into a titled, shown dialog.
 */
package d.b.a.a;

import android.util.Log;

import app.util.AppHelper;

import c.b.c.g_2;

import java.util.Map;
import java.util.Random;

/**
 * The helpers under their short names. The shared ones hand on to AppHelper.
 */
public class a {
    public static final Random random = new Random();

    // random number in [min, min + range)
    public static int b(int range, int min) {
        // nextInt throws for a range of zero or less; b(6, 1) returns 1 to 6.
        return random.nextInt(range) + min;
    }

    public static void p(String prefix, int value, String tag) {
        // Always logs at error level with the value appended to the prefix; p("count: ", 3, tag)
        // logs "count: 3".
        Log.e(tag, prefix + value);
    }

    public static String f(StringBuilder sb, String first, String second) {
        return AppHelper.concat(sb, first, second);
    }

    public static StringBuilder j(String start) {
        return AppHelper.newBuilder(start);
    }

    public static Map<String, String> l(String key, String value) {
        return AppHelper.newMap(key, value);
    }

    public static void s(Exception e, StringBuilder sb, String tag) {
        AppHelper.logError(e, sb, tag);
    }

    // creates the alert, sets its title and shows it
    public static void o(g_2.a builder, String title) {
        g_2 dialog = builder.a();
        dialog.setTitle(title);
        dialog.show();
    }
}
