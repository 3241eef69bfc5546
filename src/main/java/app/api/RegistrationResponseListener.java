/*
 * Parses the registration reply. On status "1" it copies the data object's account fields into the
 * session preferences, shows the message and replaces the registration screen with the login
 * screen. Status "0" only shows the message, other statuses are ignored, and JSON errors are
 * logged with the activity's logTag.
 */
package app.api;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import com.free.spinscratch.LoginActivity;
import com.free.spinscratch.RegisterationActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationResponseListener implements Response.Listener<String> {
    public final RegisterationActivity activity;

    public RegistrationResponseListener(RegisterationActivity activity) {
        this.activity = activity;
    }

    // response callback of the request
    @Override
    public void onResponse(String myResponse) {
        Log.e("Registration Response", myResponse);
        try {
            JSONObject jsonObject = new JSONObject(myResponse);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");

            // Status is matched as text, so a numeric 1 in the JSON still matches after getString
            // converts it.
            if (status.equals("1")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");

                // A missing key makes getString throw, so fields stored before it stay saved while
                // the rest, the toast and the navigation are skipped.
                activity.session.preferences.edit().putString("UserId", jsonObject1.getString("user_id")).apply();
                activity.session.preferences.edit().putString("referral", jsonObject1.getString("referral")).apply();
                activity.session.preferences.edit().putString("refferal_key", jsonObject1.getString("refferal_key")).apply();
                activity.session.preferences.edit().putString("referral_count", jsonObject1.getString("referral_count")).apply();
                activity.session.setEmail(jsonObject1.getString("email"));
                activity.session.preferences.edit().putString("mobile_no", jsonObject1.getString("mobile")).apply();
                activity.session.preferences.edit().putString("balance", jsonObject1.getString("balance")).apply();
                activity.session.preferences.edit().putString("referral_balance", jsonObject1.getString("referral_balance")).apply();
                activity.session.preferences.edit().putString("win_balance", jsonObject1.getString("win_balance")).apply();
                activity.session.preferences.edit().putString("free_spin", jsonObject1.getString("free_spin")).apply();
                // Unlike the login reply, this reads no App_Link and sets no logged-in flag, so
                // the user still has to log in after registering.
                activity.session.preferences.edit().putString("unique_id", jsonObject1.getString("unique_id")).apply();

                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                Intent i = new Intent(activity, LoginActivity.class);
                activity.startActivity(i);
                // finish removes the registration screen, so pressing back on the login screen
                // does not reopen the form.
                activity.finish();
            } else if (status.equals("0")) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            d.b.a.a.a.s(e, d.b.a.a.a.j("onResponseJSONException: "), activity.logTag);
        }
    }
}
