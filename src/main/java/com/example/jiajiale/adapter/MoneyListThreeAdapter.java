/*
 * Binds wallet flow records to rows of the shared money-list layout and passes row clicks on by
 * position. onBindViewHolder loads the head image with Glide, chooses the name and the amount
 * label from the record's flow fields, and builds the date from three stored time parts. A
 * listener set through setListener receives the clicks.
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
import com.example.jiajiale.bean.LandWallBean;
import com.example.jiajiale.view.NiceImageView;

import java.util.List;

public class MoneyListThreeAdapter extends RecyclerView.Adapter<MoneyListThreeAdapter.MyViewHolder> {

    private List<LandWallBean> landWallList;
    private Context context;
    /**
     * Stays null until setListener is called, and it is called on click without a check.
     */
    private MoneyListItemClickListener listener;

    public MoneyListThreeAdapter(Context context, List<LandWallBean> landWallList) {
        this.context = context;
        this.landWallList = landWallList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.moneylist_adapter_layout,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        Glide.with(context).load(landWallList.get(position).getHead_image()).placeholder(R.drawable.mine_mouren).into(holder.iconImage);

        // Flow project 3 shows a fixed one-character label instead of the trade object.
        if(landWallList.get(position).getFlow_project() == 3){
            holder.nameText.setText("我");
        }
        else{
            holder.nameText.setText(landWallList.get(position).getTrade_obj());
        }

        // A flow name longer than four characters that ends in the fixed four-character suffix is
        // cut down to that suffix. For example, a six-character name ending in it shows only its
        // last four characters before the colon. Shorter names, and null, go to the else branch
        // and are shown whole.
        if(landWallList.get(position).getFlow_project_str() != null && landWallList.get(position).getFlow_project_str().length() > 4
                && landWallList.get(position).getFlow_project_str().substring(landWallList.get(position).getFlow_project_str().length()-4,landWallList.get(position).getFlow_project_str().length())
                .equals("合并支付")){
            holder.moneyText.setText("合并支付" + ":" + landWallList.get(position).getTrade_amount_str());
        }
        else{
            holder.moneyText.setText(landWallList.get(position).getFlow_project_str() + ":" + landWallList.get(position).getTrade_amount_str());
        }
        // The date reads year, a dash, the month-day part, two spaces and the hour part, each
        // taken as stored.
        holder.dateText.setText(landWallList.get(position).getCollect_time_y() + "-" + landWallList.get(position).getCollect_time_md() + "  " + landWallList.get(position).getCollect_time_h());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, so setListener must be called before
                // any row is clicked.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Must not be null; an empty list shows no rows.
        return landWallList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final NiceImageView iconImage;
        private final TextView nameText;
        private final TextView moneyText;
        private final TextView dateText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // The four views are looked up once here, so each bind only sets their content.
            iconImage = itemView.findViewById(R.id.money_icon);
            nameText = itemView.findViewById(R.id.money_name);
            moneyText = itemView.findViewById(R.id.money_money);
            dateText = itemView.findViewById(R.id.money_date);
        }

    }

    public void setListener(MoneyListItemClickListener listener){
        this.listener = listener;
    }
    public interface MoneyListItemClickListener{
        void onItemClick(int position);
    }
}
