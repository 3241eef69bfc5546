// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

import d.e.b.b.a.v.c_2;

/** Tells one listener the status. */
public class m1 implements Runnable {
    public final p1 a;
    public final c_2 b;

    public m1(p1 settingManager, c_2 listener) {
        a = settingManager;
        b = listener;
    }

    @Override
    public void run() {
        b.a(a.g);
    }
}
