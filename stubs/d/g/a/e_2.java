// Replacement for the KProgressHUD progress dialog under its shrunk names: a plain dialog with a
// label, a style, a dim amount and an animation speed.
package d.g.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class e_2 {
    public enum b_2 { SPIN_INDETERMINATE }

    /** The HUD's dialog. */
    public final a a_4;
    /** animation speed */
    public int f = 1;
    /** dim amount */
    public float b;
    public b_2 style;

    public e_2(Context context) {
        a_4 = new a(context);
    }

    /** setStyle */
    public e_2 a(b_2 style) {
        this.style = style;
        return this;
    }

    public static class a extends Dialog {
        /** label text */
        public String g;
        /** label view, set once the dialog has built its views */
        public TextView e;

        public a(Context context) {
            super(context);
        }
    }
}
