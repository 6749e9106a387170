/*
 * Shows each of a landlord's homes as a title, a master control and a nested grid of its houses,
 * and turns taps into three callbacks on one listener. Each bind builds a fresh
 * LandHouseLinnerAdapter for that home's house list. Its single-position callback is widened here
 * with the home's position, so the listener receives both indices. The outer data is a
 * LandHomeBean, read through get(position) and size().
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.LandHomeBean;

/**
 * A landlord's entrusted homes, each with its houses three to a row. Taps report the home, the
 * whole home (master) or one house of it, the latter as (home position, house position).
 */
public class LandHouseAdapter extends RecyclerView.Adapter<LandHouseAdapter.MyViewHolder> {
    private Context context;
    private LandHomeBean items;
    private OnItemClickListener listener;

    public LandHouseAdapter(Context context, LandHomeBean items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.landhouse_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.titleText.setText(items.get(position).getHouse_info());
        // A new inner adapter and grid layout manager are made on each bind, so a recycled row
        // shows only the houses of the home it now holds.
        LandHouseLinnerAdapter houseAdapter = new LandHouseLinnerAdapter(context, items.get(position).getHouse_list());
        // Three columns: a home with seven houses fills rows of 3, 3 and 1.
        holder.houseRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        holder.houseRecycler.setAdapter(houseAdapter);
        houseAdapter.setListener(new LandHouseLinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int housepos) {
                if (listener != null) {
                    listener.onHouseClick(position, housepos);
                }
            }
        });
        // Only the title and master views report the home. The row itself has no click listener.
        holder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHomeClick(position);
                }
            }
        });
        holder.masterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMasterClick(position);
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
        void onHomeClick(int pos);

        void onHouseClick(int homepos, int housepos);

        void onMasterClick(int pos);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final TextView masterText;
        private final RecyclerView houseRecycler;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.landhouse_title);
            masterText = itemView.findViewById(R.id.landhouse_master);
            houseRecycler = itemView.findViewById(R.id.landhouse_rv);
        }
    }
}
