package d.b.b.w;

import d.b.b.l;
import d.b.b.o;
import d.b.b.q;

import java.io.UnsupportedEncodingException;

/**
 * Request that decodes the response body into a String.
 */
public class j extends o<String> {

  /** Lock guarding the listener while it is read on delivery. */
  public final Object o = new Object();

  public q.b_2<String> p;

  /**
   * Creates a new request with the given method.
   *
   * @param method the request method to use
   * @param url URL to fetch the string at
   * @param listener Listener to receive the String response
   * @param errorListener Error listener
   */
  public j(int method, String url, q.b_2<String> listener,
      q.a errorListener) {
    super(method, url, errorListener);
    this.p = listener;
  }

  @Override
  public void c(String response) {
    q.b_2<String> listener;
    synchronized (o) {
      listener = this.p;
    }
    if (listener != null) {
      listener.a(response);
    }
  }

  @Override
  public q<String> p(l response) {
    String parsed;
    try {
      parsed = new String(response.a, c.i.b.b_2.c0(response.b, "ISO-8859-1"));
    } catch (UnsupportedEncodingException e) {
      // Fall back to the platform default charset
      parsed = new String(response.a);
    }
    d.b.b.b_2.a entry = c.i.b.b_2.b0(response);
    return new q<>(parsed, entry);
  }
}
