/*
 * Shows the names from a list of PoltNameBean as tappable chips, styled white on login_botton_bg
 * when the item's ischeck is true and grey on hometyoe_nor_bg otherwise. onCreateViewHolder
 * inflates homelocal_adapter_layout, MyViewHolder holds its single TextView, and onBindViewHolder
 * applies style and name. The adapter never changes ischeck itself, so a tap only reports the
 * position, and the highlight changes once the caller updates the flag and the row is bound again.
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
import com.example.jiajiale.bean.PoltNameBean;

import java.util.List;

/**
 * 可选中的名称列表适配器
 */
public class HomeLocalAdapter extends RecyclerView.Adapter<HomeLocalAdapter.MyViewHolder> {

    private Context context;
    private OnLocalItemClickListener listener;
    /**
     * Held by reference; because the selection state lives in each bean, any number of items can
     * appear checked at once.
     */
    private List<PoltNameBean> items;


    public interface OnLocalItemClickListener {
        void onItemClick(int position);
    }

    public HomeLocalAdapter(Context context, List<PoltNameBean> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Both text colour and background are set in each branch, so a recycled chip does not keep
        // the previous item's checked look.
        if (items.get(position).ischeck){//选中
            holder.nameText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.nameText.setBackgroundResource(R.drawable.login_botton_bg); // 字体变白
        }else {
            holder.nameText.setTextColor(Color.parseColor("#BBBBBB"));
            holder.nameText.setBackgroundResource(R.drawable.hometyoe_nor_bg); // 字体变灰
        }
        holder.nameText.setText(items.get(position).getName());

        // The listener null check happens at click time, so setListener works even after rows are
        // already bound.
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
        View view = LayoutInflater.from(context).inflate(R.layout.homelocal_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    public void setListener(OnLocalItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    
    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView nameText;

        //在构造方法中实例化view
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The one child view, whose id is shared with the single-choice adapters' row layouts.
            nameText=(TextView)itemView.findViewById(R.id.hometrype_mess);
        }
    }

}
