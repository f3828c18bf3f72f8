/*
 * Lists the doctors offering a clinic service, one row per ServicesDoctors entry, with photo,
 * name, specialization and fee. Row data comes from the entry's nested doctor_details, which may
 * be null, so every field read is null-safe. A tap forwards the whole entry to the
 * OnListItemClickListener passed in.
 */
package com.soldarel.connect.adapters

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.clinic.ServicesDoctors
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.DoctorDetailsUtils

class ServicesDoctorsListAdapter(private val doctorsList: List<ServicesDoctors>, val onListItemClickListener: OnListItemClickListener<ServicesDoctors>) : RecyclerView.Adapter<DoctorServicesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorServicesViewHolder {
        return DoctorServicesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_services_doctors, parent, false))
    }

    override fun onBindViewHolder(holder: DoctorServicesViewHolder, position: Int) {
        val serviceDoctor = doctorsList[position]
        val doctor = serviceDoctor.doctor_details
        // A null doctor, a null gender or any value other than "male" falls to the female default
        // image.
        val defaultImage = if (doctor?.gender.equals("male", ignoreCase = true))
            R.drawable.icon_default_male_doctor
        else
            R.drawable.icon_default_female_doctor


        // An empty or missing profile_image loads the default directly; otherwise the default
        // doubles as the placeholder and the error image.
        if (TextUtils.isEmpty(doctor?.profile_image)) {
            Glide.with(holder.itemView.context)
                    .load(defaultImage)
                    .into(holder.imageViewDocPic)
        } else {
            Glide.with(holder.itemView.context)
                    .load(doctor?.profile_image)
                    .apply(RequestOptions().placeholder(defaultImage).error(defaultImage))
                    .into(holder.imageViewDocPic)
        }

        holder.textViewDoctorName.text = AppAndroidUtils.getDoctorNameWithDr(doctor?.name, doctor?.resource?.specialization)
        // getSpecialization is given the name already formatted by getDoctorNameWithDr, along with
        // the specialization, which falls back to an empty string when absent.
        holder.textViewDocType.text = DoctorDetailsUtils.getSpecialization(AppAndroidUtils.getDoctorNameWithDr(doctor?.name, doctor?.resource?.specialization), doctor?.resource?.specialization
                ?: "")

        // Flavor-specific styling
        if ("sampleFlavor".equals("sampleFlavorTwo")) {
            holder.textViewDocType.visibility = View.GONE
        } else if ("sampleFlavor".equals("sampleFlavorThree")) {
            holder.textViewDoctorName.setTypeface(null, Typeface.BOLD)
        }

        // Without a fee the fee text is emptied, so a recycled row shows no earlier doctor's fee.
        if (!serviceDoctor.fee.isNullOrEmpty())
            // For example, a fee of "500" shows the hint_rupee string, a space, then 500.
            holder.textViewDoctorFee.text = holder.itemView.context.getString(R.string.hint_rupee) + " " + serviceDoctor.fee
        else holder.textViewDoctorFee.text = ""

        holder.itemView.setOnClickListener {
            onListItemClickListener.onListItemClick(serviceDoctor)
        }
    }

    override fun getItemCount(): Int {
        return doctorsList.size
    }
}
