/*
 * Click handler for one number cell that switches that holder's label to the selected background,
 * leaving the other cells' backgrounds as they were.
 */
package app.api;

import android.view.View;

import com.free.spinscratch.R;

public class ItemClickListener implements View.OnClickListener {
    public final NumberAdapter.ItemHolder holder;

    public ItemClickListener(NumberAdapter adapter, NumberAdapter.ItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.label.setBackgroundResource(R.drawable.lucky_no_bg_selected);
    }
}
