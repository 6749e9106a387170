/*
 * Shows the child entries of a type (TypeBean.ChildsBean) as a selectable list. The row at
 * selectedPosition is drawn with orange bold text on a pale orange background, and the others with
 * grey normal text on near-white. Taps are passed as the bound position to the
 * TypeRightItemClickListener set through setListener. As in a plain adapter, setSelectedPosition
 * just records the index, and a row repaints only when it is rebound.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.TypeBean;

import java.util.List;

public class ManageTypeRightAdapter extends RecyclerView.Adapter<ManageTypeRightAdapter.MyViewHolder> {

    /**
     * Starts at 100. With, say, 5 children, no index equals it, so every row draws unselected
     * until setSelectedPosition chooses one. A list with more than 100 entries would highlight its
     * 101st row.
     */
    private int selectedPosition = 100;
    private Context context;
    private List<TypeBean.ChildsBean> types;
    private TypeRightItemClickListener listener;

    public ManageTypeRightAdapter(Context context, List<TypeBean.ChildsBean> types) {
        this.context = context;
        this.types = types;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.typerightadapter_layout,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Every branch resets text colour, typeface and background, so a reused holder cannot keep
        // the selected style of the row it showed before.
        if (position == selectedPosition){
            holder.nameView.setTextColor(Color.parseColor("#FA8614"));
            holder.nameView.setTypeface(Typeface.defaultFromStyle(1));
            holder.nameView.setBackgroundColor(Color.parseColor("#FBCFA4"));
        }else {
            holder.nameView.setTextColor(Color.parseColor("#666666"));
            holder.nameView.setTypeface(Typeface.defaultFromStyle(0));
            holder.nameView.setBackgroundColor(Color.parseColor("#FBFBFB"));
        }

        holder.nameView.setText(types.get(position).getName());
        // Reports the position captured when this row was bound. The listener has to be registered
        // first, because the handler calls it directly.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    /**
     * Stores the new index without notifying RecyclerView, so the caller must trigger a rebind for
     * the highlight to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface TypeRightItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        public MyViewHolder(@NonNull View itemView) {

            super(itemView);
            nameView = itemView.findViewById(R.id.type_tv);
        }
    }

    /**
     * Registers the receiver of child-row taps. It must be called before the list can be tapped.
     */
    public void setListener(TypeRightItemClickListener listener) {
        this.listener = listener;
    }
}
