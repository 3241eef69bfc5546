/*
 * Handles confirming a lucky number: dismisses the dialog, then posts the chosen number to the
 * addSelectedNumber endpoint under SplashActivity.baseUrl.
 */
package app.api;

import android.view.View;

import app.util.AppHelper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.free.spinscratch.Lucky_DrawActivity;
import com.free.spinscratch.SplashActivity;

public class LuckyNumberSubmitListener implements View.OnClickListener {
    public final Lucky_DrawActivity activity;
    public final String number;

    public LuckyNumberSubmitListener(Lucky_DrawActivity activity, String number) {
        this.activity = activity;
        this.number = number;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();

        // A new RequestQueue is built on every click rather than reused.
        RequestQueue rQueue = Volley.newRequestQueue(activity);

        String url = AppHelper.concat(new StringBuilder(), SplashActivity.baseUrl, "addSelectedNumber");
        // The number stored at construction goes into LuckyDrawParamsRequest; replies go to
        // LuckyDrawCountListener and failures to LuckyDrawErrorListener.
        LuckyDrawParamsRequest request = new LuckyDrawParamsRequest(activity, Request.Method.POST, url, new LuckyDrawCountListener(activity), new LuckyDrawErrorListener(activity), number);

        rQueue.add(request);
    }
}
