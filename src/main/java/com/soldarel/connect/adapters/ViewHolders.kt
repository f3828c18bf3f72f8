/*
 * View holders for several adapters in this package. Each one looks up its row views once at
 * construction, so binding does not repeat findViewById. Every ID must exist in the inflated row
 * layout. A missing one throws when the holder is built, because the non-null property types
 * reject null.
 */
package com.soldarel.connect.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R

class DepartmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The progress bar sits next to the banner image, so an adapter can show it while the banner
     * loads.
     */
    val progressBar: ProgressBar = view.findViewById(R.id.progressBar)
    val imageViewDeptBanner: ImageView = view.findViewById(R.id.imageViewDeptBanner)
    val textViewServiceName: TextView = view.findViewById(R.id.textViewServiceName)
    val frameBackground: View = view.findViewById(R.id.frameBackground)
}

/**
 * Holds three fixed time labels, so a clinic row has room for at most three separate timing lines.
 */
class DoctorClinicListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageViewClinicPic: ImageView = view.findViewById(R.id.imageViewClinicPic)
    val textViewClinicsName: TextView = view.findViewById(R.id.textViewClinicsName)
    val textViewClinicsTime1: TextView = view.findViewById(R.id.textViewClinicsTime1)
    val textViewClinicsTime2: TextView = view.findViewById(R.id.textViewClinicsTime2)
    val textViewClinicsTime3: TextView = view.findViewById(R.id.textViewClinicsTime3)
}

class ChildViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textViewChildName: TextView = view.findViewById(R.id.textViewChildName)
    val imageViewChildPic: ImageView = view.findViewById(R.id.imageViewChildPic)
    /**
     * The unread count label sits beside each child's name and photo, giving a count per child.
     */
    val tvUnreadCount: TextView = view.findViewById(R.id.tvUnreadCount)
}

class MultiClinicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textViewLocation: TextView = view.findViewById(R.id.textViewLocation)
    val textViewName: TextView = view.findViewById(R.id.textViewName)
    val textViewTime: TextView = view.findViewById(R.id.textViewTime)
    val textViewContact: TextView = view.findViewById(R.id.textViewContact)
}

class MyFamilyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textViewChildName: TextView = view.findViewById(R.id.textViewChildName)
    val textViewRelation: TextView = view.findViewById(R.id.textViewRelation)
    val imageViewChildPic: ImageView = view.findViewById(R.id.imageViewChildPic)
    /**
     * Typed as plain View, so callers can change its visibility or click handling but cannot set
     * text without a cast.
     */
    val textViewBarcode: View = view.findViewById(R.id.textViewBarcode)
}

class SearchDoctorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textViewDoctorName: TextView = view.findViewById(R.id.textViewDoctorName)
    val textViewDocType: TextView = view.findViewById(R.id.textViewDocType)
    /**
     * Adds an address line that the department doctor row lacks.
     */
    val textViewAddress: TextView = view.findViewById(R.id.textViewAddress)
    val imageViewDocPic: ImageView = view.findViewById(R.id.imageViewDocPic)
}

class DoctorServicesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageViewDocPic: ImageView = view.findViewById(R.id.imageViewDocPic)
    val textViewDoctorName: TextView = view.findViewById(R.id.textViewDoctorName)
    val textViewDocType: TextView = view.findViewById(R.id.textViewDocType)
    /**
     * Adds a fee label to the name, type and photo fields used in the other doctor rows.
     */
    val textViewDoctorFee: TextView = view.findViewById(R.id.textViewDoctorFee)
}
