// Replacement for androidx.browser's CustomTabsIntent under its shrunk name: hands on to the served
// CustomTabsIntent; a_4 is its Intent.
package c.d.a;

import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;

public class d_2 {
    public final Intent a_4;

    public d_2(CustomTabsIntent customTabsIntent) {
        a_4 = customTabsIntent.intent;
    }
}
