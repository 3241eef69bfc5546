/*
 * Receives ad load events from the loader that NativeAdLoader builds; only the error hook does
 * work, writing the error's text to the log.
 */
package app.ads;

import android.util.Log;

import d.e.b.b.a.k;

public class AdMobListener extends d.e.b.b.a.c_2 {
    public AdMobListener(NativeAdLoader nativeAdLoader) {
    }

    @Override
    public void D() {
    }

    @Override
    public void c(k loadAdError) {
        Log.e("NATIVE_ADS : ", "LoadAdError : " + loadAdError.toString());

    }
}
