/*
 * Shows a list of OldHomeBean records in a RecyclerView and reports which row was tapped.
 * onCreateViewHolder inflates one item layout, and MyViewHolder looks up its views once per
 * holder. onBindViewHolder then fills those views from list at the given position and sets a click
 * handler. That handler forwards the position to whatever OnItemClickListener was stored through
 * setOnItemClickListener.
 */
package com.example.jiajiale.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.upload.AmountValidator

import com.example.jiajiale.R
import com.example.jiajiale.bean.OldHomeBean

class OldHomeItemAdapter(var context: Context, var list: List<OldHomeBean>) : RecyclerView.Adapter<OldHomeItemAdapter.MyViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and the safe call in the click handler
     * means taps do nothing before then.
     */
    var getitemclick: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(pos: Int)
    }

    /*
     * 创建ViewHoler
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.oldhome_item_layout, parent, false)
        return MyViewHolder(inflate)
    }

    /*
     * 绑定数据
     * */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // sale_status 0, 1 and 2 each pick a background, and only 2 shows the close icon; any
        // other value sets neither, so a recycled holder keeps whatever the previous row set.
        when (list[position].sale_status) {
            0 -> {
                holder.homelayout.setBackgroundResource(R.drawable.merchfive_bg)
                holder.homeclose.visibility = View.GONE
            }
            1 -> {
                holder.homelayout.setBackgroundResource(R.drawable.merchthree_bg)
                holder.homeclose.visibility = View.GONE
            }
            2 -> {
                holder.homelayout.setBackgroundResource(R.drawable.merchfour_bg)
                holder.homeclose.visibility = View.VISIBLE
            }
        }
        // Unlike the when above, both branches set visibility, so a reused holder never keeps a
        // stale badge.
        if (list[position].status == 2) {
            holder.homebish.visibility = View.VISIBLE
        } else {
            holder.homebish.visibility = View.GONE
        }
        // Joins building, unit and house numbers with dashes, e.g. 3, 2 and 501 give "3-2-501"; a
        // null field prints as "null" in the template.
        holder.homecode.text="${list[position]?.building_number}-${list[position]?.unit_number}-${list[position]?.house_number}"
        holder.homecont.text=list[position]?.usage
        holder.homeprice.text= "${list[position]?.price}元/㎡"
        // Builds the layout text from bedroom, living_room and toilet counts, e.g. 3, 2 and 1 give
        // "3室2厅1卫".
        holder.hometype.text="${list[position]?.bedroom}室${list[position]?.living_room}厅${list[position]?.toilet}卫"
        holder.homesize.text="${list[position]?.built_up}㎡"
        // The numeric direction is turned into display text by AmountValidator.directionName
        // before the prefix is added.
        holder.homedir.text="朝向${AmountValidator.directionName(list[position].direction)}"
        holder.homename.text=list[position]?.landlord_name
        holder.homeallprice.text= "${list[position]?.total_price}万元"
        /*
        * 点击事件
        * */
        holder.itemView.setOnClickListener {
            // 在将要点击的位置上回调，获取点击位置
            getitemclick?.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /*
    * 对外提供一个接口，当点击时候让外面的调用者实现这个方法
    * */
    fun setOnItemClickListener(getitemclick: OnItemClickListener) {
        this.getitemclick = getitemclick
    }

    /*
     * 自定义ViewHoler
     * */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup runs once per holder, so onBindViewHolder only sets values and never
         * searches the view tree again.
         */
        var homelayout = view.findViewById<RelativeLayout>(R.id.home_bglayout)
        var homecode = view.findViewById<TextView>(R.id.home_code)
        var homecont = view.findViewById<TextView>(R.id.home_cont)
        var homeprice = view.findViewById<TextView>(R.id.home_price)
        var hometype = view.findViewById<TextView>(R.id.home_type)
        var homesize = view.findViewById<TextView>(R.id.home_size)
        var homedir = view.findViewById<TextView>(R.id.home_direction)
        var homename = view.findViewById<TextView>(R.id.home_name)
        var homeallprice = view.findViewById<TextView>(R.id.home_allprice)
        var homeclose = view.findViewById<ImageView>(R.id.homeclose_img)
        var homebish = view.findViewById<ImageView>(R.id.merch_spreadimg)
    }
}
