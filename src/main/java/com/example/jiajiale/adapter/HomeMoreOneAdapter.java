/*
 * Single-choice string chips, where the highlighted item is the index stored in selectedPosition.
 * Rows come from homemore_adapter_layout, with MyViewHolder caching the TextView. On bind, the
 * chip whose position matches is orange on hometyoe_pre_bg and the rest are grey on
 * hometyoe_nor_bg. A tap forwards the position to OnMoreOneItemClickListener when one is present
 * at click time. setSelectedPosition records a new index without refreshing, so the highlight
 * moves only after the affected rows are bound again.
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
public class HomeMoreOneAdapter extends RecyclerView.Adapter<HomeMoreOneAdapter.MyViewHolder> {

    private Context context;
    private OnMoreOneItemClickListener listener;
    private List<String> items;
    /**
     * 0 by default, so the first chip starts highlighted; an index outside the list, for example 4
     * with 2 items, leaves all chips grey.
     */
    private int selectedPosition = 0;

    public interface OnMoreOneItemClickListener {

        void onItemClick(int position);

    }

    public HomeMoreOneAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Comparing against one stored index means no more than one chip looks selected at a time.
        if (selectedPosition == position){
            holder.nameText.setTextColor(Color.parseColor("#FA8614"));
            holder.nameText.setBackgroundResource(R.drawable.hometyoe_pre_bg); // 字体变橙色
        }else {
            holder.nameText.setTextColor(Color.parseColor("#666666"));
            holder.nameText.setBackgroundResource(R.drawable.hometyoe_nor_bg); // 字体变灰
        }
        holder.nameText.setText(items.get(position));

        // Reports the position captured at the last bind, and does nothing if no listener has been
        // set yet.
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
     * Stores the value only; the old highlight stays until the caller rebinds the rows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setListener(OnMoreOneItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Taken from the caller's list each time it is asked, so an empty list yields no chips.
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
