// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.a;

import android.content.Context;

import d.e.b.b.f.a.ss2;
import d.e.b.b.f.a.x1;

/** Native ad loader: a request mapper, a context and the loader client. */
public class d_2 {
    public final ss2 a;
    public final Context b;
    public final x1 c;

    public d_2(Context context, x1 loader, ss2 requestMapper) {
        a = requestMapper;
        b = context;
        c = loader;
    }
}
