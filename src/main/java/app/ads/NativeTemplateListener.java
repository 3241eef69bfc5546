/*
 * Holds the TemplateView that NativeAdLoader passes in; NativeAdLoader registers this object on
 * its "0" branch.
 */
package app.ads;

import com.free.spinscratch.Ads.TemplateView;

import d.e.b.b.a.z.b_2.c_2;

public class NativeTemplateListener implements c_2 {
    public final TemplateView templateView;

    public NativeTemplateListener(NativeAdLoader nativeAdLoader, TemplateView templateView) {
        this.templateView = templateView;
    }
}
