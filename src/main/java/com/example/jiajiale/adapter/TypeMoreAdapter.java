/*
 * Shows a list of strings as selectable chips inflated from homemore_adapter_layout, highlighting
 * the entry whose index equals selectedPosition. The selection and click model matches
 * TypeItemAdapter: a click only reports its position to the optional TypeMoreClickListener, and
 * the caller must call setSelectedPosition and then notify the adapter to move the highlight.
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

public class TypeMoreAdapter extends RecyclerView.Adapter<TypeMoreAdapter.MyViewHolder> {
    private Context context;
    private List<String> items;
    /**
     * Defaults to 0, so the first chip starts selected; an out-of-range value leaves every chip
     * unselected.
     */
    private int selectedPosition = 0;
    private TypeMoreClickListener listener;

    public TypeMoreAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.homemore_adapter_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Both branches set text color and background drawable so a recycled holder does not keep
        // the previous item's selected styling.
        if (selectedPosition == position) {
            holder.textView.setTextColor(Color.parseColor("#FA8614"));
            holder.textView.setBackgroundResource(R.drawable.hometyoe_pre_bg);
        } else {
            holder.textView.setTextColor(Color.parseColor("#666666"));
            holder.textView.setBackgroundResource(R.drawable.hometyoe_nor_bg);
        }
        // The string is shown unchanged; a null entry shows as empty text.
        holder.textView.setText(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setListener has been given a listener.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stores the index without refreshing any row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setListener(TypeMoreClickListener listener) {
        this.listener = listener;
    }

    public interface TypeMoreClickListener{
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private final TextView textView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Uses a numeric literal id; homemore_adapter_layout must contain a TextView with that
            // id.
            textView = itemView.findViewById(2131297348);
        }
    }
}
