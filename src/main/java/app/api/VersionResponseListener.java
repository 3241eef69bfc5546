package app.api;

import android.util.Log;

import com.free.spinscratch.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionResponseListener implements d.b.b.q.b_2 {
    public final MainActivity activity;

    public VersionResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    // response callback of the request
    @Override
    public void a(Object response) {
        final String myResponse = (String) response;
        Log.e("version Response", myResponse);
        try {
            JSONObject jsonObject = new JSONObject(myResponse);
            String status = jsonObject.getString("status");
            jsonObject.getString("message");
            if (status.equals("0")) {
                activity.showUpdateDialog();
            }
        } catch (JSONException e) {
            d.b.a.a.a.s(e, d.b.a.a.a.j("onResponseJSONException: "), "TAG");
        }
    }
}
