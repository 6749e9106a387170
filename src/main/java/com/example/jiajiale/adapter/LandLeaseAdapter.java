/*
 * Lists a landlord's leases with house, tenant name and lease term, and reports a tapped row's
 * position to the listener. The term line joins the begin and end values from the bean as they
 * are, with no date parsing. The caller's list is kept by reference.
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
import com.example.jiajiale.bean.LandLeaseBean;

import java.util.List;

/**
 * The leases on a landlord's houses: house, tenant and term. A tap reports the lease.
 */
public class LandLeaseAdapter extends RecyclerView.Adapter<LandLeaseAdapter.MyViewHolder> {
    private Context context;
    private List<LandLeaseBean> items;
    /**
     * Null until setOnItemClickListener is called, and taps are ignored while it is null. It is
     * read when a tap happens, so rows bound earlier still report to a listener set later.
     */
    private OnItemClickListener listener;

    public LandLeaseAdapter(Context context, List<LandLeaseBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.landlease_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.houseText.setText(items.get(position).getHouse_info());
        holder.nameText.setText(items.get(position).getCustoms_name());
        // Reads "租期：<begin> 至 <end>", the lease term from begin to end. String concatenation turns
        // a null value into the text "null".
        holder.periodText.setText("租期：" + items.get(position).getRent_begin() + " 至 " + items.get(position).getRent_end());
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
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView houseText;
        private final TextView nameText;
        private final TextView periodText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            houseText = itemView.findViewById(R.id.landlease_house);
            nameText = itemView.findViewById(R.id.landlease_name);
            periodText = itemView.findViewById(R.id.landlease_period);
        }
    }
}
