// Replacement for Volley's RequestQueue under its shrunk name: it is the served RequestQueue, with
// the short form of add.
package d.b.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class p extends RequestQueue {
    public p(Cache cache, Network network) {
        super(cache, network);
    }

    public <T> Request<T> a(Request<T> request) {
        return add(request);
    }
}
