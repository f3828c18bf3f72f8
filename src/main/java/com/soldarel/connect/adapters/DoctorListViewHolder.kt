/*
 * Holds the views of one doctor row, looked up once when the holder is built, so binding code
 * reads fields instead of searching the view tree on every bind.
 */
package com.soldarel.connect.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R

/**
 * The view passed in must contain every id below, because each property has a non-null type and is
 * filled at construction.
 */
class DoctorListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val textViewLabel: TextView = view.findViewById(R.id.textViewLabel)
    val textViewOnline: TextView = view.findViewById(R.id.textViewOnline)
    val textViewOffline: TextView = view.findViewById(R.id.textViewOffline)
    val textViewDoctorName: TextView = view.findViewById(R.id.textViewDoctorName)
    val textViewDocType: TextView = view.findViewById(R.id.textViewDocType)
    val textViewDocDegree: TextView = view.findViewById(R.id.textViewDocDegree)
    val imageViewDocPic: ImageView = view.findViewById(R.id.imageViewDocPic)
    val tvUnreadCount: TextView = view.findViewById(R.id.tvUnreadCount)
    val llImage: LinearLayout = view.findViewById(R.id.ll_image)
    val llText: LinearLayout = view.findViewById(R.id.ll_text)
    val title: TextView = view.findViewById(R.id.title)
    /**
     * rlDoctorCard must be a RelativeLayout or a subclass, or construction fails.
     */
    val doctorCardView: RelativeLayout = view.findViewById(R.id.rlDoctorCard)
    val banner: ImageView = view.findViewById(R.id.imageViewBanner)
}
