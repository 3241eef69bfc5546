// Replacement for the support library's AppCompatActivity under its shrunk name: the base of every
// activity, on the platform Activity.
package c.b.c;

import android.app.Activity;

public class h extends Activity {
    /** The action bar (getSupportActionBar). */
    public a o() {
        return new a(getActionBar());
    }
}
