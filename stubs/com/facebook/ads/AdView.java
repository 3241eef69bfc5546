// Stand-in for the Facebook Audience Network SDK: no network, no real ads; lets the app's code run.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** The banner view: a plain grey View, 50 dp high. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), Math.round(50 * getResources().getDisplayMetrics().density));
    }

    /**
     * Does nothing; the SDK's AdView requests a banner here.
     */
    public void loadAd() {
    }
}
