// Replacement for Volley's toolbox helpers under their shrunk name (Volley.newRequestQueue and
// HttpHeaderParser): hands on to served Volley.
package c.i.b;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.util.Map;

public class b_2 {
    /** A new, started request queue. */
    public static d.b.b.p W(Context context) {
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
        d.b.b.p queue = new d.b.b.p(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }

    /** The cache entry from the answer's headers. */
    public static d.b.b.b_2.a b0(d.b.b.l response) {
        Cache.Entry parsed = HttpHeaderParser.parseCacheHeaders(response.c);
        if (parsed == null) {
            return null;
        }
        d.b.b.b_2.a entry = new d.b.b.b_2.a();
        entry.data = parsed.data;
        entry.etag = parsed.etag;
        entry.serverDate = parsed.serverDate;
        entry.lastModified = parsed.lastModified;
        entry.ttl = parsed.ttl;
        entry.softTtl = parsed.softTtl;
        entry.responseHeaders = parsed.responseHeaders;
        entry.allResponseHeaders = parsed.allResponseHeaders;
        return entry;
    }

    /** The charset the headers name, else the default. */
    public static String c0(Map<String, String> headers, String defaultCharset) {
        return HttpHeaderParser.parseCharset(headers, defaultCharset);
    }
}
