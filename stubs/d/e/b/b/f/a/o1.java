// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

/** Start callback: marks the SDK started and tells the queued listeners. */
public class o1 {
    public final p1 a;

    public o1(p1 settingManager) {
        a = settingManager;
    }

    public void a() {
        synchronized (a.b) {
            a.d_4 = false;
            a.e = true;
        }
        a.c();
    }
}
