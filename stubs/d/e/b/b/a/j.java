// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.a;

import android.content.Context;
import android.view.View;

/** Base banner view: a plain View. */
public class j extends View {
    public j(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
    }

    public void a(e_2 adRequest) {
    }
}
