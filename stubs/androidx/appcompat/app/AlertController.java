// Replacement for the support library's AlertController under its shrunk member names: only the
// alert params (AlertParams) are used.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class b_2 {
        public final Context a;
        /** title */
        public CharSequence d;
        /** message */
        public CharSequence f;
        /** positive button text */
        public CharSequence g;
        /** positive button listener */
        public DialogInterface.OnClickListener h;
        /** cancelable */
        public boolean i = true;

        /**
         * Stores only the context; appcompat's AlertParams also fetches a LayoutInflater.
         */
        public b_2(Context context) {
            a = context;
        }
    }
}
