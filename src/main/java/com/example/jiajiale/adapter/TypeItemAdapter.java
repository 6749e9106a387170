/*
 * Shows NewHomeDetailBean.AtlasBean entries as text tabs, each labeled with the entry's name and
 * the size of its list, and highlights the tab whose index equals selectedPosition. The adapter
 * never changes the selection itself: a click only reports its position to the optional
 * TypeItemClickListener, and the caller decides whether to call setSelectedPosition. Because that
 * setter does not refresh any row, the caller must also notify the adapter before the new
 * highlight appears.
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
import com.example.jiajiale.bean.NewHomeDetailBean;

import java.util.List;

public class TypeItemAdapter extends RecyclerView.Adapter<TypeItemAdapter.MyViewHolder> {
    private Context context;
    private List<NewHomeDetailBean.AtlasBean> items;
    /**
     * Starts at 0, so the first tab is highlighted by default; a value outside 0 to size-1
     * highlights no tab.
     */
    private int selectedPosition = 0;
    private TypeItemClickListener listener;

    public TypeItemAdapter(Context context, List<NewHomeDetailBean.AtlasBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.typeitem_adapter_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Both branches set color and background so a recycled holder loses the previous item's
        // highlight.
        if (selectedPosition == position) {
            holder.textView.setTextColor(Color.parseColor("#FFFFFF"));
            holder.textView.setBackgroundResource(R.drawable.typeitem_pre_bg);
        } else {
            holder.textView.setTextColor(Color.parseColor("#EFEBEB"));
            // The transparent color replaces the typeitem_pre_bg drawable a previously selected
            // row may still carry.
            holder.textView.setBackgroundColor(Color.parseColor("#00000000"));
        }

        // An entry named A whose list holds 3 items shows A(3); getList must not return null.
        holder.textView.setText(items.get(position).getName()+"("+items.get(position).getList().size()+")");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, clicks do nothing.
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
     * Only stores the index and redraws nothing.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setListener(TypeItemClickListener listener) {
        this.listener = listener;
    }

    public interface TypeItemClickListener{
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private final TextView textView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up by a numeric literal id, so the inflated layout must contain a TextView
            // with that id or textView stays null.
            textView = itemView.findViewById(2131297348);
        }
    }
}
