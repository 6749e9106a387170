/*
 * Lists the places from a map search, one row each with the title and an address line, and reports
 * which row was tapped. The caller owns the list; it is read on every bind and count, so a change
 * to it must be followed by a notify call before the rows match. Taps go to the one listener set
 * through setOnItemClickListener.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItemV2;
import com.example.jiajiale.R;

import java.util.List;

/**
 * The places a map search found: name, then province, city, district and street address.
 */
public class PoltGdAdapter extends RecyclerView.Adapter<PoltGdAdapter.MyViewHolder> {
    private Context context;
    private List<PoiItemV2> pois;
    /**
     * May stay null. Taps are then ignored, because onClick checks for null before calling it.
     */
    private OnItemClickListener listener;

    public PoltGdAdapter(Context context, List<PoiItemV2> pois) {
        this.context = context;
        this.pois = pois;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.poltgd_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        PoiItemV2 poi = pois.get(position);
        holder.titleText.setText(poi.getTitle());
        // The four parts are joined with no separator. A province "A省", city "B市", district "C区"
        // and snippet "D路" show as "A省B市C区D路". A null part shows as the text "null".
        holder.addressText.setText(poi.getProvinceName() + poi.getCityName() + poi.getAdName() + poi.getSnippet());
        // The click reports the position captured when the row was bound. It stays correct only
        // while the list is rebound after each change to it.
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
        return pois.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final TextView addressText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.polt_title);
            addressText = itemView.findViewById(R.id.polt_address);
        }
    }
}
