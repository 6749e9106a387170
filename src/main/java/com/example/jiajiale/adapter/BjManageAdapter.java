/*
 * Binds each WbListBean to a row that shows the house and the client's name. There are two tap
 * targets: the whole row reports onItemClick, and the client's phone text reports onDetailClick.
 * Both go to one listener, which the caller sets with setOnItemClickListener.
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
import com.example.jiajiale.bean.WbListBean;

import java.util.List;

/**
 * The maintenance orders waiting for the business: house and client. A tap on the row or on
 * the client's contact is reported.
 */
public class BjManageAdapter extends RecyclerView.Adapter<BjManageAdapter.MyViewHolder> {
    private Context context;
    private List<WbListBean> items;
    /**
     * Null until setOnItemClickListener is called; taps made before that do nothing.
     */
    private OnItemClickListener listener;

    public BjManageAdapter(Context context, List<WbListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bjmanage_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Each bind reads the item again, so a rebind after the list changes shows the new data.
        holder.houseText.setText(items.get(position).getHouse_info());
        holder.nameText.setText(items.get(position).getCustoms_name());
        // The position is captured when the row is bound, so a tap reports the position the row
        // had at its last bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        // The phone text has a listener of its own, so a tap on it gives onDetailClick instead of
        // onItemClick.
        holder.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDetailClick(position);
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

        void onDetailClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView houseText;
        private final TextView nameText;
        private final TextView phoneText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            houseText = itemView.findViewById(R.id.bjmanage_house);
            nameText = itemView.findViewById(R.id.bjmanage_name);
            phoneText = itemView.findViewById(R.id.bjmanage_phone);
        }
    }
}
