package app.api;

import android.util.Log;

import com.free.spinscratch.BuyScratchCardActivity;

import d.b.b.q;
import d.b.b.u;

public class BuyScratchCardErrorListener implements q.a {

    public BuyScratchCardErrorListener(BuyScratchCardActivity expenseActivity) {
    }

    @Override
    public void a(u error) {
        Log.e("LoginError.Response", String.valueOf(error.getMessage()));
    }
}
