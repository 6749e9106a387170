/*
 * Shows filter options as text rows with one highlighted, the one whose index equals
 * selectedPosition, and reports taps by position. A tap does not move the highlight by itself: the
 * listener's owner calls setSelectedPosition and then notifies the adapter so the rows rebind. The
 * row layout is chosen at construction, so subclasses reuse this binding with a grid cell layout.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;

import java.util.List;

/**
 * The rent-type options of the house filter (whole, shared, any), in a row. One option is highlighted: the one at the selected position.
 */
public class HomeTypeAdapter extends RecyclerView.Adapter<HomeTypeAdapter.MyViewHolder> {

    private Context context;
    private OnItemClickListener listener;
    private List<String> items;
    private final int layoutId;
    /**
     * Starts at 0, so the first option is highlighted before any choice is made. A value outside
     * 0..size-1 leaves no row highlighted.
     */
    private int selectedPosition = 0;

    public interface OnItemClickListener {

        void onItemClick(int position);

    }

    public HomeTypeAdapter(Context context, List<String> items) {
        this(context, items, R.layout.hometype_adapter_layout);
    }

    /** For the filters whose options are laid out in a grid: layoutId is the row to inflate. */
    protected HomeTypeAdapter(Context context, List<String> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Both branches set colour and background because a recycled holder keeps the styling of
        // the row it showed before. For example, after index 2 is selected and the adapter is
        // notified, the holder showing row 0 must be reset to the normal look.
        if (selectedPosition == position) {
            holder.nameText.setTextColor(Color.parseColor("#FA8614"));
            holder.nameText.setBackgroundResource(R.drawable.hometyoe_pre_bg);
        } else {
            holder.nameText.setTextColor(Color.parseColor("#666666"));
            holder.nameText.setBackgroundResource(R.drawable.hometyoe_nor_bg);
        }
        holder.nameText.setText(items.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layoutId, whatever the viewType.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Takes effect at the next bind; the caller notifies the adapter.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.hometrype_mess);
        }
    }

}
