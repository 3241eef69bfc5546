// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.f.a;

/** Adapter creator. */
public class dd {
}
