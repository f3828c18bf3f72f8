/*
 * Lists a clinic's other doctors with a circular photo and a name built by
 * AppAndroidUtils.getDoctorNameWithDr. A tap reports only the row position, so the listener must
 * look the doctor up in the same list it passed in. Rows are inflated with the supplied context
 * rather than the parent's.
 */
package com.soldarel.connect.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.appointment.OtherDoctor
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.AppImagesUtils.loadDoctorPic

class ClinicDoctorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageViewDocPic: ImageView = view.findViewById(R.id.imageViewDocPic)
    val textViewDoctorName: TextView = view.findViewById(R.id.textViewDoctorName)
}

class ClinicDoctorsListAdapter(
    private val list: MutableList<OtherDoctor>,
    private val context: Context,
    private val listener: OnListItemClickListener<Int>
) : RecyclerView.Adapter<ClinicDoctorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClinicDoctorViewHolder {
        return ClinicDoctorViewHolder(LayoutInflater.from(context).inflate(R.layout.row_clinic_doctor, parent, false))
    }

    override fun onBindViewHolder(holder: ClinicDoctorViewHolder, position: Int) {
        val doctor = list[position]
        holder.textViewDoctorName.text = AppAndroidUtils.getDoctorNameWithDr(doctor.name, doctor.resource?.specialization)
        // The gender test ignores case, so "Male" or "MALE" loads the male placeholder style. A
        // null or any other value does not.
        holder.imageViewDocPic.loadDoctorPic(doctor.profile_image, doctor.gender.equals("male", true), circle = true)
        holder.itemView.setOnClickListener { listener.onListItemClick(position) }
    }

    override fun getItemCount(): Int = list.size
}
