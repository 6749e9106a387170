/*
 * Draws an order's follow-up entries as a vertical time line. Each row shows the notice, remark
 * and time, with a line segment above and below its dot. The first row hides its upper segment and
 * the last row hides its lower one, so the line starts and ends at a dot. Fields are read directly
 * from ClientBean.ActLog_.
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
import com.example.jiajiale.bean.ClientBean;

import java.util.List;

/**
 * The follow-up log of an order as a time line, newest first: the line runs from the first
 * entry's dot down to the last entry's dot.
 */
public class LineproAdapter extends RecyclerView.Adapter<LineproAdapter.MyViewHolder> {
    private Context context;
    private List<ClientBean.ActLog_> items;

    public LineproAdapter(Context context, List<ClientBean.ActLog_> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.linepro_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.noticText.setText(items.get(position).notic);
        holder.remarkText.setText(items.get(position).remark);
        holder.timeText.setText(items.get(position).create_time);
        // With three entries, row 0 hides the top line, row 1 shows both lines and row 2 hides the
        // bottom line. A single entry hides both. INVISIBLE keeps the space, so the dots stay
        // aligned.
        holder.topLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Uses the list size at bind time. If entries are appended, the old last row must be
        // rebound to show its bottom line.
        holder.bottomLine.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final View topLine;
        private final View bottomLine;
        private final TextView noticText;
        private final TextView remarkText;
        private final TextView timeText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.linepro_topline);
            bottomLine = itemView.findViewById(R.id.linepro_bottomline);
            noticText = itemView.findViewById(R.id.linepro_notic);
            remarkText = itemView.findViewById(R.id.linepro_remark);
            timeText = itemView.findViewById(R.id.linepro_time);
        }
    }
}
