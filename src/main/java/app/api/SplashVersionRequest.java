package app.api;

import android.util.Log;

import app.util.AppHelper;

import com.free.spinscratch.SplashActivity;

import d.b.b.q;
import d.b.b.w.j;

import java.util.Map;

public class SplashVersionRequest extends j {

    public final SplashActivity activity;

    public SplashVersionRequest(SplashActivity mainActivity, int method, String url, q.b_2 listener, q.a errorListener) {
        super(method, url, listener, errorListener);
        activity = mainActivity;
    }

    @Override
    public Map<String, String> k() {
        Map<String, String> params = AppHelper.newMap("uid", "API_UID_PLACEHOLDER");
        params.put("version", activity.session.preferences.getString("currentVersion", "1.0"));
        Log.e("params", "getParams: " + params);
        return params;
    }
}
