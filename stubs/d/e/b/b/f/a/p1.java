// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

import android.content.Context;

import d.e.b.b.a.v.c_2;

import java.util.ArrayList;

/** Settings manager: b lock, d_4 starting, e started, a_4 queued listeners, c the client, g the status. */
public class p1 {
    public static final p1 f = new p1();
    public final ArrayList<c_2> a_4 = new ArrayList<>();
    public final Object b = new Object();
    public final Client c = new Client();
    public boolean d_4;
    public boolean e;
    public n1 g = new n1(this);

    public static p1 a() {
        return f;
    }

    public String b() {
        return "0";
    }

    /** Tells every queued listener on the main looper. */
    public void c() {
        synchronized (b) {
            for (c_2 listener : a_4) {
                rm.b.post(new m1(this, listener));
            }
            a_4.clear();
        }
    }

    public void d(Context context) {
    }

    /** The settings client: b() completes the start through the o1 callback. */
    public static class Client {
        public o1 a;

        public void w2(o1 callback) {
            a = callback;
        }

        public void k1(dd adapterCreator) {
        }

        public void b() {
            a.a();
        }

        public void n2(String appId, d.e.b.b.d.b_2<?> wrapper) {
        }
    }
}
