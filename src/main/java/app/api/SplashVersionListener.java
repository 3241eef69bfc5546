/*
 * Handles the version-check reply on the splash screen. Once the JSON parses and has a status key,
 * it opens MainActivity if the session's logedin flag is true and the login-or-register screen
 * otherwise.
 */
package app.api;

import android.content.Intent;
import android.util.Log;

import com.free.spinscratch.LoginRegistrationOptionScreenActivity;
import com.free.spinscratch.MainActivity;
import com.free.spinscratch.SplashActivity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashVersionListener implements Response.Listener<String> {
    public final SplashActivity activity;

    public SplashVersionListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.e("VersionCodeResponse", response);
        try {
            JSONObject jsonResponse = new JSONObject(response);

            // The value is ignored, but getString throws if status is absent, so a reply without
            // it causes no navigation.
            jsonResponse.getString("status");

            Boolean isLoggedIn = activity.session.preferences.getBoolean("logedin", false);
            if (isLoggedIn) {
                Intent move = new Intent(activity, MainActivity.class);
                activity.startActivity(move);
            } else {
                Intent move = new Intent(activity, LoginRegistrationOptionScreenActivity.class);
                activity.startActivity(move);
            }
            // Finishing the splash screen keeps back navigation from returning to it.
            activity.finish();


        } catch (JSONException e) {
            // On malformed JSON only the stack trace is printed and the user stays on the splash
            // screen.
            e.printStackTrace();
        }
    }
}
