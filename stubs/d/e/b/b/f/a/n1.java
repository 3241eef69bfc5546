// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

import d.e.b.b.a.v.b_2;

/** Initialization status of the settings manager. */
public class n1 implements b_2 {
    public final p1 a;

    public n1(p1 settingManager) {
        a = settingManager;
    }
}
