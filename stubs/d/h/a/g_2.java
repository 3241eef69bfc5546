// Stand-in for the payment SDK's event bus under its shrunk name: hands on to EventBus's default
// bus. Nothing in the app posts a payment message, so every purchase stays unpaid; only a test's
// own post reaches the subscribers.
package d.h.a;

import org.greenrobot.eventbus.EventBus;

public class g_2 {
    public static final g_2 INSTANCE = new g_2();

    public static g_2 a() {
        return INSTANCE;
    }

    /** register */
    public void k(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    /** unregister */
    public void m(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
