/*
 * Lists a lease's files by file name and reports a tap on a row to a listener with the row's
 * position. Opening the file is left to the listener.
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
import com.example.jiajiale.bean.LeaseBean;

import java.util.List;

/**
 * The PDF files of a lease, each shown by its file name (the last part of its address).
 */
public class PdfLookAdapter extends RecyclerView.Adapter<PdfLookAdapter.MyViewHolder> {
    private Context context;
    private List<LeaseBean.LeaseImagesListBean> pdfs;
    private ItemClickListener listener;

    public PdfLookAdapter(Context context, List<LeaseBean.LeaseImagesListBean> pdfs) {
        this.context = context;
        this.pdfs = pdfs;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pdflook_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        String url = pdfs.get(position).getFile_url();
        // The name is whatever follows the last slash, so a/b/lease.pdf shows lease.pdf. With no
        // slash, lastIndexOf gives -1 and the substring starts at 0, showing the whole address. An
        // address ending in a slash shows nothing, and a null address shows an empty name.
        holder.nameText.setText(url == null ? "" : url.substring(url.lastIndexOf('/') + 1));
        // The position is captured at bind time, and the listener field is read at tap time.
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
        return pdfs.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.pdf_name);
        }
    }
}
