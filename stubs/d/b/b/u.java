// Replacement for Volley's VolleyError under its shrunk name: wraps the served Volley error.
package d.b.b;

import com.android.volley.VolleyError;

public class u extends VolleyError {
    public u(VolleyError cause) {
        super(cause.networkResponse);
        initCause(cause);
    }

    @Override
    public String getMessage() {
        Throwable cause = getCause();
        return cause.getMessage() != null ? cause.getMessage() : cause.toString();
    }
}
