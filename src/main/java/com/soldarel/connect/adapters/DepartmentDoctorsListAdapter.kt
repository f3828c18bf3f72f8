/*
 * Lists a department's doctors with a circular photo, a name and a specialization line. Unlike
 * ClinicDoctorsListAdapter, a tap hands the ClinicDoctor object itself to the listener, so the
 * listener needs no index lookup.
 */
package com.soldarel.connect.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.dashboard.ClinicDoctor
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.AppImagesUtils.loadDoctorPic
import com.soldarel.connect.util.DoctorDetailsUtils

class DepartmentDoctorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageViewDocPic: ImageView = view.findViewById(R.id.imageViewDocPic)
    val textViewDoctorName: TextView = view.findViewById(R.id.textViewDoctorName)
    val textViewDocType: TextView = view.findViewById(R.id.textViewDocType)
}

class DepartmentDoctorsListAdapter(
    private val list: List<ClinicDoctor>,
    private val listener: OnListItemClickListener<ClinicDoctor>
) : RecyclerView.Adapter<DepartmentDoctorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentDoctorViewHolder {
        return DepartmentDoctorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_department_doctor, parent, false))
    }

    override fun onBindViewHolder(holder: DepartmentDoctorViewHolder, position: Int) {
        val doctor = list[position]
        holder.textViewDoctorName.text = AppAndroidUtils.getDoctorNameWithDr(doctor.name, doctor.resource?.specialization)
        // A null name or specialization is passed as an empty string to getSpecialization.
        holder.textViewDocType.text = DoctorDetailsUtils.getSpecialization(doctor.name ?: "", doctor.resource?.specialization ?: "")
        // A case-insensitive "male" picks the male style; null counts as not male.
        holder.imageViewDocPic.loadDoctorPic(doctor.profile_image, doctor.gender.equals("male", true), circle = true)
        holder.itemView.setOnClickListener { listener.onListItemClick(doctor) }
    }

    override fun getItemCount(): Int = list.size
}
