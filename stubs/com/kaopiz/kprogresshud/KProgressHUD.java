// Replacement for the KProgressHUD progress dialog (not served by any registry): a plain dialog with a
// label, a style, a dim amount and an animation speed.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE }

    public final ProgressDialog progressDialog;
    public int animateSpeed = 1;
    public float dimAmount;
    public Style style;

    public KProgressHUD(Context context) {
        progressDialog = new ProgressDialog(context);
    }

    /**
     * Only stores the style; the library also builds the matching spinner view.
     */
    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    public static class ProgressDialog extends Dialog {
        public String labelText;
        /** label view, set once the dialog has built its views */
        public TextView labelView;

        public ProgressDialog(Context context) {
            super(context);
        }
    }
}
