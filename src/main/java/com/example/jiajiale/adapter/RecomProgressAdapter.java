package com.example.jiajiale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.RecomPrograssBean;

import java.util.List;

/**
 * The steps of a recommendation laid out in a row, shown as ProgressAdapter shows an order's.
 */
public class RecomProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.MyViewHolder> {
    private Context context;
    private List<RecomPrograssBean> steps;

    public RecomProgressAdapter(Context context, List<RecomPrograssBean> steps) {
        this.context = context;
        this.steps = steps;
    }

    @NonNull
    @Override
    public ProgressAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.progress_adapter_layout, parent, false);
        return new ProgressAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgressAdapter.MyViewHolder holder, int position) {
        holder.bind(steps.get(position).getName(), steps.get(position).isIstrue(),
                position == steps.size() - 1 ? null : steps.get(position + 1).isIstrue());
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }
}
