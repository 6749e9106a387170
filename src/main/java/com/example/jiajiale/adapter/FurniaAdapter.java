/*
 * Binds each FurniBean.PublicBean to a read-only row showing name, count, price and remark. There
 * is no listener, and the row count follows the list.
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
import com.example.jiajiale.bean.FurniBean;

import java.util.List;

/**
 * The shared furniture of a handover list, read only: name, count, price and remark.
 */
public class FurniaAdapter extends RecyclerView.Adapter<FurniaAdapter.MyViewHolder> {
    private Context context;
    /**
     * The wildcard accepts lists of any PublicBean subclass.
     */
    private List<? extends FurniBean.PublicBean> items;

    public FurniaAdapter(Context context, List<? extends FurniBean.PublicBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.furnia_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
        // The count follows the label, so a count of 2 shows "数量：2".
        holder.countText.setText("数量：" + items.get(position).getCount());
        // The price is joined with "元" as is; a price of 300 shows "300元".
        holder.priceText.setText(items.get(position).getPrice() + "元");
        // The remark is shown exactly as the bean holds it.
        holder.detailText.setText(items.get(position).getDetail());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView countText;
        private final TextView priceText;
        private final TextView detailText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.furnia_name);
            countText = itemView.findViewById(R.id.furnia_count);
            priceText = itemView.findViewById(R.id.furnia_price);
            detailText = itemView.findViewById(R.id.furnia_detail);
        }
    }
}
