// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

/** Native loader builder. */
public class p {
    public void f3(hg listener) {
    }

    public void G1(ls2 listener) {
    }

    public x1 b() {
        return new x1(new y1());
    }
}
