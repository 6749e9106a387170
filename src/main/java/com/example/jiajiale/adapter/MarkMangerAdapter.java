/*
 * Binds description templates to rows that show a fixed title and an editable body, and reports
 * save and delete taps to one listener along with the row's position. The save tap reads the text
 * currently in the edit box, so the listener gets the user's edit while the beans in the list stay
 * as they were until the caller stores the new text.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.RemarkBean;

import java.util.List;

/**
 * The house description templates, each with its text open for editing. Saving hands the edited
 * text to the listener; the bean keeps its text until the caller stores the new one.
 */
public class MarkMangerAdapter extends RecyclerView.Adapter<MarkMangerAdapter.MyViewHolder> {
    private Context context;
    /**
     * This is the caller's list object, read directly by binding and getItemCount, so the caller
     * must notify the adapter after changing it.
     */
    private List<RemarkBean> marks;
    private OnMarkActionListener listener;

    public MarkMangerAdapter(Context context, List<RemarkBean> marks) {
        this.context = context;
        this.marks = marks;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.markmanger_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.titleText.setText(marks.get(position).getTitle());
        holder.contentEdit.setText(marks.get(position).getContent());
        holder.saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The text comes from the box at the moment of the tap, not from the bean's
                    // content.
                    listener.onSave(position, holder.contentEdit.getText().toString());
                }
            }
        });
        holder.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return marks.size();
    }

    public void setOnMarkActionListener(OnMarkActionListener listener) {
        this.listener = listener;
    }

    /**
     * onSave receives the position together with the edited text, while onDelete receives only the
     * position.
     */
    public interface OnMarkActionListener {
        void onSave(int position, String mark);

        void onDelete(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final EditText contentEdit;
        private final TextView saveText;
        private final TextView deleteText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.mark_title);
            contentEdit = itemView.findViewById(R.id.mark_content);
            saveText = itemView.findViewById(R.id.mark_save);
            deleteText = itemView.findViewById(R.id.mark_delete);
        }
    }
}
