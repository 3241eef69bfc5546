/*
 * On status "1" it re-enables the spin button and stores the returned available spins and win
 * amount in user data. It then shows those values, toasts the message and asks the activity to
 * fetch user data again. Status "0" only toasts, and other statuses do nothing.
 */
package app.api;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import com.free.spinscratch.SpinnerActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response listener for add spin point request
 */
public class SpinPointResponseListener implements Response.Listener<String> {
    public final SpinnerActivity activity;

    public SpinPointResponseListener(SpinnerActivity activity) {
        this.activity = activity;
    }

    // response callback of the request
    @Override
    public void onResponse(String myResponse) {
        Log.e("addSpinPoint Response", myResponse);
        try {
            JSONObject jsonObject = new JSONObject(myResponse);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");

            if (status.equals("1")) {

                // The button is enabled first, so it stays enabled even if a later key is missing
                // and the catch takes over.
                activity.spinButton.setEnabled(true);
                // Values come from the top level of the reply, not from a data object, and are
                // stored before the views read them back from user data.
                activity.userData.setAvailableSpin(jsonObject.getString("availableSpin"));
                activity.userData.setWinAmount(jsonObject.getString("win_amount"));
                activity.availableChanceView.setText(activity.userData.getAvailableSpin());
                activity.winningAmountView.setText(activity.userData.getWinAmount());

                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                activity.fetchUserData();
            } else if (status.equals("0")) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            d.b.a.a.a.s(e, d.b.a.a.a.j("onResponseJSONException: "), "TAG");
        }
    }
}
