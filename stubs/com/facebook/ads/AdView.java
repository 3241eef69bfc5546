// Stand-in for the Facebook Audience Network SDK: no network, no real ads; lets the app's code run.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The banner view: a plain View. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
