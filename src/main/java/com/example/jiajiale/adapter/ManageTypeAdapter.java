/*
 * Shows a list of TypeBean names as a single-choice menu. The row whose index equals
 * selectedPosition is drawn with white bold text on an orange background, and every other row with
 * grey normal text on white. Taps report the bound position to the TypeItemClickListener.
 * setSelectedPosition only stores the index, so a row changes its look only when it is bound
 * again, for example after the adapter is notified of a change.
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

public class ManageTypeAdapter extends RecyclerView.Adapter<ManageTypeAdapter.MyViewHolder> {

    /**
     * Index of the highlighted row. It starts at 0, so the first type is highlighted before any
     * selection is set.
     */
    private int selectedPosition = 0;
    private Context context;
    private List<TypeBean> types;
    private TypeItemClickListener listener;

    public ManageTypeAdapter(Context context, List<TypeBean> types) {
        this.context = context;
        this.types = types;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.typeadapter_layout,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Both branches set colour, typeface and background, so a recycled holder never carries
        // the highlighted style into an unselected row. defaultFromStyle(1) is Typeface.BOLD and
        // defaultFromStyle(0) is Typeface.NORMAL.
        if (position == selectedPosition){
            holder.nameView.setTextColor(Color.parseColor("#FFFFFF"));
            holder.nameView.setTypeface(Typeface.defaultFromStyle(1));
            holder.nameView.setBackgroundColor(Color.parseColor("#FA8614"));
        }else {
            holder.nameView.setTextColor(Color.parseColor("#666666"));
            holder.nameView.setTypeface(Typeface.defaultFromStyle(0));
            holder.nameView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        holder.nameView.setText(types.get(position).getName());
        // The click passes the position captured at bind time, and the listener must be set before
        // any tap.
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
     * Only stores the index and triggers no redraw. The old and new rows change look only after
     * the caller notifies the adapter so that they are rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setListener(TypeItemClickListener listener) {
        this.listener = listener;
    }

    public interface TypeItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.type_tv);
        }
    }
}
