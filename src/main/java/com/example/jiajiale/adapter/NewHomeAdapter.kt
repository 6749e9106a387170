/*
 * RecyclerView adapter that shows each NewHomeBean as a listing card with a cover image, name,
 * region and built-up area range, approximate unit price, bedroom types and up to three labels.
 * onCreateViewHolder inflates newhome_adapter_layout, MyViewHolder looks up its child views once,
 * and onBindViewHolder fills them from list for each position. Taps on a card go to the optional
 * listener set through setOnItemClickListener.
 */
package com.example.jiajiale.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.example.jiajiale.R
import com.example.jiajiale.bean.NewHomeBean
import com.example.jiajiale.view.AlignTextView
import com.example.jiajiale.view.RoundImageView

class NewHomeAdapter(context: Context, list: List<NewHomeBean>) :
    RecyclerView.Adapter<NewHomeAdapter.MyViewHolder>() {
    val context: Context
    /**
     * getItemCount and onBindViewHolder both read this list, so its size decides how many cards
     * are shown.
     */
    var list: List<NewHomeBean>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.newhome_adapter_layout, parent, false)
        return MyViewHolder(view)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Glide.with(context).load(list[position].cover)
            .placeholder(R.drawable.image_loader).into(holder.homeimg)
        holder.hometitle.text = list[position].name
        // toInt() truncates rather than rounds, so areas 89.6 and 120.0 show as "89-120㎡".
        holder.homesize.setText(list[position].region_name + "    建面" + list[position].min_built_up.toInt() + "-" + list[position].max_built_up.toInt() + "㎡")
        holder.homeprice.text = "约" + list[position].price.toInt() + "元/㎡"
        // Comma-separated bedroom counts become slash-separated, e.g. "2,3" shows as "2/3居户型".
        holder.hometype.setText(list[position].bedrooms.replace(",", "/") + "居户型")
        val lable: String? = list[position].label
        // Each branch sets the visibility of all three label views, because a recycled holder
        // would otherwise keep the labels of an earlier item.
        if (lable != null && !TextUtils.isEmpty(lable)) {
            val lables: List<String> =
                lable.split(",")
            if (lables.size == 0) {
                holder.lableone.setVisibility(View.GONE)
                holder.labletwo.setVisibility(View.GONE)
                holder.lablethree.setVisibility(View.GONE)
            } else if (lables.size == 1) {
                holder.lableone.setVisibility(View.VISIBLE)
                holder.labletwo.setVisibility(View.GONE)
                holder.lablethree.setVisibility(View.GONE)
                holder.lableone.text = lables[0]
            } else if (lables.size == 2) {
                holder.lableone.setVisibility(View.VISIBLE)
                holder.labletwo.setVisibility(View.VISIBLE)
                holder.lablethree.setVisibility(View.GONE)
                holder.lableone.text = lables[0]
                holder.labletwo.text = lables[1]
            } else {
                holder.lableone.setVisibility(View.VISIBLE)
                holder.labletwo.setVisibility(View.VISIBLE)
                holder.lablethree.setVisibility(View.VISIBLE)
                holder.lableone.text = lables[0]
                holder.labletwo.text = lables[1]
                holder.lablethree.text = lables[2]
            }
        } else {
            holder.lableone.setVisibility(View.GONE)
            holder.labletwo.setVisibility(View.GONE)
            holder.lablethree.setVisibility(View.GONE)
        }
        // The position is captured when the card is bound, and the listener is looked up only when
        // the tap happens, so it can be set after binding.
        holder.itemView.setOnClickListener {
            getitemclick?.onItemClick(position)
        }
    }
    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Each view is found once per holder, not on every bind.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var homeimg: RoundImageView
        var hometitle: AlignTextView
        var homesize: TextView
        var homeprice: TextView
        var lableone: TextView
        var labletwo: TextView
        var lablethree: TextView
        var hometype: TextView

        init {
            homeimg = view.findViewById(R.id.homelist_img)
            hometitle = view.findViewById(R.id.homelist_title)
            homesize = view.findViewById(R.id.homelist_size)
            homeprice = view.findViewById(R.id.homelist_price)
            lableone = view.findViewById(R.id.home_lableone)
            labletwo = view.findViewById(R.id.home_labletwo)
            lablethree = view.findViewById(R.id.home_lablethree)
            hometype = view.findViewById(R.id.homelist_type)
        }
    }

    /**
     * 点击事件设置
     */
    var getitemclick: OnItemClickListener? = null
    /**
     * Receives the adapter position of the tapped card.
     */
    interface OnItemClickListener {
        fun onItemClick(pos: Int)
    }

    fun setOnItemClickListener(getitemclick: OnItemClickListener) {
        this.getitemclick = getitemclick
    }

    /**
     * Runs after the property declarations and copies the constructor arguments into context and
     * list.
     */
    init {
        this.context = context
        this.list = list
    }
}
