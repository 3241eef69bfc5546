/*
 * A Volley string request for the splash version check, posting a uid and the stored app version.
 */
package app.api;

import android.util.Log;

import app.util.AppHelper;

import com.free.spinscratch.SplashActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class SplashVersionRequest extends StringRequest {

    public final SplashActivity activity;

    public SplashVersionRequest(SplashActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = AppHelper.newMap("uid", "API_UID_PLACEHOLDER");
        // Falls back to 1.0 when currentVersion was never saved to the session preferences.
        params.put("version", activity.session.preferences.getString("currentVersion", "1.0"));
        Log.e("params", "getParams: " + params);
        return params;
    }
}
