/*
 * Drives the three buy screens against a live backend with a logged-in user. The tests check that
 * each screen shows the backend's five plans and opens the pay page for the third, and that posted
 * payment outcomes reach the spin screen. Each screen is matched to the plan list it loads:
 * spinnerPlan for spins and lucky-draw chances, scratchPlan for scratch cards. Sticky events
 * posted through EventBus are removed in tearDown so they cannot reach the next test's screens.
 */
package com.free.spinscratch;

import static com.free.spinscratch.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.api.UserPrefs;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyChancesTest {
    private UserPrefs session;

    @Before
    public void setUp() throws Exception {
        startBackend();
        ads("1");
        session = loggedIn("9000000008");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
        backend.stop();
    }

    /**
     * Posts to the named plan endpoint as this user and returns its data array, so the expected
     * values always come from the backend itself.
     */
    private JSONArray plans(String name) throws Exception {
        return new JSONObject(post(name, "user_id", session.getUserId(), "unique_id", session.getUniqueId()))
                .getJSONArray("data");
    }

    /** The five plans fill the labels (chances then prices); a tap on the third opens its pay page. */
    private void showsPlansAndOpensPayPage(Activity activity, String planName, View third, TextView... labels)
            throws Exception {
        JSONArray plans = plans(planName);
        // Waits until the fifth chance label no longer reads "0", taken as the sign that the plans
        // have been applied.
        waitFor(() -> !labels[4].getText().toString().equals("0"));
        for (int i = 0; i < 5; i++) {
            // Labels come in two rows of five, so chance i sits in labels[i] and its price in
            // labels[i + 5]; for the third plan, that is labels[2] and labels[7].
            assertEquals(plans.getJSONObject(i).getString("chance"), labels[i].getText().toString());
            assertEquals(plans.getJSONObject(i).getString("price"), labels[i + 5].getText().toString());
        }
        third.performClick();
        // Peeks first, so the intent waited on is still there for getNextStartedActivity to take.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaykunWebActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("url");
        // Fetches the pay page itself, which must name the third plan's id; the web view must then
        // have loaded that same url.
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("Plan " + plans.getJSONObject(2).getString("plan_id") + ":"));
        PaykunWebActivity payPage = Robolectric.buildActivity(PaykunWebActivity.class, intent).setup().get();
        assertEquals(url, shadowOf(payPage.webView).getLastLoadedUrl());
    }

    @Test
    public void buySpinShowsPlansAndOpensPayPage() throws Exception {
        BuySpinActivity a = Robolectric.buildActivity(BuySpinActivity.class).setup().get();
        showsPlansAndOpensPayPage(a, "spinnerPlan", a.buyChance3Button, a.tvChance1, a.tvChance2, a.tvChance3,
                a.tvChance4, a.tvChance5, a.tvSpinPrice1, a.tvSpinPrice2, a.tvSpinPrice3, a.tvSpinPrice4,
                a.tvSpinPrice5);
    }

    @Test
    public void buyScratchCardShowsPlansAndOpensPayPage() throws Exception {
        BuyScratchCardActivity a = Robolectric.buildActivity(BuyScratchCardActivity.class).setup().get();
        showsPlansAndOpensPayPage(a, "scratchPlan", a.buyButton3, a.chance1Label, a.chance2Label, a.chance3Label,
                a.chance4Label, a.chance5Label, a.priceLabel1, a.priceLabel2, a.priceLabel3, a.priceLabel4,
                a.priceLabel5);
    }

    @Test
    public void buyLuckyDrawChanceShowsPlansAndOpensPayPage() throws Exception {
        BuyLuckyDrawChanceActivity a = Robolectric.buildActivity(BuyLuckyDrawChanceActivity.class).setup().get();
        // Lucky-draw chances are checked against the spinnerPlan list as well.
        showsPlansAndOpensPayPage(a, "spinnerPlan", a.buyButton3, a.chance1Label, a.chance2Label, a.chance3Label,
                a.chance4Label, a.chance5Label, a.priceLabel1, a.priceLabel2, a.priceLabel3, a.priceLabel4,
                a.priceLabel5);
    }

    @Test
    public void postedPaymentOutcomeReachesGetResults() throws Exception {
        BuySpinActivity a = Robolectric.buildActivity(BuySpinActivity.class).setup().get();
        // planId2 leaves "0" once the plans have arrived, so the second button has a plan to pay
        // for.
        waitFor(() -> !a.planId2.equals("0"));
        a.buyChance2Button.performClick();

        // The failed outcome must produce only the failure toast once the looper runs.
        EventBus.getDefault().postSticky(new d.h.a.h.a("failed", "", "1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your Transaction is failed", ShadowToast.getTextOfLatestToast());

        EventBus.getDefault().postSticky(new d.h.a.h.a("success", "TXN1", "1"));
        // A timed idle of 1500 ms lets delayed work after success run. The stored free_spin count
        // must then equal the second plan's chance, and MainActivity must be among the started
        // screens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(plans("spinnerPlan").getJSONObject(1).getString("chance"),
                session.preferences.getString("free_spin", ""));
        StringBuilder started = new StringBuilder();
        // Drains every started intent, because earlier clicks start other screens too and
        // MainActivity need not come first.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            started.append(i.getComponent().getClassName()).append(' ');
        }
        assertTrue(started.toString(), started.toString().contains(MainActivity.class.getName()));
    }
}
