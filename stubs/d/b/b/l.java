// Replacement for Volley's NetworkResponse under its shrunk name: the answer's body and headers.
package d.b.b;

import com.android.volley.NetworkResponse;

import java.util.Map;

public class l {
    public final byte[] a;
    public final Map<String, String> b;
    public final NetworkResponse c;

    public l(NetworkResponse response) {
        a = response.data;
        b = response.headers;
        c = response;
    }
}
