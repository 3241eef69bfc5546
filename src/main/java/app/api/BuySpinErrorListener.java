package app.api;

import android.util.Log;

import com.free.spinscratch.BuySpinActivity;

import d.b.b.q;
import d.b.b.u;

public class BuySpinErrorListener implements q.a {

    public BuySpinErrorListener(BuySpinActivity activity) {
    }

    @Override
    public void a(u error) {
        Log.e("LoginError.Response", String.valueOf(error.getMessage()));
    }
}
