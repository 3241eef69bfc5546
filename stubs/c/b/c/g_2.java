// Replacement for the support library's AlertDialog under its shrunk name: a platform AlertDialog
// built from the AlertController.b_2 params.
package c.b.c;

import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g_2 extends android.app.AlertDialog {
    public g_2(Context context) {
        super(context);
    }

    /** The builder; its params are filled through field a. */
    public static class a {
        public final AlertController.b_2 a;

        public a(Context context) {
            a = new AlertController.b_2(context);
        }

        /** create() */
        public g_2 a() {
            // Copies only title, message, cancelable and positive button, unlike appcompat's
            // create(), which applies all params.
            g_2 dialog = new g_2(a.a);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            dialog.setCancelable(a.i);
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            return dialog;
        }
    }
}
