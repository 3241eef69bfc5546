// Stand-in for the Google Mobile Ads SDK (shrunk names): no network, no real ads; lets the app's code run.
package d.e.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Base banner view: a plain grey View of the ad size's height. */
public class j extends View {
    public f_2 adSize = f_2.i;

    public j(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Ignores the id here, whereas the Mobile Ads SDK's setAdUnitId stores it.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), Math.round(adSize.b * getResources().getDisplayMetrics().density));
    }

    public void a(e_2 adRequest) {
    }
}
