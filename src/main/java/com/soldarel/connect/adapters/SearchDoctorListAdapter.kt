/*
 * Lists doctors in a RecyclerView and filters them by a search string. mItemMainList keeps the
 * full list given at construction, while doctorsList holds the rows shown. filterItemList filters
 * the full list, swaps doctorsList, reports the new count through mListener.searchResult and
 * redraws every row. A row tap goes back to mListener.openItem with that doctor.
 */
package com.soldarel.connect.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.soldarel.connect.R
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.DoctorDetailsUtils

class SearchDoctorListAdapter : RecyclerView.Adapter<SearchDoctorViewHolder> {
    var doctorsList: ArrayList<ChildDoctor>

    val mListener: SearchDoctorListener
    private var mItemMainList = ArrayList<ChildDoctor>()


    constructor(doctorsList: ArrayList<ChildDoctor>, mListener: SearchDoctorListener) : super() {
        this.doctorsList = doctorsList
        this.mListener = mListener
        // Both fields start as the same list object. Filtering later replaces only doctorsList, so
        // the full list stays available for the next search.
        this.mItemMainList = doctorsList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchDoctorViewHolder {
        return SearchDoctorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_search_doctor, parent, false))
    }

    private fun filterList(filteredNamesList: ArrayList<ChildDoctor>) {
        doctorsList = filteredNamesList
        mListener.searchResult(doctorsList.size)
        notifyDataSetChanged()
    }

    fun filterItemList(text: String) {
        // Matching is case-insensitive on name or specialization, and a null field never matches.
        // Empty text matches every doctor that has a non-null name or specialization. For example,
        // "card" keeps a doctor whose specialization is "Cardiology".
        val filteredNameList = mItemMainList.filter { it.doctor_name?.contains(text, true) == true || it.specialization?.contains(text, true) == true }
        filterList(filteredNameList as ArrayList<ChildDoctor>)
    }

    override fun onBindViewHolder(holder: SearchDoctorViewHolder, position: Int) {
        val doctor = doctorsList[position]
        holder.textViewDoctorName.text = AppAndroidUtils.getDoctorNameWithDr(doctor.doctor_name, doctor.specialization)
        holder.textViewDocType.text = DoctorDetailsUtils.getSpecialization(doctor.doctor_name ?: "", doctor.specialization ?: "")
        holder.textViewAddress.text = DoctorDetailsUtils.getDegree(doctor.doctor_name ?: "", AppAndroidUtils.convertStringArrayListToCommaSeparatedString(doctor.education_ary))


        // Flavor-specific: hide the specialization line
        if ("sampleFlavor" == "sampleFlavorTwo") {
            holder.textViewDocType.visibility = View.GONE
        }

        // Any gender other than "male" (ignoring case), including null, picks the female default
        // image.
        val defaultImage = if (doctor.doctor_gender.equals("male", ignoreCase = true))
            R.drawable.icon_default_male_doctor
        else
            R.drawable.icon_default_female_doctor


        // The chosen default is also the placeholder and error image, so a failed download still
        // shows a gendered default.
        if (TextUtils.isEmpty(doctor.doctor_profile_img)) {
            Glide.with(holder.itemView.context)
                    .load(defaultImage)
                    .into(holder.imageViewDocPic)
        } else {
            Glide.with(holder.itemView.context)
                    .load(doctor.doctor_profile_img)
                    .apply(RequestOptions().placeholder(defaultImage).error(defaultImage))
                    .into(holder.imageViewDocPic)
        }

        holder.itemView.setOnClickListener { view ->
            mListener.openItem(doctor)
        }
    }

    override fun getItemCount(): Int {
        return doctorsList.size
    }
}
