/*
 * Tests the spin option screen and the wheel under Robolectric, against the backend started before
 * each test for a newly logged-in user. Both screens decide from the stored session count, so a
 * test sets that count to zero to reach the buy dialog while the backend still has spins. One test
 * spins a returning user's wheel to a fixed -50 slice and clicks the win dialog's button. It then
 * follows the stored counts and the backend's as they change. The last test checks the
 * angle-to-prize slices of getPrizeForAngle.
 */
package com.free.spinscratch;

import static com.free.spinscratch.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import app.api.UserPrefs;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The spin option screen and spinning the wheel. */
@RunWith(RobolectricTestRunner.class)
public class SpinTest {
    /**
     * Session of the user logged in by setUp, whose ids address the backend calls and workCount
     * queries.
     */
    UserPrefs session;

    @Before
    public void setUp() throws Exception {
        startBackend();
        ads("1");
        session = loggedIn("9111111111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void optionScreenPlaysOrOffersToBuy() {
        SpinOptionActivity option = Robolectric.buildActivity(SpinOptionActivity.class).setup().get();
        option.findViewById(R.id.btnPlay).performClick();
        assertEquals(SpinnerActivity.class.getName(),
                shadowOf(option).getNextStartedActivity().getComponent().getClassName());

        // Only the stored count is zeroed and the backend still holds this user's spins, so the
        // buy dialog proves the screen goes by the stored value.
        session.setAvailableSpin("0");
        option.findViewById(R.id.btnPlay).performClick();
        assertNull(shadowOf(option).getNextStartedActivity());
        assertTrue(option.buyChanceDialog.isShowing());
        option.buyChanceDialog.findViewById(R.id.btn_notnow).performClick();
        assertTrue(option.isFinishing());
    }

    @Test
    public void returningUsersWheelShowsTheBackendsCountsAndPaysEvenTheNegativePrize() throws Exception {
        // won 100 on an earlier spin, then logs in again
        post("addSpinPoint", "user_id", session.getUserId(), "unique_id", session.getUniqueId(), "amount", "100");
        // Logging in again after the posted win, and the wheel then shows 100 as its win total.
        logIn("9111111111");
        JSONObject before = workCount(session);
        SpinnerActivity spinner = Robolectric.buildActivity(SpinnerActivity.class).setup().get();
        assertEquals(before.getString("availableSpin"), spinner.availableChanceView.getText().toString());
        assertEquals("100", spinner.winningAmountView.getText().toString());

        session.setSpinCount("35"); // count 35 always stops on "-50"
        // The button is disabled as soon as the spin starts. Idling eight seconds lets the wheel's
        // timed animation finish on the main looper.
        spinner.spinButton.performClick();
        assertFalse(spinner.spinButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(-50, spinner.prize);
        AlertDialog win = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You got -50 Cash!", ((TextView) win.findViewById(R.id.tvDescription)).getText().toString());

        // Clicking the dialog's button sends the prize. The spin count drops by one and the win
        // total goes from 100 to 100 + (-50) = 50.
        win.findViewById(R.id.free_btnOk).performClick();
        int left = before.getInt("availableSpin") - 1;
        waitFor(() -> spinner.availableChanceView.getText().toString().equals(String.valueOf(left)));
        assertEquals("50", spinner.winningAmountView.getText().toString());
        // fetchUserData then stores the backend's counts
        waitFor(() -> session.getSpinCount().equals("2"));
        // The stored spin count reached 2 because the backend counted both addSpinPoint calls, the
        // posted 100 and this -50, and that replaced the 35 set before the spin. The backend's own
        // counts must agree with the screen.
        assertEquals(String.valueOf(left), workCount(session).getString("availableSpin"));
        assertEquals("50", workCount(session).getString("win_amount"));
    }

    @Test
    public void noSpinLeftOpensTheBuyDialog() {
        // Only the stored count is zero. The click opens the buy dialog and leaves the button
        // enabled, since no spin starts.
        session.setAvailableSpin("0");
        SpinnerActivity spinner = Robolectric.buildActivity(SpinnerActivity.class).setup().get();
        spinner.spinButton.performClick();
        assertTrue(spinner.buyChanceDialog.isShowing());
        assertTrue(spinner.spinButton.isEnabled());
    }

    @Test
    public void prizeForAngleFollowsTheSlices() {
        SpinnerActivity spinner = Robolectric.buildActivity(SpinnerActivity.class).setup().get();
        // slice i covers [15 + 30i, 45 + 30i)
        assertEquals("05", spinner.getPrizeForAngle(15));
        assertEquals("05", spinner.getPrizeForAngle(44));
        assertEquals("25", spinner.getPrizeForAngle(45));
        // 7001 % 360 is 161, so the angle is 199, inside slice 6's [195, 225).
        assertEquals("222", spinner.getPrizeForAngle(360 - 7001 % 360));
        // 7210 % 360 is 10, so the angle is 350, inside slice 11's [345, 375).
        assertEquals("30", spinner.getPrizeForAngle(360 - 7210 % 360));
        // Angles below 15 fall in no slice, because the method does not wrap 0 to 14 into the last
        // slice's range, and it gives null.
        assertNull(spinner.getPrizeForAngle(14));
    }
}
