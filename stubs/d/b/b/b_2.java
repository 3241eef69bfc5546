// Replacement for Volley's Cache under its shrunk name: only the cache entry type is used.
package d.b.b;

import com.android.volley.Cache;

public interface b_2 {
    /** Cache entry; the served Volley entry type. */
    class a extends Cache.Entry {
    }
}
