/*
 * Shows a caller-owned list of HomeCodeBean names as selectable chips, styles each by its public
 * ischeck flag, and reports taps by position to an optional listener. The adapter never changes
 * ischeck itself, so the highlight moves only when the caller updates the items and rebinds.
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
import com.example.jiajiale.bean.HomeCodeBean;

import java.util.List;

public class HomeCodeAdapter extends RecyclerView.Adapter<HomeCodeAdapter.MyViewHolder> {
    private List<HomeCodeBean> items;
    private Context context;
    private HomeCodeItemListener listener;

    //内置类
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText=itemView.findViewById(R.id.select_name);
        }

        public TextView getNameText() {
            return nameText;
        }
    }

    public HomeCodeAdapter(Context context, List<HomeCodeBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public HomeCodeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.homecode_adapter_layout,parent,false);
        return new HomeCodeAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Both branches set the text color and the background because recycled views keep the
        // previous row's styling; checked chips get white text on one background, the rest grey
        // text on another.
        if (items.get(position).ischeck){
            holder.getNameText().setTextColor(Color.parseColor("#FFFFFF"));
            holder.getNameText().setBackgroundResource(R.drawable.login_botton_bg);
        }else{
            holder.getNameText().setTextColor(Color.parseColor("#BBBBBB"));
            holder.getNameText().setBackgroundResource(R.drawable.hometyoe_nor_bg);
        }
      holder.getNameText().setText(items.get(position).getName());
        // The listener is looked up at tap time, so taps before setListener are ignored; the
        // position reported is the one captured at bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size at the time of the call.
        return items.size();
    }

    /**
     * Can be called at any time; bound rows use the new listener on their next tap.
     */
    public void setListener(HomeCodeItemListener listener) {
        this.listener = listener;
    }

    public interface HomeCodeItemListener{
        void onItemClick(int position);
    }
}
