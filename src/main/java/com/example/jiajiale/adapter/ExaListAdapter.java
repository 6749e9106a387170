/*
 * Binds each ExaListBean to a row showing the house and, below it, the customer's name and phone.
 * A tap on the row reports its position to the listener that setOnItemClickListener set.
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
import com.example.jiajiale.bean.ExaListBean;

import java.util.List;

/**
 * Rows of LeaseExamineActivity: the house, then the customer's name and phone; a tap reports the
 * row's position.
 */
public class ExaListAdapter extends RecyclerView.Adapter<ExaListAdapter.MyViewHolder> {
    private Context context;
    /**
     * The wildcard lets a list of any ExaListBean subclass be passed without copying it.
     */
    private List<? extends ExaListBean> items;
    private OnItemClickListener listener;

    public ExaListAdapter(Context context, List<? extends ExaListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.exalist_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The bean's fields are read directly, without getters.
        ExaListBean item = items.get(position);
        holder.houseText.setText(item.house_info);
        // Name and phone are joined with two spaces; "Li" and "138..." show as "Li  138...".
        holder.customText.setText(item.customs_name + "  " + item.customs_phone);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one captured at bind time.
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
        private final TextView customText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            houseText = itemView.findViewById(R.id.exalist_house);
            customText = itemView.findViewById(R.id.exalist_custom);
        }
    }
}
