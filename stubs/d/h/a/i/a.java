// Stand-in for the payment SDK's messages under their shrunk names.
package d.h.a.i;

public class a {
    /** The message for a payment server issue. */
    public static final String a = "Server issue";
}
