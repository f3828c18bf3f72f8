/*
 * Shows trending handouts as an image with a title. Glide loads each image, and a tap passes the
 * HandoutData object to the listener.
 */
package com.soldarel.connect.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.handouts.HandoutData

class TrendingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageViewHandout: ImageView = view.findViewById(R.id.imageViewHandout)
    val textViewHandoutTitle: TextView = view.findViewById(R.id.textViewHandoutTitle)
}

class DoctorTrendingAdapter(
    private val list: List<HandoutData>,
    private val listener: OnListItemClickListener<HandoutData>
) : RecyclerView.Adapter<TrendingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingViewHolder {
        return TrendingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_doctor_trending, parent, false))
    }

    override fun onBindViewHolder(holder: TrendingViewHolder, position: Int) {
        val handout = list[position]
        holder.textViewHandoutTitle.text = handout.title
        // Glide ties the load to this row's ImageView. When the holder is rebound, the new load
        // replaces the earlier request, so a recycled row does not show a stale image.
        Glide.with(holder.itemView.context).load(handout.image).into(holder.imageViewHandout)
        holder.itemView.setOnClickListener { listener.onListItemClick(handout) }
    }

    override fun getItemCount(): Int = list.size
}
