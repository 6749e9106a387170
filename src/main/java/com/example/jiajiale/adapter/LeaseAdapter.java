/*
 * Binds LeaseBean items into RecyclerView rows that show the full house description, the rent
 * period and a status label. The status also decides whether the row's extra action area is shown.
 * The row, the maintain area and the sweep area each forward taps to their own method of
 * OnLeaseActionListener, with the bound position. Taps are ignored while no listener is set.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.LeaseBean;
import com.example.jiajiale.view.AlignTextView;

import java.util.List;

public class LeaseAdapter extends RecyclerView.Adapter<LeaseAdapter.MyViewHolder>{

    /**
     * Used only to get the inflater for new rows.
     */
    private Context context;

    /**
     * Read by position on every bind, and its size is the item count.
     */
    private List<LeaseBean> leases;

    private OnLeaseActionListener listener;

    public LeaseAdapter(Context context, List< LeaseBean > leases) {
        this.context = context;
        this.leases = leases;

    }

    /**
     * Looks up the row's views once per inflated layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        private final AlignTextView houseInfoText;
        private final TextView stateText;
        private final TextView rentPeriodText;
        private final LinearLayout otherLayout;
        private final LinearLayout maintainLayout;
        private final LinearLayout sweepLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            houseInfoText = itemView.findViewById(R.id.lease_houseinfo_tv);
            stateText = itemView.findViewById(R.id.house_state);
            rentPeriodText = itemView.findViewById(R.id.lease_period);
            otherLayout = itemView.findViewById(R.id.leaseother_layout);
            maintainLayout = itemView.findViewById(R.id.lease_maintain);
            sweepLayout = itemView.findViewById(R.id.lease_sweep);
        }
    }

    public void setListener(OnLeaseActionListener listener) {
        this.listener = listener;
    }

    //定义所有需要点击事件接口
    public interface OnLeaseActionListener {
        void onItemClick(int position);

        void onSweepClick(int position);

        void onMaintainClick(int position);
    }


    @Override
    public int getItemCount() {
        return leases.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Reads the house nested in the lease and shows its full info string as it comes.
        String house_info = leases.get(position).getHouse().getHouse_info_all();
        holder.houseInfoText.setText(house_info);
        // The period is built as a label, the begin value, a separator and the end value, using
        // the strings the bean returns.
        holder.rentPeriodText.setText("租期："+leases.get(position).getRent_begin()+" 至 "+leases.get(position).getRent_end());


        // Only status 2 and 4 reveal the extra action area; -1, 0, 1, 3 and 5 hide it, each with
        // its own label.
        if (leases.get(position).getStatus() == -1){
            holder.stateText.setText("审核驳回");
            holder.otherLayout.setVisibility(View.GONE);
        }else if (leases.get(position).getStatus() == 0){
            holder.stateText.setText("待审核");
            holder.otherLayout.setVisibility(View.GONE);
        }else if (leases.get(position).getStatus() == 1){
            holder.stateText.setText("待确认");
            holder.otherLayout.setVisibility(View.GONE);
        }else if (leases.get(position).getStatus() == 2){
            holder.stateText.setText("签约成功");
            holder.otherLayout.setVisibility(View.VISIBLE);
        }else if (leases.get(position).getStatus() == 3){
            holder.stateText.setText("已取消");
            holder.otherLayout.setVisibility(View.GONE);
        }else if (leases.get(position).getStatus() == 4){
            holder.stateText.setText("已逾期");
            holder.otherLayout.setVisibility(View.VISIBLE);
        }else if (leases.get(position).getStatus() == 5){
            holder.stateText.setText("已退房");
            holder.otherLayout.setVisibility(View.GONE);
        }


        // All three handlers check for a listener first, so tapping before setListener does
        // nothing instead of failing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener !=  null){
                    listener.onItemClick(position);
                }

            }
        });
        holder.maintainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onMaintainClick(position);
                }
            }
        });
        holder.sweepLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (listener != null){
                   listener.onSweepClick(position);
               }
            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.lease_adapter_layout,parent,false);
        return new MyViewHolder(view);
    }
}
