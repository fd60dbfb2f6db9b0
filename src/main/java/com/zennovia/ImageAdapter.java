/*
 * Feeds the items into the grid. Each row inflates item_buddha and shows the item's image resource
 * and label, and the row at selectedPosition also gets a selected background, a visible check mark
 * and inset name margins. selectedPosition is read from AppPrefs once, when the adapter is built,
 * and clicks on a card go to a ChangeImageClickListener given this adapter and the holder.
 */
package com.zennovia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppPrefs;
import app.ui.AppUtils;
import app.ui.ChangeImageClickListener;
import app.ui.LabelCount;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int borderWidth;
    public ArrayList<LabelCount> items;
    public Context context;
    public ItemSelectListener listener;
    public int selectedPosition;

    public ImageAdapter(Context context, List<LabelCount> lists, ItemSelectListener listener) {
        this.context = context;
        items = new ArrayList<>();
        this.listener = listener;
        // Copies the caller's list into a private ArrayList, so later adds or removes on the
        // caller's list do not change the adapter's count.
        items.addAll(lists);
        // One density-independent pixel converted to pixels, used as the side and bottom margin of
        // the selected row's name.
        borderWidth = AppUtils.dpToPx(context, 1.0F);
        selectedPosition = AppPrefs.get(context).getSelectedPosition();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The int argument is ignored, so one layout serves every row; attachToRoot is false
        // because RecyclerView adds the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_buddha, viewGroup, false);
        return new BuddhaViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LabelCount labelCount = items.get(position);

        BuddhaViewHolder viewHolder = (BuddhaViewHolder) holder;

        viewHolder.ivBuddha.setImageResource(labelCount.count);
        viewHolder.tvName.setText(labelCount.label);

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both branches set every property because holders are reused, and a holder last bound as
        // selected would otherwise keep its check mark. For example, with selectedPosition 2, only
        // position 2 gets bg_buddha_selected and a visible check; INVISIBLE keeps the check's
        // space in the layout.
        if (selectedPosition == position) {
            viewHolder.clBuddha.setBackgroundResource(R.drawable.bg_buddha_selected);
            viewHolder.ivChecked.setVisibility(View.VISIBLE);
            layoutParams.setMargins(borderWidth, AppUtils.dpToPx(context, 10.0F), borderWidth, borderWidth);
        } else {
            viewHolder.clBuddha.setBackgroundResource(R.drawable.bg_buddha);
            viewHolder.ivChecked.setVisibility(View.INVISIBLE);
            layoutParams.setMargins(0, AppUtils.dpToPx(context, 10.0F), 0, 0);
        }
        // The fresh LayoutParams carry no constraints, which is why the ConstraintSet below
        // reconnects the name.
        viewHolder.tvName.setLayoutParams(layoutParams);

        // place the name below the image and pin it to the bottom of the card
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(viewHolder.clBuddha);
        constraintSet.connect(viewHolder.tvName.getId(), ConstraintSet.TOP, viewHolder.ivBuddha.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(viewHolder.tvName.getId(), ConstraintSet.BOTTOM, viewHolder.clBuddha.getId(), ConstraintSet.BOTTOM);

        constraintSet.applyTo(viewHolder.clBuddha);

        viewHolder.clBuddha.setOnClickListener(new ChangeImageClickListener(this, holder));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public interface ItemSelectListener {

    }

    public class BuddhaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_buddha) public ImageView ivBuddha;
        @BindView(R.id.tv_name) public TextView tvName;
        @BindView(R.id.cl_buddha) public ConstraintLayout clBuddha;
        @BindView(R.id.iv_checked) public ImageView ivChecked;

        public BuddhaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
