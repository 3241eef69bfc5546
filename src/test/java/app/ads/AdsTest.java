/*
 * For each ads status, checks which banner the login screen puts in its GadView holder and whether
 * the choice screen fills its native ad container, using static ad settings set directly.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.free.spinscratch.AppTestSupport;
import com.free.spinscratch.LoginActivity;
import com.free.spinscratch.LoginRegistrationOptionScreenActivity;
import com.free.spinscratch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** "0" is Google, anything else Facebook: a banner in GadView, and the native ad on the choice screen. */
    @Test
    public void eachAdsStatusShowsItsBannerAndNativeAd() {
        // Both statuses run inside one test, so each pass must reset the static settings through
        // ads(status) before building screens.
        for (String status : new String[] {"0", "1"}) {
            AppTestSupport.ads(status);
            AppTestSupport.network(true, false);
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            RelativeLayout holder = login.findViewById(R.id.GadView);
            // Each freshly built login screen must hold exactly one banner in its holder.
            assertEquals(1, holder.getChildCount());
            assertEquals(status.equals("0"), holder.getChildAt(0) instanceof d.e.b.b.a.h);
            assertEquals(status.equals("1"), holder.getChildAt(0) instanceof AdView);

            LoginRegistrationOptionScreenActivity choice =
                    Robolectric.buildActivity(LoginRegistrationOptionScreenActivity.class).setup().get();
            // Idles the main looper so that work posted during setup has run before the container
            // is counted.
            shadowOf(Looper.getMainLooper()).idle();
            NativeAdLayout container = choice.findViewById(R.id.native_ad_container);
            assertEquals(status.equals("1") ? 1 : 0, container.getChildCount());
            // The call-to-action label exists only for status "1", where the container has a
            // child.
            if (status.equals("1")) {
                Button callToAction = container.findViewById(R.id.native_ad_call_to_action);
                assertEquals("Install", callToAction.getText().toString());
            }
        }
    }
}
