/*
 * Binds a list of SweepBean records to RecyclerView rows inflated from sweep_adapter_layout, one
 * row per list entry. onBindViewHolder reads the entry at the bound position, picks the status
 * label and color from its stage, shows or hides the finish-time, expected-time and taker
 * sections, and loads the taker's head image with Glide. Clicks on the row and on its detail view
 * are passed, with the row position, to the SweepClickListener given through setListener, so
 * setListener has to be called before rows are clicked. The constructor keeps the caller's list
 * reference rather than a copy.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.SweepBean;
import com.example.jiajiale.view.RoundImageView;

import java.util.List;

public class SweepAdapter extends RecyclerView.Adapter<SweepAdapter.MyViewHolder> {
    private Context context;
    /**
     * Shared with the caller; getItemCount reads its size on each call, so edits made by the
     * caller show up once the adapter is notified.
     */
    private List<SweepBean> sweepList;
    /**
     * Set only through setListener; both click handlers call it directly.
     */
    private SweepClickListener listener;

    public SweepAdapter(Context context, List<SweepBean> sweepList) {
        this.context = context;
        this.sweepList = sweepList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are resolved against it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.sweep_adapter_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Stages 0 and 1 give an orange label and hide the finish row, stage 2 gives a grey label
        // plus the finish time, and any other value, such as 3 or -1, falls to the last branch.
        // Every branch sets the finish row's visibility because a recycled holder would otherwise
        // keep the state of the item it last showed.
        if(sweepList.get(position).getStage()==0){
            holder.typeText.setText("已提交");
            holder.typeText.setTextColor(Color.parseColor("#FA8614"));
            holder.overtimeLayout.setVisibility(View.GONE);
        }else if(sweepList.get(position).getStage()==1){
            holder.typeText.setText("等待上门");
            holder.typeText.setTextColor(Color.parseColor("#FA8614"));
            holder.overtimeLayout.setVisibility(View.GONE);
        }else if(sweepList.get(position).getStage()==2){
            holder.typeText.setText("已完成");
            holder.typeText.setTextColor(Color.parseColor("#999999"));
            holder.overtimeLayout.setVisibility(View.VISIBLE);
            holder.overtimeText.setText(sweepList.get(position).getFinish_time_s());
        }else{
            holder.typeText.setText("已拒绝");
            holder.typeText.setTextColor(Color.parseColor("#FA8614"));
            holder.overtimeLayout.setVisibility(View.GONE);
        }

        holder.timeText.setText(sweepList.get(position).getCreate_time_s());
        holder.messageText.setText(sweepList.get(position).getDepict());

        // isEmpty is tested first, so equals never runs on a null expected time; null, empty or
        // the fixed placeholder text all hide the row.
        if(TextUtils.isEmpty(sweepList.get(position).getExpected_time())||
        sweepList.get(position).getExpected_time().equals("无")){
            holder.pushTimeLayout.setVisibility(View.GONE);
        }else{
            holder.pushTimeLayout.setVisibility(View.VISIBLE);
            holder.uptimeText.setText(sweepList.get(position).getExpected_time());
        }



        holder.checkTypeText.setText(sweepList.get(position).getRepair_type());


        // With no taker name, both the taker row and the separate sweepView are hidden; otherwise
        // the name is shown and mine_mouren is displayed until Glide finishes loading the head
        // image.
        if(sweepList.get(position).getTaker_name()==null||TextUtils.isEmpty(sweepList.get(position).getTaker_name())){
            holder.userLayout.setVisibility(View.GONE);
            holder.sweepView.setVisibility(View.GONE);
        }else {
            holder.userLayout.setVisibility(View.VISIBLE);
            holder.sweepView.setVisibility(View.VISIBLE);
            holder.takerNameText.setText(sweepList.get(position).getTaker_name());
            Glide.with(context).load(sweepList.get(position).getTaker_head_img()).placeholder(R.drawable.mine_mouren).into(holder.userImage);
        }


        // position is captured when the row is bound, so both listener calls report the index the
        // row had at its last bind.
        holder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDetailClick(position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return sweepList.size();
    }

    public void setListener(SweepClickListener listener) {
        this.listener = listener;
    }

    public interface SweepClickListener{
        void onItemClick(int position);
        void onDetailClick(int position);
    }

    /**
     * Looks up each child view once when the row is created, so later binds reuse these references
     * instead of searching the view tree.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final RelativeLayout userLayout;
        private final View sweepView;
        private final TextView typeText;
        private final TextView timeText;
        private final TextView messageText;
        private final RoundImageView userImage;
        private final TextView takerNameText;
        private final TextView detailButton;
        private final RelativeLayout overtimeLayout;
        private final TextView overtimeText;
        private final TextView checkTypeText;
        private final TextView uptimeText;
        private final RelativeLayout pushTimeLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            userLayout = itemView.findViewById(R.id.sweep_userlayout);
            sweepView = itemView.findViewById(R.id.sweep_view);
            typeText = itemView.findViewById(R.id.sweep_typetv);
            timeText = itemView.findViewById(R.id.sweep_timetv);
            messageText = itemView.findViewById(R.id.sweep_messtv);
            userImage = itemView.findViewById(R.id.sweep_userimg);
            takerNameText = itemView.findViewById(R.id.sweep_takername);
            detailButton = itemView.findViewById(R.id.sweep_detail);
            overtimeLayout = itemView.findViewById(R.id.overtime_layout);
            overtimeText = itemView.findViewById(R.id.sweep_overtimetv);
            checkTypeText = itemView.findViewById(R.id.sweep_checktype);
            uptimeText = itemView.findViewById(R.id.sweep_uptime);
            pushTimeLayout = itemView.findViewById(R.id.sweep_pushtimelayout);
        }
    }
}
