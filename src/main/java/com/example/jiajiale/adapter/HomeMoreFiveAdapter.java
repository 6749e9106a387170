/*
 * Shows a list of strings as single-choice chips inflated from homemore_adapter_layout,
 * highlighting only the row whose index equals selectedPosition. onBindViewHolder sets the orange
 * text colour with hometyoe_pre_bg for that row, and grey with hometyoe_nor_bg for every other
 * row, so reused rows lose an old highlight. Taps go to the OnMoreFiveItemClickListener, which is
 * checked when the click happens. setSelectedPosition just records the new index, and rows show it
 * only after the caller rebinds them.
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
public class HomeMoreFiveAdapter extends RecyclerView.Adapter<HomeMoreFiveAdapter.MyViewHolder> {

    private Context context;
    private OnMoreFiveItemClickListener listener;
    private List<String> items;
    /**
     * Defaults to 0, so the first item starts highlighted; an index past the end, for example 5 in
     * a list of 3, leaves every chip grey.
     */
    private int selectedPosition = 0;

    public interface OnMoreFiveItemClickListener {

        void onItemClick(int position);

    }

    public HomeMoreFiveAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Because the comparison is against a single stored index, at most one chip can be in the
        // selected state.
        if (selectedPosition == position){
            holder.nameText.setTextColor(Color.parseColor("#FA8614"));
            holder.nameText.setBackgroundResource(R.drawable.hometyoe_pre_bg); // 字体变橙色
        }else {
            holder.nameText.setTextColor(Color.parseColor("#666666"));
            holder.nameText.setBackgroundResource(R.drawable.hometyoe_nor_bg); // 字体正常,背景正常
        }
        holder.nameText.setText(items.get(position));

        // A click reports the position from the latest bind of this holder, and nothing happens
        // while no listener is set.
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
     * Stores only the index; without a rebind the previously highlighted chip stays orange.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setListener(OnMoreFiveItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reads the list live, since the constructor keeps a reference to the caller's list.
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
