/*
 * Drives ScratchCardActivity under Robolectric against the HTTP backend that setUp starts and
 * tearDown stops. setUp logs in first and only then posts a 40 win, so the backend's win total
 * differs from any value fetched at login, and the screen must show the backend's total. The main
 * test scratches five cards in turn. Each time it checks the win dialog, the backend's counts and
 * that the card is covered again, and at the end it checks the buy offer at zero. The other test
 * checks the refusal under VPN. Native graphics mode lets erasedShare read the real pixels cleared
 * by the erasing strokes.
 */
package com.free.spinscratch;

import static com.free.spinscratch.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import app.api.UserPrefs;

import com.anupkumarpanwar.scratchview.ScratchView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // canvas drawing changes real pixels
public class ScratchCardActivityTest {
    /**
     * Logged-in user whose user_id and unique_id address the backend posts and every workCount
     * query.
     */
    private UserPrefs session;

    @Before
    public void setUp() throws Exception {
        startBackend();
        ads("1");
        session = loggedIn("9000000016");
        // a win from another game since this login
        post("addSpinPoint", "user_id", session.getUserId(), "unique_id", session.getUniqueId(), "amount", "40");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A finger across the whole card, row by row. */
    private static void scratch(ScratchView view) {
        // Eleven horizontal strokes from x 0 to the full width, at y = 0, h/10, ..., h. With a
        // height of 200 that is y 0, 20, ..., 200, the last one on the bottom edge. Each stroke is
        // DOWN, MOVE and UP, and in this ScratchView only DOWN and MOVE draw the erasing line.
        for (int row = 0; row <= 10; row++) {
            float y = view.getHeight() * row / 10f;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, view.getWidth(), y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.getWidth(), y, 0));
        }
    }

    @Test
    public void opensWithTheBackendsCountsThenEachScratchAddsItsAmountAndAtZeroOffersToBuy() throws Exception {
        ScratchCardActivity a = Robolectric.buildActivity(ScratchCardActivity.class).setup().get();
        JSONObject counts = workCount(session);
        // The counts arrive through an HTTP request, so the text is polled until it shows the
        // backend's availableScratch.
        waitFor(() -> a.availableChanceText.getText().toString().equals(counts.optString("availableScratch")));
        assertEquals(counts.getString("win_amount"), a.winningAmountText.getText().toString());
        // left is the count the backend should report after this pass, so the user starts with
        // five chances and the loop spends all of them.
        for (int left = 4; left >= 0; left--) {
            // before is read from the backend, and amount is the prize the activity chose for the
            // card about to be scratched, already printed under the cover.
            int before = workCount(session).getInt("win_amount"), amount = a.winnerAmount;
            assertEquals(String.valueOf(amount), a.wonAmountText.getText().toString());
            scratch(a.scratchView);
            AlertDialog win = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("You got " + amount + " Cash!",
                    ((TextView) win.findViewById(R.id.tvDescription)).getText().toString());
            String expected = String.valueOf(left);
            waitFor(() -> a.availableChanceText.getText().toString().equals(expected));
            JSONObject after = workCount(session);
            assertEquals(left, after.getInt("availableScratch"));
            // The backend adds the revealed prize: a before of 40 and an amount of 10 must give
            // 50.
            assertEquals(before + amount, after.getInt("win_amount"));
            assertEquals(after.getString("win_amount"), a.winningAmountText.getText().toString());

            // Over half of the 400 sampled points were cleared. Idling two seconds then runs the
            // activity's delayed reset, after which not one sampled point is clear.
            assertTrue(a.scratchView.erasedShare() > 0.5f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(0f, a.scratchView.erasedShare(), 0f);
            // The buy dialog is up only after the last chance is spent, on the pass where left is
            // 0.
            assertEquals(left == 0, a.dialog != null && a.dialog.isShowing());
        }
        // at 0 a scratch sends nothing and offers to buy again; "not now" closes the screen
        scratch(a.scratchView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, workCount(session).getInt("availableScratch"));
        a.dialog.findViewById(R.id.btn_notnow).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusesToRunOverVpn() {
        // network(true, true) is the VPN case the test's name refers to, and the activity shows
        // the alert while it is being created.
        network(true, true);
        ScratchCardActivity a = Robolectric.buildActivity(ScratchCardActivity.class).setup().get();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Close the application because you use other connection",
                shadowOf(alert).getMessage().toString());
        // scratchView stays null, so the screen stopped before binding its views.
        assertNull(a.scratchView);
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the click queued on the main looper before checking that the activity is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
