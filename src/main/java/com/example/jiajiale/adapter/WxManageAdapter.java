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
 * The maintenance orders of the merchant: client, phone (with a call button) and when.
 */
public class WxManageAdapter extends RecyclerView.Adapter<WxManageAdapter.MyViewHolder> {
    private Context context;
    private List<WbListBean> items;
    private WxManageClickListener listener;

    public WxManageAdapter(Context context, List<WbListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wxclient_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.nameText.setText(items.get(position).getCustoms_name());
        holder.phoneText.setText(items.get(position).getCustoms_phone());
        holder.timeText.setText(items.get(position).getCreate_time());
        holder.callText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCallClick(position);
                }
            }
        });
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

    public void setListener(WxManageClickListener listener) {
        this.listener = listener;
    }

    public interface WxManageClickListener {
        void onItemClick(int position);

        void onCallClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView phoneText;
        private final TextView timeText;
        private final TextView callText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.wx_name);
            phoneText = itemView.findViewById(R.id.wx_phone);
            timeText = itemView.findViewById(R.id.wx_time);
            callText = itemView.findViewById(R.id.wx_call);
        }
    }
}
