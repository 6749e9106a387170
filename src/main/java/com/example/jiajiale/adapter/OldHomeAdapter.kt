/*
 * Fills each row of a RecyclerView from one OldHomeBean in list, showing a cover image, a
 * room-layout title, area, total and unit price, up to three labels and an optional branch name.
 * onCreateViewHolder inflates the row layout, MyViewHolder looks its views up once, and
 * onBindViewHolder writes the bean's values into them for each position. Row clicks report the
 * position to the listener given through setOnItemClickListener, if one was set. The isonline flag
 * decides whether the branch line is shown at all.
 */
package com.example.jiajiale.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.upload.AmountValidator
import com.bumptech.glide.Glide
import com.example.jiajiale.R
import com.example.jiajiale.bean.OldHomeBean
import com.example.jiajiale.view.AlignTextView
import com.example.jiajiale.view.RoundImageView

class OldHomeAdapter(val context: Context, var list: List<OldHomeBean>, var isonline:Boolean):RecyclerView.Adapter<OldHomeAdapter.MyViewHolder>() {
    /**
     * Stays null until setOnItemClickListener is called; while null, row clicks do nothing.
     */
    var getitemclick: OnItemClickListener? = null


    interface OnItemClickListener {
        fun onItemClick(pos: Int)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The placeholder drawable shows until Glide finishes loading cover into the recycled
        // image view.
        Glide.with(context).load(list[position].cover).placeholder(R.drawable.image_loader).into(holder.homeimg)
        var bean = list[position]
        // With bedroom 3, living_room 2, toilet 1 this gives "name  3室2厅1卫  " followed by the
        // direction name from AmountValidator.directionName.
        holder.hometitle.text = bean.re_name + "  " + bean.bedroom + "室" + bean.living_room + "厅" + bean.toilet + "卫" + "  " + AmountValidator.directionName(bean.direction)
        holder.homesize.text = list[position].region_name + "    " + list[position].built_up + "㎡" + "    " + bean.usage
        holder.homeprice.text = "${bean.total_price}万元"
        holder.hometype.text = "${bean.price}元/㎡"
        // Visibility is set in both branches because views are recycled and would otherwise keep a
        // previous row's state.
        if (isonline) {
            holder.homebot.visibility = View.VISIBLE
            holder.homebot.text = list.get(position).branch_name
        } else {
            holder.homebot.visibility = View.GONE
        }

        val labels = bean?.labels

        // labels is a comma-separated string and only the first three parts are shown: "a,b,c,d"
        // shows a, b and c, while "a,b" shows two and hides the third view. A null or empty string
        // hides all three.
        if (labels != null && !TextUtils.isEmpty(labels)) {
            val arText = labels.split(",")
            if (arText.size == 0) {

                holder.lableone.visibility = View.GONE
                holder.labletwo.visibility = View.GONE
                holder.lablethree.visibility = View.GONE
            } else if (arText.size == 1) {

                holder.lableone.visibility = View.VISIBLE
                holder.labletwo.visibility = View.GONE
                holder.lablethree.visibility = View.GONE
                holder.lableone.text = arText[0]
            } else if (arText.size == 2) {

                holder.lableone.visibility = View.VISIBLE
                holder.labletwo.visibility = View.VISIBLE
                holder.lablethree.visibility = View.GONE
                holder.lableone.text = arText[0]
                holder.labletwo.text = arText[1]
            } else {

                holder.lableone.visibility = View.VISIBLE
                holder.labletwo.visibility = View.VISIBLE
                holder.lablethree.visibility = View.VISIBLE
                holder.lableone.text = arText[0]
                holder.labletwo.text = arText[1]
                holder.lablethree.text = arText[2]
            }
        } else {
            holder.lableone.visibility = View.GONE
            holder.labletwo.visibility = View.GONE
            holder.lablethree.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // The position is captured at bind time and passed to the listener as it was then.
            getitemclick?.onItemClick(position)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.oldhome_adapter_layout,
            parent,
            false
        )
        return MyViewHolder(inflate)
    }

    /**
     * Replaces any listener set earlier; only one is kept.
     */
    fun setOnItemClickListener(getitemclick: OnItemClickListener) {
        this.getitemclick = getitemclick

    }

    override fun getItemCount(): Int {
        // Counts whatever list currently holds, since list is a var and may be reassigned.
        return list.size
    }

    /**
     * Each view is looked up once when the holder is created, so binding reuses these references
     * instead of searching the row again.
     */
    class MyViewHolder(view: View):RecyclerView.ViewHolder(view) {
        var homeimg = itemView.findViewById<RoundImageView>(R.id.homelist_img)
        var hometitle = itemView.findViewById<AlignTextView>(R.id.homelist_title)
        var homesize = itemView.findViewById<TextView>(R.id.homelist_size)
        var homeprice = itemView.findViewById<TextView>(R.id.homelist_price)
        var lableone = itemView.findViewById<TextView>(R.id.home_lableone)
        var labletwo = itemView.findViewById<TextView>(R.id.home_labletwo)
        var lablethree = itemView.findViewById<TextView>(R.id.home_lablethree)
        var hometype = itemView.findViewById<TextView>(R.id.homelist_type)
        var homebot = itemView.findViewById<TextView>(R.id.btnimg_tv)
    }


}
