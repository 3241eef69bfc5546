// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.a.v;

/** Initialization complete listener. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
