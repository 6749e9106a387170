/*
 * Base for a single-choice list of names. Subclasses supply the text for each item and handle
 * taps. The picked row is drawn from selectedPosition on every bind. Changing the pick needs two
 * steps from the caller, setSelectedPosition and then a notify call, because neither the setter
 * nor a tap redraws anything.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;

import java.util.List;

/**
 * A list of names of which one is picked: the picked row is orange and ticked. Callers move the
 * pick with setSelectedPosition and then notify; a tap only reports the row to the subclass.
 */
public abstract class SelectRowAdapter<T> extends RecyclerView.Adapter<SelectRowAdapter.MyViewHolder> {
    protected Context context;
    protected List<T> items;
    /**
     * A value that matches no position, such as -1 or one past the end, leaves every row unticked.
     */
    private int selectedPosition;

    protected SelectRowAdapter(Context context, List<T> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    /** The text shown for one item. */
    protected abstract String nameOf(T item);

    /** Called when the row at position is tapped. */
    protected abstract void onRowClick(int position);

    /**
     * Only stores the value. Rows already shown keep their old look until the adapter is notified.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.nameText.setText(nameOf(items.get(position)));
        // Both branches set colour and tick, because a recycled holder may still carry the look of
        // a picked row. GONE removes the tick's space in unpicked rows.
        if (position == selectedPosition) {
            holder.nameText.setTextColor(Color.parseColor("#FA8614"));
            holder.checkImage.setVisibility(View.VISIBLE);
        } else {
            holder.nameText.setTextColor(Color.parseColor("#333333"));
            holder.checkImage.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time. Moving the pick is left to the subclass
                // or its caller.
                onRowClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final ImageView checkImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.select_name);
            checkImage = itemView.findViewById(R.id.select_check);
        }
    }
}
