/*
 * Runs the app's entry screens under Robolectric against the backend that setUp starts and
 * tearDown stops. Robolectric gives every test fresh preferences, so each test starts logged out
 * unless it calls loggedIn. launch() plays the launcher's start of SplashActivity and returns the
 * class the splash hands over to; the first test uses it before and after a login. The other tests
 * cover the offline alert and registering then logging in to a stored session. They also cover the
 * local and backend refusals of bad input, the update dialog for an old version with the exit
 * prompt on Back, and MainActivity's buttons and VPN refusal.
 */
package com.free.spinscratch;

import static com.free.spinscratch.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import app.api.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The start (splash to the next screen), registering, logging in and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Starts SplashActivity from the launcher intent, as Android does, and names the screen it lands on. */
    public static Class<?> launch() throws Exception {
        // An explicit intent with the main action and launcher category, as the home screen sends,
        // so SplashActivity sees the same intent as on a real start.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(context(), SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The splash moves on only after its backend answers, so the test polls. Peeking leaves
        // the intent queued for the next line to take.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        String landed = shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
        System.out.println("Landed on: " + landed);
        // The splash must have finished itself once it handed over.
        assertTrue(splash.isFinishing());
        // Class.forName turns the component name into a class the tests compare with class
        // literals.
        return Class.forName(landed);
    }

    @Test
    public void freshStartReachesChoiceScreenAndSecondStartGoesToMain() throws Exception {
        assertEquals(LoginRegistrationOptionScreenActivity.class, launch());
        assertEquals("1.4", new UserPrefs(context()).preferences.getString("currentVersion", ""));
        // the ads block of the config is stored for the screens' banners
        assertEquals("0", app.ads.AdsConfig.adsStatus);
        assertEquals("test-banner", SplashActivity.cachedItems.get(0).bannerId);

        // With a stored login, the same launch sends the user to MainActivity instead of the
        // choice screen.
        loggedIn("9876543210");
        assertEquals(MainActivity.class, launch());
    }

    @Test
    public void offlineStartShowsAlertThatCloses() {
        // With the network down, the splash stops at an alert while it is being created, and its
        // positive button closes it.
        network(false, false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Net Connection not available", shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the work queued by the click run before the finish is checked.
        idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void registerThenLoginReachesMainWithSession() throws Exception {
        ads("1");
        RegisterationActivity register = Robolectric.buildActivity(RegisterationActivity.class).setup().get();
        register.etEmail.setText("new@mail.test");
        register.etMobileNumber.setText("9123456780");
        // The screen starts LoginActivity only after the backend has answered the registration,
        // hence the wait.
        register.findViewById(R.id.btnRegister).performClick();
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etMobileNumber.setText("9123456780");
        // Logging in with the mobile number just registered reaches MainActivity once the backend
        // answers.
        login.btnContinue.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        UserPrefs session = new UserPrefs(context());
        // The session keeps the logedin flag, the email the backend returned for this number and
        // the same availableSpin that the backend reports.
        assertTrue(session.preferences.getBoolean("logedin", false));
        assertEquals("new@mail.test", session.preferences.getString("email", ""));
        assertEquals(workCount(session).getString("availableSpin"), session.getAvailableSpin());
    }

    @Test
    public void registrationAndLoginRefuseBadInput() throws Exception {
        ads("1");
        RegisterationActivity register = Robolectric.buildActivity(RegisterationActivity.class).setup().get();
        register.etEmail.setText("not-an-email");
        register.etMobileNumber.setText("9123456780");
        // The click itself sets these errors, with no wait for the backend: first for a malformed
        // email, then for a five-digit mobile number.
        register.findViewById(R.id.btnRegister).performClick();
        assertNotNull(register.etEmail.getError());
        register.etEmail.setText("a@mail.test");
        register.etMobileNumber.setText("12345");
        register.findViewById(R.id.btnRegister).performClick();
        assertNotNull(register.etMobileNumber.getError());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText mobile = login.etMobileNumber;
        mobile.setText("12345");
        login.btnContinue.performClick();
        // Login applies the same length rule and sets this exact message as the field's error
        // during the click.
        assertEquals("Please Enter Valid Mobile Number", mobile.getError().toString());

        // a number the backend does not know is refused with its message
        mobile.setText("9000000000");
        // The toast is the only sign of the refusal: the screen opens nothing and the logedin flag
        // stays false.
        login.btnContinue.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(new UserPrefs(context()).preferences.getBoolean("logedin", false));
    }

    @Test
    public void oldVersionShowsUpdateDialogAndBackAsksToExit() throws Exception {
        ads("1");
        // The backend's version check answers update to any client version below 2.0, so
        // MainActivity shows the update dialog once that answer arrives.
        backend.setVersion("2.0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Update", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Back opens an exit prompt instead of closing at once, and its positive button finishes
        // the activity.
        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(exit).getMessage().toString());
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainButtonsOpenTheScreensAndVpnIsRefused() {
        ads("0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each getNextStartedActivity takes the intent off the queue, so the second check sees
        // only what the lucky-draw button started.
        main.findViewById(R.id.btnScratch).performClick();
        assertEquals(ScratchCardActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btnBuyLuckyDraw).performClick();
        assertEquals(BuyLuckyDrawChanceActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A second MainActivity on the VPN network shows the connection alert while it is being
        // created.
        network(true, true);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Close the application because you use other connection",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
