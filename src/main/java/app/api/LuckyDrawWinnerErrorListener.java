package app.api;

import android.util.Log;

import com.free.spinscratch.LuckyDrawWinnerActivity;

import d.b.b.q;
import d.b.b.u;

public class LuckyDrawWinnerErrorListener implements q.a {

    public LuckyDrawWinnerErrorListener(LuckyDrawWinnerActivity expenseActivity) {
    }

    @Override
    public void a(u error) {
        Log.e("LoginError.Response", String.valueOf(error.getMessage()));
    }
}
