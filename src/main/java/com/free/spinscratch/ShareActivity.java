/*
 * Shares the stored app link and referral code as plain text through the system chooser, then
 * finishes at once without showing a screen of its own.
 */
package com.free.spinscratch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.api.UserPrefs;

public class ShareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserPrefs session = new UserPrefs(this);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // A missing key yields an empty string, so the text always keeps the newline and the
        // "Referral code: " label.
        share.putExtra(Intent.EXTRA_TEXT, session.preferences.getString("App_Link", "")
                + "\nReferral code: " + session.preferences.getString("refferal_key", ""));
        startActivity(Intent.createChooser(share, "Share via"));
        finish();
    }
}
