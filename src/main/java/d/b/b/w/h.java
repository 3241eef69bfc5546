package d.b.b.w;

import android.util.Log;

import d.b.b.o;
import d.b.b.q;
import d.b.b.v;

import java.io.UnsupportedEncodingException;

abstract public class h<T> extends o<T> {

  /** Content type for request. */
  public static final String r = String.format("application/json; charset=%s", "utf-8");

  /** Lock guarding the listener while it is read on delivery. */
  public final Object o = new Object();

  public q.b_2<T> p;

  public final String q;

  /**
   * Creates a new request with the given method.
   *
   * @param method the request method to use
   * @param url URL to fetch the response from
   * @param body The body
   * @param listener Listener to receive the response
   * @param errorListener Error listener
   */
  public h(int method, String url, String body,
      q.b_2<T> listener, q.a errorListener) {
    super(method, url, errorListener);
    this.p = listener;
    q = body;
  }

  @Override
  public void c(T response) {
    q.b_2<T> listener;
    synchronized (o) {
      listener = this.p;
    }
    if (listener != null) {
      listener.a(response);
    }
  }

  @Override
  public String h() {
    return r;
  }

  @Deprecated
  @Override public byte[] l() {
    return g();
  }

  @Override
  public byte[] g() {
    try {
      return q == null ? null : q.getBytes("utf-8");
    } catch (UnsupportedEncodingException uee) {
      Log.wtf("Volley", v.a("Unsupported Encoding while trying to get the bytes of %s using %s",
          q, "utf-8"));
      return null;
    }
  }
}
