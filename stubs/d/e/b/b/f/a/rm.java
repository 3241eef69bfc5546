// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

import android.os.Handler;
import android.os.Looper;

/** The main looper handler. */
public class rm {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
