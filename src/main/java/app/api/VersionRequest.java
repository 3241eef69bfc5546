package app.api;

import com.free.spinscratch.MainActivity;

import java.util.Map;

public class VersionRequest extends d.b.b.w.j {

    public VersionRequest(MainActivity activity, int method, String url, d.b.b.q.b_2 listener,
                          d.b.b.q.a errorListener) {
        super(method, url, listener, errorListener);
    }

    // parameters sent with the request
    @Override
    public Map<String, String> k() {
        Map<String, String> params = d.b.a.a.a.l("uid", "YOUR_API_UID");
        params.put("version", String.valueOf(Float.parseFloat("1.4")));
        return params;
    }

}
