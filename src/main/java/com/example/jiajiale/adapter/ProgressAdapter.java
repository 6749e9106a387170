/*
 * Draws the steps of an order in a row, one cell per step, each with a dot, a name and a line
 * toward the next cell. onBindViewHolder reads a step and the step after it, then passes plain
 * values to the holder's bind, which sets all three views. A step's line takes its colour from the
 * next step. So when one step's reached flag changes, the cell before it must be rebound as well.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.PrograssBean;

import java.util.List;

/**
 * The steps of an order laid out in a row: reached steps are orange, the others grey, and a line
 * leads from each step to the next one (orange once that one is reached).
 */
public class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.MyViewHolder> {
    private Context context;
    /**
     * The wildcard lets a list of any subtype of PrograssBean be passed in as it is.
     */
    private List<? extends PrograssBean> steps;

    public ProgressAdapter(Context context, List<? extends PrograssBean> steps) {
        this.context = context;
        this.steps = steps;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.progress_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // For the last position this passes null rather than reading past the end. Example with
        // steps A reached, B reached and C not: A gets an orange dot and an orange line, B gets an
        // orange dot and a grey line, and C gets a grey dot and no line.
        holder.bind(steps.get(position).getName(), steps.get(position).isIstrue(),
                position == steps.size() - 1 ? null : steps.get(position + 1).isIstrue());
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView dotImage;
        private final View lineView;
        private final TextView nameText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            dotImage = itemView.findViewById(R.id.progress_dot);
            lineView = itemView.findViewById(R.id.progress_line);
            nameText = itemView.findViewById(R.id.progress_name);
        }

        /** nextReached is null for the last step, which has no line after it. */
        void bind(String name, boolean reached, Boolean nextReached) {
            nameText.setText(name);
            nameText.setTextColor(Color.parseColor(reached ? "#FA8614" : "#999999"));
            dotImage.setImageResource(reached ? R.drawable.progress_pre : R.drawable.progress_nor);
            // INVISIBLE keeps the line's space, so every cell has the same width. The other branch
            // sets VISIBLE again because a reused holder may come from the last cell.
            if (nextReached == null) {
                lineView.setVisibility(View.INVISIBLE);
            } else {
                lineView.setVisibility(View.VISIBLE);
                lineView.setBackgroundColor(Color.parseColor(nextReached ? "#FA8614" : "#DDDDDD"));
            }
        }
    }
}
