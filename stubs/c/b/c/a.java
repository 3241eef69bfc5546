// Replacement for the support library's ActionBar under its shrunk name: hands on to the platform
// action bar.
package c.b.c;

import android.app.ActionBar;

public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** hide() */
    public void c() {
        if (bar != null) {
            bar.hide();
        }
    }
}
