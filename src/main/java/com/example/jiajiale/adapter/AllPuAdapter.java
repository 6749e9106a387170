/*
 * Binds a list of PoltNameBean entries to single text chips in a RecyclerView. Each chip is styled
 * by its ischeck flag, and taps are forwarded to an optional OnPuSelectListener. The adapter only
 * reports the tapped position; changing ischeck and refreshing the list are up to whoever holds
 * the listener and the list.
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
import com.example.jiajiale.bean.PoltNameBean;

import java.util.List;

public class AllPuAdapter extends RecyclerView.Adapter<AllPuAdapter.MyViewHolder> {
    private Context context;
    private List<PoltNameBean> items;

    /**
     * 点击事件
     */
    private OnPuSelectListener listener;

    public AllPuAdapter(Context context, List<PoltNameBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homemore_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // ischeck chooses between two colour and background pairs. Both branches set both values,
        // so a recycled view never keeps the previous row's selected styling.
        if (items.get(position).ischeck) {
            holder.nameText.setTextColor(Color.parseColor("#FA8614"));
            holder.nameText.setBackgroundResource(R.drawable.hometyoe_pre_bg);
        } else {
            holder.nameText.setTextColor(Color.parseColor("#666666"));
            holder.nameText.setBackgroundResource(R.drawable.hometyoe_nor_bg);
        }
        holder.nameText.setText(items.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and without setListener taps are ignored. The position
                // passed is the one captured at bind time, so it is only current if the row is
                // re-bound after items move.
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

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * 名字
         */
        private final TextView nameText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.ho_nametext);
        }
    }

    /**
     * 点击接口
     */
    public interface OnPuSelectListener {
        void onItemClick(int position);
    }

    public void setListener(OnPuSelectListener listener) {
        this.listener = listener;
    }
}
