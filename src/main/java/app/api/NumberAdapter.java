/*
 * Recycler adapter that always shows the numbers 1 to 100 in list_items cells. Binding sets each
 * label's text and an alternating background, and attaches an ItemClickListener that gives the
 * tapped cell the selected look.
 */
package app.api;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.spinscratch.R;

public class NumberAdapter extends RecyclerView.Adapter {
    public NumberAdapter(Activity activity) {

    }

    @Override
    public int getItemCount() {
        return 100;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder $holder, int i) {
        ItemHolder holder = (ItemHolder) $holder;
        // Positions are zero-based, so position 0 shows 1 and position 99 shows 100.
        holder.label.setText(String.valueOf(i + 1));
        // Every bind resets the background by parity, so a recycled cell drops any selected look.
        // Even positions, which carry odd labels such as 1 and 3, get lucky_number_bg1.
        if (i % 2 == 0) {
            holder.label.setBackgroundResource(R.drawable.lucky_number_bg1);
        } else {
            holder.label.setBackgroundResource(R.drawable.lucky_number_bg);
        }
        holder.label.setOnClickListener(new ItemClickListener(this, holder));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_items,
                parent,
                false
        );
        // Return a new holder instance
        return new ItemHolder(view);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public ItemHolder(View view) {
            super(view);
            label = view.findViewById(R.id.textview);
        }
    }
}
