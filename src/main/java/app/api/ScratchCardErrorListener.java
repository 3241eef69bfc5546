package app.api;

import android.util.Log;

import com.free.spinscratch.ScratchCardActivity;

import d.b.b.q;
import d.b.b.u;

public class ScratchCardErrorListener implements q.a {
    public ScratchCardErrorListener(ScratchCardActivity expenseActivity) {
    }
    @Override
    public void a(u error) {
        Log.e("Error.Response", String.valueOf(error.getMessage()));
    }
}
