package app.api;

import android.util.Log;

import com.free.spinscratch.BuyLuckyDrawChanceActivity;

import d.b.b.q;
import d.b.b.u;

public class BuyLuckyDrawChanceErrorListener implements q.a {

    public BuyLuckyDrawChanceErrorListener(BuyLuckyDrawChanceActivity expenseActivity) {
    }

    @Override
    public void a(u error) {
        Log.e("LoginError.Response", String.valueOf(error.getMessage()));
    }
}
