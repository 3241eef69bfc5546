/*
 * Handles the version check reply: a status of "0" makes the main activity show its update dialog,
 * and any other status does nothing.
 */
package app.api;

import android.util.Log;

import com.android.volley.Response;

import com.free.spinscratch.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionResponseListener implements Response.Listener<String> {
    public final MainActivity activity;

    public VersionResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    // response callback of the request
    @Override
    public void onResponse(String myResponse) {
        Log.e("version Response", myResponse);
        try {
            JSONObject jsonObject = new JSONObject(myResponse);
            String status = jsonObject.getString("status");
            // A reply without a message throws here and reaches the catch, so the update dialog is
            // not shown even when status is "0".
            jsonObject.getString("message");
            if (status.equals("0")) {
                activity.showUpdateDialog();
            }
        } catch (JSONException e) {
            d.b.a.a.a.s(e, d.b.a.a.a.j("onResponseJSONException: "), "TAG");
        }
    }
}
