/*
 * Each test starts a backend, sets ads status "1" and logs in the user 9222222222, then drives the
 * lucky-draw screens. Numbers are picked directly at the backend through pick, and backend.draw
 * sets a winning number and amount. Screens can therefore be checked against known winners and win
 * amounts without playing through the UI, and the counts they show are compared with workCount,
 * the backend's own figures.
 */
package com.free.spinscratch;

import static com.free.spinscratch.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.UserPrefs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The lucky-draw hub, picking a number, the winners, withdrawing and sharing. */
@RunWith(RobolectricTestRunner.class)
public class LuckyDrawTest {
    UserPrefs session;

    @Before
    public void setUp() throws Exception {
        startBackend();
        ads("1");
        session = loggedIn("9222222222");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void hubShowsTheBackendsCountsAfterEachPickAndOpensThePickTheBuyScreenOrTheBuyDialog() throws Exception {
        pick("7");
        // Draws number 7 with amount 40, so the pick above wins before the hub reads the counts.
        backend.draw("7", "40");
        ActivityController<LuckyDrawOptionActivity> controller = Robolectric.buildActivity(LuckyDrawOptionActivity.class).setup();
        LuckyDrawOptionActivity hub = controller.get();
        JSONObject counts = workCount(session);
        // counts is fetched once; the wait ends when the hub's label matches the backend's
        // availablelottery.
        waitFor(() -> hub.tvLuckyChance.getText().toString().equals(counts.optString("availablelottery")));
        assertEquals(counts.getString("win_amount"), hub.tvBalance.getText().toString());
        // Request codes are fed in directly: while chances remain, 103 opens the number pick and
        // 101 opens the buy screen.
        hub.onActivityResult(103, Activity.RESULT_OK, null);
        assertEquals(Lucky_DrawActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.onActivityResult(101, Activity.RESULT_OK, null);
        assertEquals(BuyLuckyDrawChanceActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        // the last chances are used; back on the hub it shows none and offers to buy
        pick("8");
        pick("9");
        // Picks 7, 8 and 9 use up all three chances; pausing and resuming makes the hub fetch the
        // counts again, so its label can drop to "0".
        controller.pause().resume();
        waitFor(() -> hub.tvLuckyChance.getText().toString().equals("0"));
        hub.onActivityResult(103, Activity.RESULT_OK, null);
        // With no chances left, code 103 starts nothing and shows chanceDialog instead.
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertTrue(hub.chanceDialog.isShowing());
    }

    @Test
    public void pickedNumberIsRecordedAndWinsOrRetryClearsIt() throws Exception {
        LuckyDrawWinnerActivity none = Robolectric.buildActivity(LuckyDrawWinnerActivity.class).setup().get();
        // Before any pick or draw, the winner screen shows its empty layout.
        waitFor(() -> none.noDataLayout.getVisibility() == View.VISIBLE);

        Lucky_DrawActivity pick = Robolectric.buildActivity(Lucky_DrawActivity.class).setup().get();
        tapNumber(pick, 7);
        assertEquals("7", pick.selectedNumberView.getText().toString());
        pick.selectNumberDialog.findViewById(R.id.btn_Yes).performClick();
        // Retry resets the shown number to "00", so the second tap starts fresh.
        pick.dialog.findViewById(R.id.btn_retry).performClick();
        assertEquals("00", pick.selectedNumberView.getText().toString());

        tapNumber(pick, 7);
        pick.selectNumberDialog.findViewById(R.id.btn_Yes).performClick();
        pick.dialog.findViewById(R.id.btn_submit).performClick();
        // One submitted pick lowers the stored availablelottery to "2" and raises the backend's
        // lottery_count to "1".
        waitFor(() -> session.preferences.getString("availablelottery", "").equals("2"));
        assertEquals("1", workCount(session).getString("lottery_count"));

        backend.draw("7", "40");
        LuckyDrawWinnerActivity winners = Robolectric.buildActivity(LuckyDrawWinnerActivity.class).setup().get();
        waitFor(() -> winners.winners.size() == 1);
        assertEquals("7", winners.winners.get(0).luckyNumber);
        assertEquals("40", winners.winners.get(0).winningAmount);
        assertEquals(View.GONE, winners.noDataLayout.getVisibility());
    }

    @Test
    public void withdrawListsRequestsAndAsksForTheWinAmount() throws Exception {
        pick("9");
        backend.draw("9", "25");
        WithdrawMoneyActivity withdraw = Robolectric.buildActivity(WithdrawMoneyActivity.class).setup().get();
        // The drawn 25 becomes the win amount before any request exists, so the list starts empty.
        waitFor(() -> withdraw.tvWinAmount.getText().toString().equals("25"));
        assertTrue(withdraw.requests.isEmpty());

        withdraw.findViewById(R.id.btn_withdraw).performClick();
        waitFor(() -> withdraw.requests.size() == 1);
        assertEquals("25", withdraw.requests.get(0).requestedAmount);
        assertEquals("9222222222", withdraw.requests.get(0).mono);
        // The request takes the whole win amount: 25 in the request, 0 left at the backend.
        assertEquals("0", workCount(session).getString("win_amount"));
        RecyclerView list = withdraw.findViewById(R.id.rv_withdraw);
        // The RecyclerView creates its rows only once it is measured and laid out, so layOut must
        // run before getChildAt.
        layOut(list);
        assertEquals("PENDING", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void withdrawRefusesOfflineOrOverAVpn() {
        for (boolean online : new boolean[] {true, false}) {
            network(online, online); // a VPN first, then offline
            WithdrawMoneyActivity withdraw = Robolectric.buildActivity(WithdrawMoneyActivity.class).setup().get();
            // A null session shows that onCreate returned before its setup.
            assertNull(withdraw.session);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(withdraw.isFinishing());
        }
    }

    @Test
    public void shareSendsTheLinkAndReferralKey() {
        // Only created, not resumed: onCreate alone starts the chooser and finishes.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).create().get();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The "-" defaults differ from ShareActivity's "", so a missing key makes contains fail
        // here instead of passing on an empty string.
        assertTrue(text.contains(session.preferences.getString("App_Link", "-")));
        assertTrue(text.contains(session.preferences.getString("refferal_key", "-")));
    }

    /** A number picked at the backend, as Lucky_DrawActivity sends it. */
    private void pick(String number) throws Exception {
        // Uses the endpoint and fields the pick screen sends, so each call uses up one chance like
        // a real pick.
        post("addSelectedNumber", "user_id", session.getUserId(), "unique_id", session.getUniqueId(), "number", number);
    }

    static void layOut(View view) {
        // Exact specs of 1000 by 2000 pixels, then a layout in that same frame, give the children
        // real positions and sizes.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
    }

    /** A tap on the number's cell, as the touch listener sees it. */
    static void tapNumber(Lucky_DrawActivity pick, int number) {
        RecyclerView numbers = pick.findViewById(R.id.rv_numbers);
        layOut(numbers);
        // Number n is child n - 1; number 7 is child 6.
        View cell = numbers.getChildAt(number - 1);
        // The touch lands at the cell's centre, in the RecyclerView's own coordinates from getX
        // and getY.
        float x = cell.getX() + cell.getWidth() / 2f, y = cell.getY() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        numbers.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up 50 ms apart at the same point read as a tap; idling then runs what the
        // listener posted, such as the dialog.
        numbers.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
