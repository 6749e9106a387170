/*
 * Shows the frequently used banks as name rows and reports a tapped row's position in this
 * adapter's own list, not in the lettered list below it. The caller looks the bank up in the list
 * it passed in. That list is kept by reference, so changes to it need a notify call.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.core.sort.BankSortBean;

import com.example.jiajiale.R;

import java.util.List;

/**
 * The most used banks, above the lettered bank list; a tap reports the bank's position.
 */
public class HotBankAdapter extends RecyclerView.Adapter<HotBankAdapter.MyViewHolder> {
    private Context context;
    private List<BankSortBean> items;
    /**
     * Null until setOnItemClickListener is called, and taps are dropped while it is null. It is
     * read at tap time, so it can be set before or after the rows are bound.
     */
    private OnItemClickListener listener;

    public HotBankAdapter(Context context, List<BankSortBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hotbank_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.nameText.setText(items.get(position).getName());
        // Each bind replaces the row's click listener, so a recycled row reports its new position,
        // not its old one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.hotbank_name);
        }
    }
}
