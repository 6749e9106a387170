/*
 * Binds SweepBean records to rows inflated from sweeps_adapter_layout, like SweepAdapter but with
 * a five-value stage mapping, a clean-type label, and a clean_record_type switch between two row
 * layouts. onBindViewHolder reads the entry at the bound position and sets every section from it,
 * including whether the taker row appears and loading the head image with Glide. Row and detail
 * clicks are passed, with the bound position, to the SweepsClickListener set through setListener,
 * which must be called before rows are clicked. The list is held by reference and its size gives
 * the item count.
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

public class SweepsAdapter extends RecyclerView.Adapter<SweepsAdapter.MyViewHolder> {
    private Context context;
    /**
     * Shared with the caller; the adapter has no method that changes it.
     */
    private List<SweepBean> sweepList;
    private SweepsClickListener listener;

    public SweepsAdapter(Context context, List<SweepBean> sweepList) {
        this.context = context;
        this.sweepList = sweepList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.sweeps_adapter_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Only stages 0 to 4 are matched, and stage 3 is the one that gets the grey label and the
        // visible finish time. A stage outside 0 to 4 sets neither the label nor the finish row,
        // so the holder keeps whatever its previous bind left there.
        if(sweepList.get(position).getStage()==0){
            holder.typeText.setText("已提交");
            holder.typeText.setTextColor(Color.parseColor("#FA8614"));
            holder.overtimeLayout.setVisibility(View.GONE);
        }else if(sweepList.get(position).getStage()==1){
            holder.typeText.setText("等待上门");
            holder.typeText.setTextColor(Color.parseColor("#FA8614"));
            holder.overtimeLayout.setVisibility(View.GONE);
        }else if(sweepList.get(position).getStage()==2){
            // Stage 2 here has its own orange label; unlike SweepAdapter, it does not show the
            // finish time.
            holder.typeText.setText("已开始");
            holder.typeText.setTextColor(Color.parseColor("#FA8614"));
            holder.overtimeLayout.setVisibility(View.GONE);
        }else if(sweepList.get(position).getStage()==3){
            holder.typeText.setText("已完成");
            holder.typeText.setTextColor(Color.parseColor("#999999"));
            holder.overtimeLayout.setVisibility(View.VISIBLE);
            holder.overtimeText.setText(sweepList.get(position).getFinish_time_s());
        }else if(sweepList.get(position).getStage()==4){
            holder.typeText.setText("已拒绝");
            holder.typeText.setTextColor(Color.parseColor("#FA8614"));
            holder.overtimeLayout.setVisibility(View.GONE);
        }

        // A clean_type of 1 picks the first label; any other value, including 0, picks the second.
        if(sweepList.get(position).getClean_type()==1){
            holder.typesText.setText("日常打扫");
        }else{
            holder.typesText.setText("深度清洁");
        }


        // Same taker rule as SweepAdapter: with no name, the taker row and sweepView are both
        // hidden; otherwise the name is shown and mine_mouren is displayed while Glide loads the
        // head image.
        if(sweepList.get(position).getTaker_name()==null||TextUtils.isEmpty(sweepList.get(position).getTaker_name())){
            holder.userLayout.setVisibility(View.GONE);
            holder.sweepView.setVisibility(View.GONE);
        }else{
            holder.userLayout.setVisibility(View.VISIBLE);
            holder.sweepView.setVisibility(View.VISIBLE);
            holder.takerNameText.setText(sweepList.get(position).getTaker_name());
            Glide.with(context).load(sweepList.get(position).getTaker_head_img()).placeholder(R.drawable.mine_mouren).into(holder.userImage);

        }
        holder.timeText.setText(sweepList.get(position).getCreate_time_s());

        // clean_record_type is read as a field, not through a getter. A value of 0 shows only
        // fromLayout; any other value hides it and shows the description and expected-time rows
        // instead. All three visibilities are set in both branches so that a recycled holder does
        // not mix the two layouts.
        if(sweepList.get(position).clean_record_type==0){
            holder.fromLayout.setVisibility(View.VISIBLE);
            holder.messLayout.setVisibility(View.GONE);
            holder.upLayout.setVisibility(View.GONE);
        }else{
            holder.fromLayout.setVisibility(View.GONE);
            holder.messLayout.setVisibility(View.VISIBLE);
            holder.upLayout.setVisibility(View.VISIBLE);
            // A null or empty description shows a fixed placeholder text instead of a blank line.
            if(!TextUtils.isEmpty(sweepList.get(position).getDepict())){
                holder.messageText.setText(sweepList.get(position).getDepict());
            }else{
                holder.messageText.setText("无");
            }
            // Not checked; a null expected time shows as empty text.
            holder.uptimeText.setText(sweepList.get(position).getExpected_time());
        }

        // position is the value captured at bind time, and both handlers pass it to the listener
        // without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

        holder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDetailClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return sweepList.size();
    }


    public void setListener(SweepsClickListener listener) {
        this.listener = listener;
    }

    public interface SweepsClickListener{
        void onItemClick(int position);
        void onDetailClick(int position);
    }

    /**
     * Caches every child view once per created row; the ids must exist in sweeps_adapter_layout or
     * the matching field is null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        private final RelativeLayout userLayout;
        private final View sweepView;
        private final TextView typeText;
        private final TextView timeText;
        private final RoundImageView userImage;
        private final TextView takerNameText;
        private final RelativeLayout fromLayout;
        private final RelativeLayout messLayout;
        private final RelativeLayout upLayout;
        private final TextView messageText;
        private final TextView uptimeText;
        private final TextView detailButton;
        private final RelativeLayout overtimeLayout;
        private final TextView overtimeText;
        private final TextView typesText;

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
            typesText = itemView.findViewById(R.id.sweep_types);
            uptimeText = itemView.findViewById(R.id.sweep_uptime);
            fromLayout = itemView.findViewById(R.id.sweep_fromlayout);
            messLayout = itemView.findViewById(R.id.sweep_messlayout);
            upLayout = itemView.findViewById(R.id.sweep_uplayout);
        }

    }
}
