/*
 * Shows saved search keywords as tappable tags, one string per item, and reports the tapped tag's
 * position to OnHistoryClickListener. When the RecyclerView uses FlexboxLayoutManager, each tag is
 * set to grow, so the tags on a line share its leftover width.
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
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class SerchHistoryAdapter extends RecyclerView.Adapter<SerchHistoryAdapter.MyViewHolder> {
    private Context context;
    private List<String> keywords;

    //点击监听
    private OnHistoryClickListener listener;

    //构造方法初始化数据
    public SerchHistoryAdapter(Context context, List<String> keywords) {
        this.context = context;
        this.keywords = keywords;
    }

    //item布局
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.history_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    //数据处理
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.getTagView(holder).setText(keywords.get(position));

        // The instanceof check skips the flex setting under any other layout manager, where the
        // cast would throw ClassCastException; flexGrow 1 on every tag splits a line's leftover
        // width evenly among them.
        if(holder.getTagView(holder).getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams ){

            ((FlexboxLayoutManager.LayoutParams)holder.getTagView(holder).getLayoutParams()).setFlexGrow(1.0F);

        }
        // listener has no null check, so setListener must be called before a tag is tapped; the
        // reported index is the one captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    //获取长度
    @Override
    public int getItemCount() {
        return keywords.size();
    }

    //点击监听
    public interface OnHistoryClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnHistoryClickListener listener) {
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tagText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.history_tag);
        }
        /**
         * Private, yet onBindViewHolder can call it because the holder class is nested inside the
         * adapter.
         */
        private TextView getTagView(MyViewHolder holder) {
            return holder.tagText;
        }
    }
}
