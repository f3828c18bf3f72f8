package com.soldarel.connect.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.appointment.OtherDoctor
import com.soldarel.connect.util.AppAndroidUtils

class ClinicDoctorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageViewDocPic: ImageView = view.findViewById(R.id.imageViewDocPic)
    val textViewDoctorName: TextView = view.findViewById(R.id.textViewDoctorName)
}

internal fun ImageView.loadDoctorPic(url: String?, gender: String?) {
    val defaultImage = if (gender.equals("male", true)) R.drawable.icon_default_male_doctor else R.drawable.icon_default_female_doctor
    Glide.with(context).load(if (url.isNullOrEmpty()) defaultImage else url)
        .apply(RequestOptions.circleCropTransform().placeholder(defaultImage).error(defaultImage))
        .into(this)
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
        holder.imageViewDocPic.loadDoctorPic(doctor.profile_image, doctor.gender)
        holder.itemView.setOnClickListener { listener.onListItemClick(position) }
    }

    override fun getItemCount(): Int = list.size
}
