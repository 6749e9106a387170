/*
 * Shows a caller-owned list of FurniBean.PublicBean items as editable rows and forwards price,
 * count and remark edits and detail taps to one FurnitureItemListener. Each bind writes the item's
 * values into the fields and sets the enabled state from isChecked(). Only after that does it swap
 * the holder's three text watchers for new ones that send the field text with the holder's current
 * adapter position. Because the swap comes after the setText calls, those calls run while watchers
 * from the holder's previous bind are still attached. The listener field is read when events fire,
 * so it has to be set before rows can be edited or tapped.
 */
package com.example.jiajiale.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.FurniBean;
import com.example.jiajiale.view.AmountEditText;

import java.util.List;

/**
 * Uses the same row layout as FurnPrivateAdapter, fed with FurniBean.PublicBean items. A row whose
 * isChecked() is true is shown locked and read-only.
 */
public class FurnitureAdapter extends RecyclerView.Adapter<FurnitureAdapter.MyViewHolder> {
    /**
     * Held by reference and read by index on every bind; the adapter itself never changes it.
     */
    private List<FurniBean.PublicBean> items;
    private Context context;//上下文
    /**
     * Null until setListener is called; the callbacks use it without a check.
     */
    private FurnitureItemListener listener;//监听器

    public FurnitureAdapter(Context context, List<FurniBean.PublicBean> items) {
        this.context = context;
        this.items = items;
    }
    //内部类
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView detailText;
        private final AmountEditText priceEdit;
        private final EditText countEdit;
        private final EditText remarkEdit;
        private final ImageView lockIcon;
        /**
         * Remembered so each bind can remove the watcher it installed last time before adding a
         * new one; without this, a recycled holder would fire one callback per earlier bind.
         */
        private TextWatcher priceWatcher, countWatcher, remarkWatcher;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText=itemView.findViewById(R.id.furni_tv);
            detailText=itemView.findViewById(R.id.fur_detail);
            priceEdit=itemView.findViewById(R.id.wri_price);
            countEdit=itemView.findViewById(R.id.wri_count);
            remarkEdit=itemView.findViewById(R.id.wri_remarks);
            lockIcon=itemView.findViewById(R.id.fur_lock);
        }

        public TextView getNameText() {
            return nameText;
        }

        public AmountEditText getPriceEdit() {
            return priceEdit;
        }

        public EditText getCountEdit() {
            return countEdit;
        }

        public EditText getRemarkEdit() {
            return remarkEdit;
        }

        public TextView getDetailText() {
            return detailText;
        }

        public ImageView getLockIcon() {
            return lockIcon;
        }
    }
    @Override
    @NonNull
    public FurnitureAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.furniture_adapter_layout,parent,false);
        return  new FurnitureAdapter.MyViewHolder(view);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
       holder.getNameText().setText(items.get(position).getName());
       // On a recycled holder these setText calls trigger the previous bind's watchers, which read
       // getAdapterPosition at that moment and so report the new text under the holder's current
       // position. On a first bind no watchers are attached yet.
       holder.getPriceEdit().setText(items.get(position).getPrice());
       holder.getCountEdit().setText(items.get(position).getCount());
       holder.getRemarkEdit().setText(items.get(position).getDetail());
       // Recycled holders keep their enabled state, so both branches set every control and the
       // lock icon explicitly.
       if (items.get(position).isChecked()){
           holder.getPriceEdit().setEnabled(false);
           holder.getCountEdit().setEnabled(false);
           holder.getRemarkEdit().setEnabled(false);
           holder.getDetailText().setEnabled(false);
           holder.getLockIcon().setVisibility(View.VISIBLE);
       }else {
           holder.getPriceEdit().setEnabled(true);
           holder.getCountEdit().setEnabled(true);
           holder.getRemarkEdit().setEnabled(true);
           holder.getDetailText().setEnabled(true);
           holder.getLockIcon().setVisibility(View.GONE);
       }
       holder.getDetailText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures the bind-time position; the text watchers below instead look up the
                // live position when they fire.
                listener.onItemClick(position);
            }
        });
       //输入框监听事件
         holder.getPriceEdit().removeTextChangedListener(holder.priceWatcher);
         // The old watcher was removed just before this field is overwritten; on a first bind the
         // field is still null at that point.
         holder.priceWatcher = new TextWatcher() {
             @Override
             public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

             }

             @Override
             public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                 // May be RecyclerView.NO_POSITION (-1) if the holder has lost its position when
                 // the edit arrives; the value is passed on unchanged along with the full field
                 // text.
                 int pos=holder.getAdapterPosition();
                 listener.onPriceChanged(pos,charSequence.toString());
             }
             @Override
             public void afterTextChanged(Editable editable) {

             }
         };
         holder.getPriceEdit().addTextChangedListener(holder.priceWatcher);
        // Same remove, replace, add order as for price, so after a bind each field carries exactly
        // one watcher from this adapter.
        holder.getCountEdit().removeTextChangedListener(holder.countWatcher);
        holder.countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
               int pos=holder.getAdapterPosition();
               listener.onCountChanged(pos,charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.getCountEdit().addTextChangedListener(holder.countWatcher);
        // Remark edits are reported through onDetailChanged.
        holder.getRemarkEdit().removeTextChangedListener(holder.remarkWatcher);
        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int pos=holder.getAdapterPosition();
                listener.onDetailChanged(pos,charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.getRemarkEdit().addTextChangedListener(holder.remarkWatcher);

    }

    public void setListener(FurnitureItemListener listener) {
        // Takes effect for rows already bound, because the callbacks read the field when they
        // fire.
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //定义接口监听点击事件和数据变化
    public interface FurnitureItemListener{
        /**
         * Receives the bind-time position, while the change callbacks receive the position at edit
         * time.
         */
        void onItemClick(int position);
        void onPriceChanged(int position,String string);//手写价格
        void onCountChanged(int position,String string);//手写数量
        void onDetailChanged(int position,String string);//手写备注
    }
}
