/*
 * Lists the optional fees of a rent, each with a check icon drawn from its istrue flag. A tap only
 * reports the row; the adapter never changes the flag itself.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.RentBean;

import java.util.List;

/**
 * The fees a rent can include, each with a check mark showing whether it is chosen (istrue).
 * A tap reports the row; the caller changes the choice.
 */
public class CostAdapter extends RecyclerView.Adapter<CostAdapter.MyViewHolder> {
    private Context context;
    private List<RentBean> items;
    private OnItemCheckListener listener;

    public CostAdapter(Context context, List<RentBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cost_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.nameText.setText(items.get(position).getName());
        // Both branches set an icon, so a reused row never keeps the check state of another item.
        if (items.get(position).isIstrue()) {
            holder.checkImage.setImageResource(R.drawable.check_sexpre);
        } else {
            holder.checkImage.setImageResource(R.drawable.check_sexnor);
        }
        // The tap changes nothing by itself. The listener has to flip istrue and notify the
        // adapter before the icon changes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemCheck(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    public interface OnItemCheckListener {
        /**
         * pos is the position from the row's last bind.
         */
        void onItemCheck(int pos);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final ImageView checkImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.cost_name);
            checkImage = itemView.findViewById(R.id.cost_check);
        }
    }
}
