// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.a;

import android.content.Context;

/** The banner view. */
public class h extends j {
    public h(Context context) {
        super(context);
    }
}
