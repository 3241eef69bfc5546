/*
 * Sets up the lucky draw number screen in full screen with no action bar, together with a session,
 * the selected number label and a five-column grid of numbers from NumberAdapter. Taps on the grid
 * go through RecyclerItemTouchListener to a NumberSelectListener that holds this activity. The
 * public dialog fields are read and written by the number dialog listeners: both dismiss
 * selectNumberDialog, and the confirm listener stores its confirmation dialog in dialog.
 */
package com.free.spinscratch;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.NumberAdapter;
import app.api.RecyclerItemTouchListener;
import app.api.UserPrefs;

public class Lucky_DrawActivity extends Activity {
    /**
     * Confirmation dialog set by NumberConfirmClickListener.
     */
    public AlertDialog dialog;
    /**
     * Picker dialog that both number listeners dismiss, so it must be set before either of them is
     * clicked.
     */
    public AlertDialog selectNumberDialog;
    public NumberAdapter adapter;
    public TextView selectedNumberView;
    public UserPrefs session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_draw_number);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActionBar().hide();

        session = new UserPrefs(this);
        selectedNumberView = findViewById(R.id.tv_selected_number);
        RecyclerView numbers = findViewById(R.id.rv_numbers);
        numbers.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new NumberAdapter(this);
        numbers.setAdapter(adapter);
        numbers.addOnItemTouchListener(new RecyclerItemTouchListener(this, numbers, new NumberSelectListener(this)));
    }

    /** Lets RecyclerItemTouchListener reach this activity. */
    public static class NumberSelectListener implements RecyclerItemTouchListener.OnItemClickListener {
        public final Lucky_DrawActivity activity;

        public NumberSelectListener(Lucky_DrawActivity activity) {
            this.activity = activity;
        }
    }
}
