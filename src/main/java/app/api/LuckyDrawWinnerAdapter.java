/*
 * Binds a list of LuckyDrawWinnerItem rows to a RecyclerView. Each row is inflated from one layout
 * whose four TextViews are looked up once in WinnerViewHolder and refilled from the item at that
 * position on every bind.
 */
package app.api;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.spinscratch.R;

import java.util.ArrayList;

public class LuckyDrawWinnerAdapter extends RecyclerView.Adapter {
    public ArrayList<LuckyDrawWinnerItem> items;

    /**
     * Keeps the caller's list by reference, so changes to it appear only after the owner calls a
     * notify method; the activity argument is not stored.
     */
    public LuckyDrawWinnerAdapter(Activity activity, ArrayList<LuckyDrawWinnerItem> items) {
        this.items = items;
    }

    public static class WinnerViewHolder extends RecyclerView.ViewHolder {


        public TextView mono, luckyNumber, winningAmount, drawDate;

        public WinnerViewHolder(View itemView) {
            super(itemView);

            mono = itemView.findViewById(R.id.tv_mono);
            luckyNumber = itemView.findViewById(R.id.tv_lucky_number);
            winningAmount = itemView.findViewById(R.id.tv_winning_amount);
            drawDate = itemView.findViewById(R.id.tv_draw_date);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it;
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lucky_draw_winner_list_items, parent, false);
        return new WinnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter is raw, so the holder arrives as the base type; the cast holds because
        // onCreateViewHolder only creates WinnerViewHolder.
        WinnerViewHolder viewHolder = (WinnerViewHolder) holder;
        LuckyDrawWinnerItem item = items.get(position);

        viewHolder.mono.setText(item.mono);
        viewHolder.luckyNumber.setText(item.luckyNumber);
        viewHolder.winningAmount.setText(item.winningAmount);
        viewHolder.drawDate.setText(item.drawDate);

    }

    @Override
    public int getItemCount() {
        // Counts the shared list live, so a null list throws here.
        return items.size();
    }

}
