// Stand-in for the payment SDK's payment message under its shrunk names: the result, the
// transaction id and the transaction detail whose order holds the order id.
package d.h.a.h;

public class a {
    /** result: "success", "failed" or a server issue message */
    public final String a;
    /** transaction id */
    public final String b;
    /** transaction detail */
    public final Detail c;

    public a(String result, String transactionId, String orderId) {
        a = result;
        b = transactionId;
        c = new Detail(orderId);
    }

    public static class Detail {
        public final Order o;

        public Detail(String orderId) {
            o = new Order(orderId);
        }
    }

    public static class Order {
        public final String d_4;

        public Order(String orderId) {
            d_4 = orderId;
        }
    }
}
