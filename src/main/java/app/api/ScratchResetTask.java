/*
 * Restores the scratch card for another round: clears the overlay, redraws the cover bitmap, picks
 * a new random prize and shows it. When the user's scratch count is the string 0, it also opens a
 * non-cancelable dialog offering to buy more chances.
 */
package app.api;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.free.spinscratch.R;
import com.free.spinscratch.ScratchCardActivity.ScratchRevealListener;

import java.util.Random;

public class ScratchResetTask implements Runnable {

    public final ScratchRevealListener owner;
    public final ScratchView scratchView;

    // a constructor to grab owner
    public ScratchResetTask(final ScratchRevealListener owner, ScratchView scratchView) {
        this.owner = owner;
        this.scratchView = scratchView;
    }

    @Override
    public void run() {
        // Reset the scratch surface
        scratchView.resetOverlay();
        // coverLeft is set to 0 before drawing so the cover bitmap lands at the left edge of the
        // overlay canvas; invalidate then repaints the view.
        scratchView.coverLeft = 0f;
        scratchView.overlayCanvas.drawBitmap(scratchView.coverBitmap, scratchView.coverLeft, 0, scratchView.bitmapPaint);
        scratchView.invalidate();

        Random mRandom = new Random();
        // nextInt(11) gives 0 to 10, so the prize is 1 to 11; for example a draw of 4 gives 5.
        owner.activity.winnerAmount = mRandom.nextInt(11) + 1;

            owner.activity.wonAmountText.setText(String.valueOf(owner.activity.winnerAmount));

                    // No scratch chances left: offer to buy more
                    if (owner.activity.prefs.getAvailableScratch().equalsIgnoreCase("0")){

                        // The buy-chance dialog is built only when the count compares equal to 0,
                        // ignoring case; any other value skips it.
                        LayoutInflater layoutInflater = owner.activity.getLayoutInflater();
                        //Inflating the Layout
                        View webView = layoutInflater.inflate(R.layout.buy_chance_dialog, null);

                        final TextView buy = webView.findViewById(R.id.btn_buy_chance);
                        final TextView notNow = webView.findViewById(R.id.btn_notnow);


                        final TextView txtTitle = webView.findViewById(R.id.txt_title);
                        final TextView txtDesc = webView.findViewById(R.id.txt_msg);

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.activity);
                        dialogBuilder.setView(webView);
                        dialogBuilder.setCancelable(false);
                        // Stored on the activity so ScratchCardDismissListener can dismiss this
                        // same dialog later.
                        owner.activity.dialog = dialogBuilder.create();
                        owner.activity.dialog.show();

                        // Set after show, since the dialog window takes its size when shown and an
                        // earlier setLayout would be overridden.
                        owner.activity.dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

                        buy.setOnClickListener(new ScratchCardDismissListener(owner.activity));
                        notNow.setOnClickListener(new ScratchCardCloseListener(owner.activity));
                    }

    }
}
