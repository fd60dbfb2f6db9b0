/*
 * Handles a click on an image list item. It stores the clicked position in both the hosting
 * ChangeImageActivity and the adapter, then redraws the previously selected row and the new one.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennovia.ChangeImageActivity;
import com.zennovia.ImageAdapter;

public final class ChangeImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final RecyclerView.ViewHolder holder;


    public ChangeImageClickListener(ImageAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ((ChangeImageActivity) adapter.listener).selectedPosition = holder.getAdapterPosition();
        // The old selection is saved before it is overwritten, so both rows get refreshed.
        // Clicking the same row twice notifies it twice.
        int i = adapter.selectedPosition;
        adapter.selectedPosition = this.holder.getAdapterPosition();
        adapter.notifyItemChanged(i);
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
