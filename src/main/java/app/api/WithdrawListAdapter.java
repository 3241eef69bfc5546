/*
 * Binds WithdrawItem rows to a RecyclerView. Each row's four TextViews are found once in
 * WithdrawViewHolder. On bind, the status code is turned into a label and a color.
 */
package app.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.free.spinscratch.R;

import java.util.ArrayList;

public class WithdrawListAdapter extends RecyclerView.Adapter {
    public ArrayList<WithdrawItem> items;

    /**
     * Keeps the caller's list by reference; the activity argument is not stored.
     */
    public WithdrawListAdapter(Activity activity, ArrayList<WithdrawItem> items) {
        this.items = items;
    }

    public static class WithdrawViewHolder extends RecyclerView.ViewHolder {


        public TextView mono, requestedAmount, payDate, status;

        public WithdrawViewHolder(View itemView) {
            super(itemView);

            mono=itemView.findViewById(R.id.tv_mono);
            status=itemView.findViewById(R.id.tv_status);
            requestedAmount=itemView.findViewById(R.id.tv_requested_amount);
            payDate=itemView.findViewById(R.id.tv_pay_date);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.withdraw_list_items, parent, false);
        return new WithdrawViewHolder(view);
    }

    /**
     * Colors are resolved through ContextCompat.getColor, so setTextColor receives actual color
     * values, not resource ids.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns WithdrawViewHolder.
        WithdrawViewHolder viewHolder = (WithdrawViewHolder) holder;
        WithdrawItem item = items.get(position);

        viewHolder.mono.setText(item.mono);
        // The raw code is shown first and replaced below only for the codes 0, 1 and 2.
        viewHolder.status.setText(item.status);
        viewHolder.requestedAmount.setText(item.requestedAmount);
        viewHolder.payDate.setText(item.payDate);

        // Codes map as 0 to PENDING in orange, 1 to SUCCESS in green and 2 to DECLINE in red. Any
        // other code keeps its raw text, and its color is not set, so a recycled row keeps the
        // color it had before.
        if (item.status.equalsIgnoreCase("0")){
            viewHolder.status.setText("PENDING");
            viewHolder.status.setTextColor(ContextCompat.getColor(viewHolder.status.getContext(), R.color.orange_button));
        }else if (item.status.equalsIgnoreCase("1")){
            viewHolder.status.setText("SUCCESS");
            viewHolder.status.setTextColor(ContextCompat.getColor(viewHolder.status.getContext(), R.color.green));
        }else if (item.status.equalsIgnoreCase("2")){
            viewHolder.status.setText("DECLINE");
            viewHolder.status.setTextColor(ContextCompat.getColor(viewHolder.status.getContext(), R.color.red));
        }

    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

}
