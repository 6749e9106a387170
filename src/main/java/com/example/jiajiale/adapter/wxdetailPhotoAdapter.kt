/*
 * Lists order photos from an untyped list, loading each file's URL into the row image with Glide
 * and reporting taps through an optional listener. onBindViewHolder checks per element which bean
 * class it holds, so one adapter serves both kinds of file.
 */
package com.example.jiajiale.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.jiajiale.R
import com.example.jiajiale.bean.CleanDetailBean
import com.example.jiajiale.bean.WxDetaiBean

/**
 * The photos of a repair or cleaning order (either bean's ImageFilesBean). A repair file of
 * type 3 is a video and carries a play sign.
 */
class wxdetailPhotoAdapter(val context: Context, val list: List<Any>?) :
    RecyclerView.Adapter<wxdetailPhotoAdapter.MyViewHolder>() {
    /**
     * Null until set; the safe call in the click handler ignores taps before then.
     */
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.photo_adapter_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The !! cannot fail here: getItemCount reports 0 for a null list, so no row is ever
        // bound.
        val file = list!![position]
        // Anything that is not a WxDetaiBean file is cast to the cleaning bean's file, so an
        // element of any third type throws ClassCastException here.
        val url = if (file is WxDetaiBean.ImageFilesBean) file.file_url else (file as CleanDetailBean.ImageFilesBean).file_url
        // Only repair files can count as videos, so a cleaning file never shows the play sign,
        // whatever its data.
        val video = file is WxDetaiBean.ImageFilesBean && file.file_type == 3
        Glide.with(context).load(url).placeholder(R.drawable.image_loader).into(holder.photo)
        holder.play.visibility = if (video) View.VISIBLE else View.GONE
        // Set on every bind, so the shared layout's delete icon never shows in this adapter.
        holder.delete.visibility = View.GONE
        holder.itemView.setOnClickListener {
            listener?.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val photo: ImageView = view.findViewById(R.id.photo_img)
        val play: ImageView = view.findViewById(R.id.photo_play)
        val delete: ImageView = view.findViewById(R.id.photo_delete)
    }
}
