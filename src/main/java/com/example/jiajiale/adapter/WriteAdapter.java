/*
 * Binds each WriNetBean of the given list to a read-only row. Each holder finds its four text
 * views once, and onBindViewHolder only sets text and the remark's visibility, so a recycled row
 * carries nothing over as long as both branches of the remark check keep setting visibility.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.WriNetBean;

import java.util.List;

/**
 * The utility readings handed over with a lease, read only: what, which kind, the value with its
 * unit and, when there is one, the remark.
 */
public class WriteAdapter extends RecyclerView.Adapter<WriteAdapter.MyViewHolder> {
    private Context context;
    /**
     * Read by reference on every bind and count; the adapter itself never changes it.
     */
    private List<WriNetBean> readings;

    public WriteAdapter(Context context, List<WriNetBean> readings) {
        this.context = context;
        this.readings = readings;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.write_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        WriNetBean reading = readings.get(position);
        holder.nameText.setText(reading.getName());
        holder.typeText.setText(reading.getType());
        // Value and unit are joined with no space, so a value "12.5" and unit "kWh" show as
        // "12.5kWh".
        holder.valueText.setText(reading.getValue() + reading.getUnit());
        // TextUtils.isEmpty is true for both null and "", so either hides the line, and GONE takes
        // no space in the row.
        if (TextUtils.isEmpty(reading.getRemark())) {
            holder.remarkText.setVisibility(View.GONE);
        } else {
            // Set back to VISIBLE because a recycled holder may still be GONE from an earlier row
            // that had no remark.
            holder.remarkText.setVisibility(View.VISIBLE);
            holder.remarkText.setText("备注：" + reading.getRemark());
        }
    }

    @Override
    public int getItemCount() {
        return readings.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView typeText;
        private final TextView valueText;
        private final TextView remarkText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.write_name);
            typeText = itemView.findViewById(R.id.write_type);
            valueText = itemView.findViewById(R.id.write_value);
            remarkText = itemView.findViewById(R.id.write_remark);
        }
    }
}
