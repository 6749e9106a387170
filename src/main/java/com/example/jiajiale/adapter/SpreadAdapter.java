/*
 * Lists users bound through the promotion code. Each row shows the nickname with the phone, and
 * the bind time. The rows are display only; no click handling is set. The caller's list is read at
 * each bind and count.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.SpreadBean;

import java.util.List;

/**
 * Users bound through the promotion code: name, phone and when they bound.
 */
public class SpreadAdapter extends RecyclerView.Adapter<SpreadAdapter.MyViewHolder> {
    private Context context;
    private List<SpreadBean.ListBean> items;

    public SpreadAdapter(Context context, List<SpreadBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.spread_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SpreadBean.ListBean item = items.get(position);
        // Nickname and phone are joined by two spaces, and the fields are read directly. A null
        // field shows as the text "null".
        holder.nameText.setText(item.nickname + "  " + item.phone);
        // The time string is shown as it comes, without formatting.
        holder.timeText.setText(item.create_time);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView timeText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.spread_name);
            timeText = itemView.findViewById(R.id.spread_time);
        }
    }
}
