/*
 * Shows wallet log entries as rows with an avatar, the executor's name, a remark-and-amount line
 * and the update time, with no click handling.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.WalletLogView_;
import com.example.jiajiale.view.NiceImageView;

import java.util.List;

/**
 * Same binding and row layout as MoneyListAdapter; MoneyActivity gives it the log entries of
 * MoneyBean.
 */
public class MoneyListTwoAdapter extends RecyclerView.Adapter<MoneyListTwoAdapter.MyViewHolder> {

    /**
     * Held by reference and read on each bind; it must not be null because getItemCount calls
     * size() on it.
     */
    private List<WalletLogView_> walletLogList;
    private Context context;

    public MoneyListTwoAdapter(Context context, List<WalletLogView_> walletLogList) {
        this.context = context;
        this.walletLogList = walletLogList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.moneylist_adapter_layout,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Glide shows the mine_mouren placeholder until executor_img has loaded.
        Glide.with(context).load(walletLogList.get(position).executor_img).placeholder(R.drawable.mine_mouren).into(holder.iconImage);
        holder.nameText.setText(walletLogList.get(position).executor_name);
        // Remark and amount are joined with a colon; for example, remark R and amount 50 give
        // R:50.
        holder.moneyText.setText(walletLogList.get(position).remark + ":" + walletLogList.get(position).amount);
        // update_time is shown as stored, with no formatting.
        holder.dateText.setText(walletLogList.get(position).update_time);
    }

    @Override
    public int getItemCount() {
        return walletLogList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final NiceImageView iconImage;
        private final TextView nameText;
        private final TextView moneyText;
        private final TextView dateText;

        /**
         * The four views are looked up once here, so each bind only sets their content.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            iconImage = itemView.findViewById(R.id.money_icon);
            nameText = itemView.findViewById(R.id.money_name);
            moneyText = itemView.findViewById(R.id.money_money);
            dateText = itemView.findViewById(R.id.money_date);
        }
    }
}
