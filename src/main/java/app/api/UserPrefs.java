/*
 * Wraps one private SharedPreferences file named "session" with typed getters and setters, and
 * every value in it is stored as a string. Setters use apply, so a write is visible in memory at
 * once and reaches disk in the background, and a later getter on any UserPrefs for the same file
 * sees it. Getters fall back to "0" for counts and amounts and to an empty string for the ids.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The session: what login stored and the user's counts, kept in one preferences file.
 */
public class UserPrefs {
    public SharedPreferences preferences;

    public UserPrefs(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return preferences.getString("UserId", "");
    }

    public String getUniqueId() {
        return preferences.getString("unique_id", "");
    }

    public void setEmail(String email) {
        preferences.edit().putString("email", email).apply();
    }

    public String getSpinCount() {
        return preferences.getString("spin_count", "0");
    }

    public void setSpinCount(String count) {
        preferences.edit().putString("spin_count", count).apply();
    }

    public void setScratchCount(String count) {
        preferences.edit().putString("scratch_count", count).apply();
    }

    public void setLotteryCount(String count) {
        preferences.edit().putString("lottery_count", count).apply();
    }

    /**
     * Read by the scratch screen for its winnings label, both at start and after a count refresh.
     */
    public String getWinAmount() {
        return preferences.getString("win_balance", "0");
    }

    public void setWinAmount(String amount) {
        preferences.edit().putString("win_balance", amount).apply();
    }

    // "free_spin" is written at login and after a spin purchase
    public String getAvailableSpin() {
        return preferences.getString("free_spin", "0");
    }

    public void setAvailableSpin(String count) {
        preferences.edit().putString("free_spin", count).apply();
    }

    // "scratch_card" is also written after a scratch card purchase
    public String getAvailableScratch() {
        return preferences.getString("scratch_card", "0");
    }

    public void setAvailableScratch(String count) {
        preferences.edit().putString("scratch_card", count).apply();
    }

    public void setAvailableLottery(String count) {
        preferences.edit().putString("availablelottery", count).apply();
    }

    /** Stores the counts of a getWorkCount-style answer's data. */
    public void setCounts(JSONObject data) throws JSONException {
        setSpinCount(data.getString("spin_count"));
        setScratchCount(data.getString("scratch_count"));
        setLotteryCount(data.getString("lottery_count"));
        setWinAmount(data.getString("win_amount"));
        setAvailableSpin(data.getString("availableSpin"));
        setAvailableScratch(data.getString("availableScratch"));
        setAvailableLottery(data.getString("availablelottery"));
    }
}
