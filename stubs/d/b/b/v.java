// Replacement for VolleyLog under its shrunk name: message formatting.
package d.b.b;

import java.util.Locale;

public class v {
    public static String a(String format, Object... args) {
        return args == null ? format : String.format(Locale.US, format, args);
    }
}
