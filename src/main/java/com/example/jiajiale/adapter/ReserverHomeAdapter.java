/*
 * Lists the houses the user reserved. Each row has a cover, the house text, size and rooms,
 * monthly rent and deposit; a tap is reported by position. Values from each RecovHomeBean are
 * formatted into strings here, and the caller owns the list and must notify after changing it.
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

import com.bumptech.glide.Glide;
import com.example.jiajiale.R;
import com.example.jiajiale.bean.RecovHomeBean;

import java.util.List;

/**
 * The houses the user reserved with a deposit: picture, house, size and rooms, rent and deposit.
 */
public class ReserverHomeAdapter extends RecyclerView.Adapter<ReserverHomeAdapter.MyViewHolder> {
    private Context context;
    private List<RecovHomeBean> homes;
    /**
     * May stay null. Taps are then ignored.
     */
    private OnItemClickListener listener;

    public ReserverHomeAdapter(Context context, List<RecovHomeBean> homes) {
        this.context = context;
        this.homes = homes;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.reserverhome_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        RecovHomeBean home = homes.get(position);
        // The cover comes straight from getCover. The placeholder is shown while it loads.
        Glide.with(context).load(home.getCover()).placeholder(R.drawable.image_loader).into(holder.coverImage);
        holder.infoText.setText(home.getHouse_info());
        // Area and room counts go into one string. Built-up 89, bedroom 3, living room 2 and
        // toilet 1 show as "89㎡  3室2厅1卫".
        holder.sizeText.setText(home.getBuilt_up() + "㎡  " + home.getBedroom() + "室" + home.getLiving_room() + "厅" + home.getToilet() + "卫");
        // Rent is shown per month, so 2000 becomes "2000元/月". The deposit line below shows 500 as
        // "定金：500元".
        holder.priceText.setText(home.getPrice() + "元/月");
        holder.depositText.setText("定金：" + home.getDeposit() + "元");
        // Uses the position captured at bind time, so it is correct only while rows are rebound
        // after each list change.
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
        return homes.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView coverImage;
        private final TextView infoText;
        private final TextView sizeText;
        private final TextView priceText;
        private final TextView depositText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.reserver_img);
            infoText = itemView.findViewById(R.id.reserver_info);
            sizeText = itemView.findViewById(R.id.reserver_size);
            priceText = itemView.findViewById(R.id.reserver_price);
            depositText = itemView.findViewById(R.id.reserver_deposit);
        }
    }
}
