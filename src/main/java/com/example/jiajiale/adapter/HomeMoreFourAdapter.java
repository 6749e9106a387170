/*
 * Single-choice string chips built on homemore_adapter_layout, where the chosen index lives in
 * selectedPosition and not in the strings. onCreateViewHolder inflates a row and MyViewHolder
 * keeps its TextView, then onBindViewHolder styles it orange on hometyoe_pre_bg when the position
 * matches selectedPosition and grey otherwise. Clicks pass the position to the
 * OnMoreFourItemClickListener if one is set at tap time. Changing the selection through
 * setSelectedPosition does not refresh rows, so the caller has to rebind them.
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

import java.util.List;

/**
 * 单选列表的适配器
 */
public class HomeMoreFourAdapter extends RecyclerView.Adapter<HomeMoreFourAdapter.MyViewHolder> {

    private Context context;
    private OnMoreFourItemClickListener listener;
    private List<String> items;
    /**
     * Initially 0, which highlights the first chip; -1 or any index of size or more highlights
     * none.
     */
    private int selectedPosition = 0;

    public interface OnMoreFourItemClickListener {

        void onItemClick(int position);

    }

    public HomeMoreFourAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Both branches reset colour and background, so a recycled holder never carries over
        // another row's highlight.
        if (selectedPosition == position){ //选中项，字体和背景变色
            holder.nameText.setTextColor(Color.parseColor("#FA8614"));
            holder.nameText.setBackgroundResource(R.drawable.hometyoe_pre_bg);
        }else{
            holder.nameText.setTextColor(Color.parseColor("#666666"));
            holder.nameText.setBackgroundResource(R.drawable.hometyoe_nor_bg);
        }
        holder.nameText.setText(items.get(position));

        // The handler closes over the bind-time position, and the listener is read only when the
        // tap occurs, so it can be assigned late.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //获取contxt，使用layoutinflate方法，创建出来view，返回一个ViewHolder
        View view = LayoutInflater.from(context).inflate(R.layout.homemore_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Updates only the field; chips repaint when they are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setListener(OnMoreFourItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The size of the caller's list as it stands now, because the constructor keeps a
        // reference to it rather than a copy.
        return items.size();
    }
    
    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView nameText;

        //在构造方法中实例化view
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText=(TextView)itemView.findViewById(R.id.hometrype_mess);
        }
    }

}
