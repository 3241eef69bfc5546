/*
 * Watches touches on a recycler view. When the gesture detector reports a single tap over a child
 * and a listener is set, it shows the tapped number in the lucky draw activity and opens a
 * confirmation dialog. The dialog's yes and no buttons get confirm and cancel handlers. The
 * listener must be a Lucky_DrawActivity.NumberSelectListener, because the activity is taken from
 * it by a cast. Long presses trigger nothing, and no touch is ever consumed.
 */
package app.api;

import android.app.AlertDialog;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.spinscratch.Lucky_DrawActivity;
import com.free.spinscratch.R;

public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    public OnItemClickListener listener;
    public GestureDetector gestureDetector;

    public RecyclerItemTouchListener(final Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && RecyclerItemTouchListener.this.listener != null) {
                    // the listener takes no action on a long press
                    recyclerView.getChildAdapterPosition(childView);
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true marks a finished single tap, which is the only case where the
                // detector reports true and onInterceptTouchEvent acts.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            int position = recyclerView.getChildAdapterPosition(childView);
            // show the tapped number and ask the user to confirm it
            Lucky_DrawActivity activity = ((Lucky_DrawActivity.NumberSelectListener) listener).activity;
            // Adapter positions start at 0 while labels start at 1, so a tap on position 4 shows
            // and confirms number 5.
            position++;
            activity.selectedNumberView.setText(String.valueOf(position));
            String number = String.valueOf(position);
            View dialogView = activity.getLayoutInflater().inflate(R.layout.select_number, null);
            TextView yesButton = dialogView.findViewById(R.id.btn_Yes);
            TextView noButton = dialogView.findViewById(R.id.btn_No);
            ((TextView) dialogView.findViewById(R.id.txt_Number)).setText(number);
            TextView titleView = dialogView.findViewById(R.id.txt_title);
            TextView messageView = dialogView.findViewById(R.id.txt_msg);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(dialogView);
            // Because the dialog is non-cancelable, back presses and outside touches cannot close
            // it; it stays open until it is dismissed in code.
            builder.setCancelable(false);
            activity.selectNumberDialog = builder.create();
            activity.selectNumberDialog.show();
            // The window size is set after show, because the dialog's window layout only takes
            // effect once the dialog is shown.
            activity.selectNumberDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            yesButton.setOnClickListener(new NumberConfirmClickListener(activity, number));
            noButton.setOnClickListener(new NumberCancelClickListener(activity));
        }
        // Returning false leaves every event to the recycler view and its children, so scrolling
        // still works and the label's own click handler also runs.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface OnItemClickListener {
    }
}
