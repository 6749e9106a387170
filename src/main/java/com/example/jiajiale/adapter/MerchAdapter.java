/*
 * Lists the businesses the user administers, each row showing the business name above twelve
 * tappable entries. Binding wires each entry to its own listener method, and every call carries
 * only the row's position, so the listener must map it back to the list it gave the constructor.
 * No tap changes the adapter's state, and what each entry opens is left wholly to the listener.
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
import com.example.jiajiale.bean.UserBean;

import java.util.List;

/**
 * The businesses the user works for, each with its row of workbench entries. A tap on an entry
 * reports the business's position; whether the user may open it is the caller's check.
 */
public class MerchAdapter extends RecyclerView.Adapter<MerchAdapter.MyViewHolder> {
    private Context context;
    /**
     * This is the caller's list object; binding and getItemCount read it directly, so changes
     * appear only after the adapter is notified.
     */
    private List<UserBean.MerchAdmin> admins;
    private OnAdminItemClickListener listener;

    public MerchAdapter(Context context, List<UserBean.MerchAdmin> admins) {
        this.context = context;
        this.admins = admins;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.merch_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.nameText.setText(admins.get(position).getBusiness_name());
        holder.houseText.setOnClickListener(v -> {
            if (listener != null) listener.onHouseClick(position);
        });
        holder.clientText.setOnClickListener(v -> {
            if (listener != null) listener.onClientClick(position);
        });
        holder.platformClientText.setOnClickListener(v -> {
            if (listener != null) listener.onPlatformClientClick(position);
        });
        holder.homesText.setOnClickListener(v -> {
            if (listener != null) listener.onHomesClick(position);
        });
        holder.repairText.setOnClickListener(v -> {
            if (listener != null) listener.onRepairClick(position);
        });
        holder.cleanText.setOnClickListener(v -> {
            if (listener != null) listener.onCleanClick(position);
        });
        holder.merchantText.setOnClickListener(v -> {
            if (listener != null) listener.onMerchantClick(position);
        });
        holder.recomText.setOnClickListener(v -> {
            if (listener != null) listener.onRecomClick(position);
        });
        holder.spreadText.setOnClickListener(v -> {
            if (listener != null) listener.onSpreadClick(position);
        });
        holder.spreadCodeText.setOnClickListener(v -> {
            if (listener != null) listener.onSpreadCodeClick(position);
        });
        // The examine entry reports through onLeaseExamineClick.
        holder.examineText.setOnClickListener(v -> {
            if (listener != null) listener.onLeaseExamineClick(position);
        });
        holder.emptyText.setOnClickListener(v -> {
            if (listener != null) listener.onEmptyClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return admins.size();
    }

    public void setOnAdminItemClickListener(OnAdminItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * There is one method per entry and none has a default body, so an implementation must supply
     * all twelve, even for entries it ignores.
     */
    public interface OnAdminItemClickListener {
        void onHouseClick(int position);

        void onClientClick(int position);

        void onPlatformClientClick(int position);

        void onHomesClick(int position);

        void onRepairClick(int position);

        void onCleanClick(int position);

        void onMerchantClick(int position);

        void onRecomClick(int position);

        void onSpreadClick(int position);

        void onSpreadCodeClick(int position);

        void onLeaseExamineClick(int position);

        void onEmptyClick(int position);
    }

    /**
     * Finds the thirteen views (the name plus twelve entries) once per inflated row, so binding
     * never searches the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView houseText;
        private final TextView clientText;
        private final TextView platformClientText;
        private final TextView homesText;
        private final TextView repairText;
        private final TextView cleanText;
        private final TextView merchantText;
        private final TextView recomText;
        private final TextView spreadText;
        private final TextView spreadCodeText;
        private final TextView examineText;
        private final TextView emptyText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.merch_name);
            houseText = itemView.findViewById(R.id.merch_house);
            clientText = itemView.findViewById(R.id.merch_client);
            platformClientText = itemView.findViewById(R.id.merch_ptclient);
            homesText = itemView.findViewById(R.id.merch_homes);
            repairText = itemView.findViewById(R.id.merch_repair);
            cleanText = itemView.findViewById(R.id.merch_clean);
            merchantText = itemView.findViewById(R.id.merch_merchant);
            recomText = itemView.findViewById(R.id.merch_recom);
            spreadText = itemView.findViewById(R.id.merch_spreadtv);
            spreadCodeText = itemView.findViewById(R.id.merch_spreadcode);
            examineText = itemView.findViewById(R.id.merch_examine);
            emptyText = itemView.findViewById(R.id.merch_empty);
        }
    }
}
