/*
 * Implements c_2; its callback a returns without acting on the b_2 it receives.
 */
package app.api;

import d.e.b.b.a.v.b_2;

public class AdLoadListener implements d.e.b.b.a.v.c_2 {

    public AdLoadListener(SplashResponseListener splashResponseListener) {

    }

    @Override
    public void a(b_2 initializationStatus) {
    }
}
