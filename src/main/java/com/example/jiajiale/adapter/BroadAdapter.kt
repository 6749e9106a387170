/*
 * Shows a list of BroadBean records as RecyclerView rows inflated from broad_item_view.
 * onCreateViewHolder inflates a row, and MyViewHolder looks up its child views once.
 * onBindViewHolder then fills the time, status, customer, plot, address and remark for a position,
 * and shows the amount and payment block only for stages 1 and 2. Row taps pass the bound position
 * to the listener last stored by setOnItemClickListener.
 */
package com.example.jiajiale.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.jiajiale.R
import com.example.jiajiale.bean.BroadBean

class BroadAdapter(
    var context: Context?,
    var list: List<BroadBean>
) :
    RecyclerView.Adapter<BroadAdapter.MyViewHolder>() {
    /**
     * Null until setOnItemClickListener is called, so taps before that are dropped by the safe
     * call in onBindViewHolder.
     */
    var itemClickListener: OnItemClickListener? = null
    /**
     * Caches the row's child views once per inflated row, so each rebind reuses them instead of
     * searching the layout again.
     */
    class MyViewHolder(view:View):RecyclerView.ViewHolder(view) {
        var timeView = itemView.findViewById<TextView>(R.id.broad_time)
        var statusView = itemView.findViewById<TextView>(R.id.broad_status)
        var nameView = itemView.findViewById<TextView>(R.id.broad_name)
        var addressView = itemView.findViewById<TextView>(R.id.broad_address)
        var remarkView = itemView.findViewById<TextView>(R.id.broad_mark)
        var detailView = itemView.findViewById<View>(R.id.broad_view)
        var bottomLayout = itemView.findViewById<RelativeLayout>(R.id.broad_botlayout)
        var moneyView = itemView.findViewById<TextView>(R.id.broad_money)
        var payTypeView = itemView.findViewById<TextView>(R.id.broad_paytype)
        var plotNameView= itemView.findViewById<TextView>(R.id.broad_plot)
        var plotLayout=itemView.findViewById<RelativeLayout>(R.id.plot_layout)
    }
    fun setOnItemClickListener(getitemclick: OnItemClickListener) {
        this.itemClickListener = getitemclick
    }
    interface OnItemClickListener {
        //创建接口 用于传递点击事件
        fun onItemClick(pos: Int)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val createTime=list[position].create_time
        // Needs exactly six entries, but only the first five are shown and without zero padding,
        // so [1,2,3,4,5,6] gives "1-2-3  4:5".
        if(createTime!=null && createTime.size==6){
            holder.timeView.text="提交时间："+
            createTime[0].toInt()+"-"+createTime[1].toInt()+"-"+createTime[2].toInt()+
                    "  "+createTime[3].toInt()+":"+createTime[4].toInt()
        }else{
            // Clears text left by the item this recycled holder showed before.
            holder.timeView.text=""
        }
        holder.statusView.text=list[position].stage_str
        // Each branch sets visibility explicitly because holders are reused. Stages 1 and 2 are
        // handled the same way. Stage 0 and any other value hide the bottom layout and divider, so
        // their money and payment text, possibly left from an earlier item, stays hidden.
        when(list[position].stage){
            2 ->{
                holder.bottomLayout.visibility=View.VISIBLE
                holder.detailView.visibility=View.VISIBLE
                holder.moneyView.text="订单金额："+
                        list[position].bills_amount+"元"
                // Only pay_status 0 counts as unpaid; any other value shows the paid label in a
                // different color.
                if (list[position].pay_status == 0){
                    holder.payTypeView.text="未支付"
                    holder.payTypeView.setTextColor(Color.parseColor("#EE3032"))
                }else{
                    holder.payTypeView.text="已支付"
                    holder.payTypeView.setTextColor(Color.parseColor("#BBBBBB"))
                }
            }
            1 ->{
                holder.bottomLayout.visibility=View.VISIBLE
                holder.detailView.visibility=View.VISIBLE
                holder.moneyView.text="订单金额："+
                        list[position].bills_amount+"元"
                if (list[position].pay_status == 0){
                    holder.payTypeView.text="未支付"
                    holder.payTypeView.setTextColor(Color.parseColor("#EE3032"))
                }else{
                    holder.payTypeView.text="已支付"
                    holder.payTypeView.setTextColor(Color.parseColor("#BBBBBB"))
                }

            }
            0 ->{
                holder.bottomLayout.visibility=View.GONE
                holder.detailView.visibility=View.GONE
            }
            else ->{
                holder.bottomLayout.visibility=View.GONE
                holder.detailView.visibility=View.GONE
            }
        }
        holder.nameView.text=list[position].customs_name+
                "-"+list[position].customs_phone
        // A null or empty house_record hides the plot row; otherwise it shows district and
        // house_record joined by a dash.
        if(TextUtils.isEmpty(list[position].house_record)){
            holder.plotLayout.visibility=View.GONE
        }else{
            holder.plotLayout.visibility=View.VISIBLE
            holder.plotNameView.text=list[position].district+
                    "-"+list[position].house_record
        }

        holder.addressView.text=list[position].address
        // A null or empty remark shows the placeholder "无".
        if(TextUtils.isEmpty(list[position].remark)){
            holder.remarkView.text="无"
        }else{
            holder.remarkView.text=list[position].remark
        }
        // Each bind replaces the row's listener, which reports the position captured at bind time.
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                itemClickListener?.onItemClick(position)
            }
        })
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = inflater.inflate(R.layout.broad_item_view, parent, false)
        return MyViewHolder(view)
    }
    override fun getItemCount(): Int {
        // Reads the current list size, so reassigning list changes the count.
        return list.size
    }
}
