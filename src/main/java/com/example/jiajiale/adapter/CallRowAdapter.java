/*
 * Draws each item as a row with name, phone, time and a call button, fetching the values through
 * the three abstract getters. A subclass only says where an item keeps these values. A tap on the
 * row and a tap on the call button both go to one OnRowListener, which only subclasses can set
 * through setRowListener. The holder and layout are shared by every subclass.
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

import java.util.List;

/**
 * Rows of the repair lists: the client's name, phone (with a call button) and a time. Subclasses
 * tell where an item keeps them, and name their own listener after OnRowListener.
 */
public abstract class CallRowAdapter<T> extends RecyclerView.Adapter<CallRowAdapter.MyViewHolder> {
    private Context context;
    private List<T> items;
    private OnRowListener listener;

    protected CallRowAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Called on every bind with the item at that position; the returned text is shown without any
     * change.
     */
    protected abstract String nameOf(T item);

    protected abstract String phoneOf(T item);

    protected abstract String timeOf(T item);

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every subclass inflates the same wxclient_adapter_layout, so they all look alike.
        View view = LayoutInflater.from(context).inflate(R.layout.wxclient_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.nameText.setText(nameOf(items.get(position)));
        holder.phoneText.setText(phoneOf(items.get(position)));
        holder.timeText.setText(timeOf(items.get(position)));
        // The call button has its own listener, so a tap on it reports onCallClick and never
        // onItemClick.
        holder.callText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCallClick(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Protected, so each subclass exposes its own listener type and passes it in here.
     */
    protected void setRowListener(OnRowListener listener) {
        this.listener = listener;
    }

    public interface OnRowListener {
        void onItemClick(int position);

        void onCallClick(int position);
    }

    /**
     * A static nested class, so the adapter's type argument can name it as
     * CallRowAdapter.MyViewHolder without a type parameter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView phoneText;
        private final TextView timeText;
        private final TextView callText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.wx_name);
            phoneText = itemView.findViewById(R.id.wx_phone);
            timeText = itemView.findViewById(R.id.wx_time);
            callText = itemView.findViewById(R.id.wx_call);
        }
    }
}
