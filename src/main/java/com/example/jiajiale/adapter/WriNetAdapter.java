/*
 * Shows an editable list of utility readings, one row per WriNetBean, and hands each user action
 * to a single WriNetListener. onBindViewHolder copies the bean's name, type, value, unit and
 * remark into the row. Each MyViewHolder installs its two text watchers once, when it is created,
 * so they stay attached while the holder is recycled between rows. The holder's binding flag,
 * raised around the setText calls, is what silences those watchers during a bind. The adapter
 * never writes edits back into the beans, so the listener has to store them, or the next bind of
 * that row restores the old text.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.WriNetBean;

import java.util.List;

/**
 * The utility readings handed over with a lease, open for editing: a tap on the kind asks the
 * caller to pick one, and what is typed into the value or the remark is reported as it changes
 * (not what binding itself writes into them).
 */
public class WriNetAdapter extends RecyclerView.Adapter<WriNetAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference and read on every bind and count, so a change to it shows only once the
     * adapter is notified.
     */
    private List<WriNetBean> readings;
    /**
     * Null until setWriNetListener is called; every callback path checks it first, so events
     * before then are dropped.
     */
    private WriNetListener listener;

    public WriNetAdapter(Context context, List<WriNetBean> readings) {
        this.context = context;
        this.readings = readings;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wrinet_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        WriNetBean reading = readings.get(position);
        // TextWatcher callbacks run synchronously inside setText, so afterTextChanged sees this
        // flag as true for each of the writes below and reports nothing.
        holder.binding = true;
        holder.nameText.setText(reading.getName());
        holder.typeText.setText(reading.getType());
        holder.valueEdit.setText(reading.getValue());
        holder.unitText.setText(reading.getUnit());
        holder.remarkEdit.setText(reading.getRemark());
        holder.binding = false;
        // Each bind replaces the previous click listener; it hands back the position this row had
        // when it was bound.
        holder.typeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTypeSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return readings.size();
    }

    public void setWriNetListener(WriNetListener listener) {
        this.listener = listener;
    }

    public interface WriNetListener {
        void onTypeSelected(int position);

        /** The remark was edited. */
        void onFirstChanged(String content, int position);

        /** The value was edited. */
        void onSecondChanged(String content, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView typeText;
        private final EditText valueEdit;
        private final TextView unitText;
        private final EditText remarkEdit;
        private boolean binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.wri_name);
            typeText = itemView.findViewById(R.id.wri_type);
            valueEdit = itemView.findViewById(R.id.wri_value);
            unitText = itemView.findViewById(R.id.wri_unit);
            remarkEdit = itemView.findViewById(R.id.wri_remark);
            // Added once per holder, not per bind, so a recycled row never collects extra
            // watchers.
            valueEdit.addTextChangedListener(new EditWatcher() {
                @Override
                void edited(String content, int position) {
                    listener.onSecondChanged(content, position);
                }
            });
            remarkEdit.addTextChangedListener(new EditWatcher() {
                @Override
                void edited(String content, int position) {
                    listener.onFirstChanged(content, position);
                }
            });
        }

        /** Passes on a user's edit of this row, with the row's current position. */
        private abstract class EditWatcher implements TextWatcher {
            abstract void edited(String content, int position);

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Looked up at edit time rather than kept from binding, so an edit reports the
                // row's current place in the adapter; NO_POSITION, when the holder maps to no
                // item, drops the edit.
                int position = getBindingAdapterPosition();
                if (!binding && listener != null && position != RecyclerView.NO_POSITION) {
                    edited(s.toString(), position);
                }
            }
        }
    }
}
