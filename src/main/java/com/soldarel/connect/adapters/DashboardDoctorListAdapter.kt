package com.soldarel.connect.adapters

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.soldarel.connect.BuildConfig
import com.soldarel.connect.R
import com.soldarel.connect.chat.utils.dpToPx
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.DoctorDetailsUtils
import com.soldarel.connect.util.SharedPreferenceManager

class DashboardDoctorListAdapter(private val doctorsList: List<ChildDoctor>, private val mListener: OnDoctorCardClickListener) : RecyclerView.Adapter<DoctorListViewHolder>() {
    private var notificationCountList = ArrayList<Pair<String, Int>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorListViewHolder {
        return DoctorListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_doctor, parent, false))
    }

    override fun onBindViewHolder(holder: DoctorListViewHolder, position: Int) {
        val doctor = doctorsList[position]
        val doctorName = doctor.doctor_name
        var banner: Int?
        if (doctorName.isNullOrEmpty()) {
            holder.imageViewDocPic.setPadding(50, 50, 50, 50)
            holder.imageViewDocPic.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_search_doctor))
            holder.llText.visibility = View.GONE
            holder.llImage.visibility = View.GONE
            holder.title.visibility = View.VISIBLE
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.title, 20, 36, 2, TypedValue.COMPLEX_UNIT_SP)

            when (BuildConfig.elementTypeName) {
                "soldarelConnect" -> {
                    holder.title.text = "Add your next doctor"
                    holder.title.textSize = 18f
                    holder.imageViewDocPic.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_add))
                }

                "docmedx" -> {
                    holder.title.text = "Add Your Doctor"
                }

                "nirmalKids" -> {
                    holder.title.text = "Surat Kids Team"
                }

                "healthPlusInde" -> {
                    holder.title.text = "Find your doctor"
                }

                "petswoof" -> {
                    holder.title.text = "Book an appointment"
                }

                "vijethaHospital" -> {
                    holder.title.text = "Vijetha Hospital"
                    holder.imageViewDocPic.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.location_city_24))
                }

                "ishaKidsClinicArunMehta" -> {
                    holder.title.text = "Dr. Arun Mehta \nBook an Appointment"
                    holder.title.maxLines = 2
                    holder.imageViewDocPic.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.location_city_24))
                }

                "lmshc" -> {
                    holder.title.text = "LMSHC\nHEALTH  RE-DEFINED\nLocations \uD83D\uDD0D"
                    holder.title.maxLines = 3
                    holder.title.setTypeface(null, Typeface.BOLD);
                    holder.imageViewDocPic.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_sthethoscope))
                }

                "ishaHealthFacility" -> {
                    holder.title.text = "Book an appointment"
                    holder.title.maxLines = 2
                    holder.title.setTypeface(null, Typeface.BOLD);
                    holder.imageViewDocPic.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.location_city_24))
                }

                "shridhaHospital" -> {
                    holder.title.text = "Book an appointment"
                    holder.title.maxLines = 2
                    holder.title.setTypeface(null, Typeface.BOLD);
                    holder.imageViewDocPic.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_search_doctor))
                }
            }

        } else {
            holder.textViewLabel.text = "Book an appointment with"
            if (BuildConfig.elementTypeName == "drPatelsClinic") {
                holder.textViewDoctorName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            } else if (BuildConfig.elementTypeName == "dentalHubb") {
                holder.textViewDoctorName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                holder.textViewDocType.visibility = View.GONE
                holder.textViewDocDegree.visibility = View.GONE
            } else if (BuildConfig.elementTypeName == "drVikramSethOrtho") {
                holder.textViewLabel.visibility = View.GONE
            }
            holder.llImage.visibility = View.VISIBLE
            holder.llText.visibility = View.VISIBLE
            holder.title.visibility = View.GONE
            holder.imageViewDocPic.setPadding(0, 0, 0, 0)
            holder.tvUnreadCount.visibility = View.GONE
            if (notificationCountList.isNotEmpty()) {
                for (pair in notificationCountList.filter { it.first == doctor.doctor_id }) {
                    if (pair.second > 0) {
                        holder.tvUnreadCount.setText("" + pair.second)
                        holder.tvUnreadCount.visibility = View.VISIBLE
                    } else {
                        holder.tvUnreadCount.visibility = View.GONE
                    }
                }
            }

            holder.textViewDoctorName.setText(AppAndroidUtils.getDoctorNameWithDr(doctor.doctor_name, doctor.specialization))
            holder.textViewDocType.setText(DoctorDetailsUtils.getSpecialization(doctor.doctor_name ?: "", doctor.specialization ?: ""))
            holder.textViewDocDegree.setText(
                DoctorDetailsUtils.getDegree(
                    doctor.doctor_name ?: "",
                    AppAndroidUtils.convertStringArrayListToCommaSeparatedString(doctor.education_ary)
                )
            )
            if (BuildConfig.elementTypeName == "jivi" || BuildConfig.elementTypeName == "marhamHerbal") {
                holder.textViewDocType.text = ""
                holder.textViewDocDegree.text = ""
            } else if (BuildConfig.elementTypeName == "drAmitNeuroClinic") {
                holder.textViewDoctorName.setTypeface(null, Typeface.BOLD)
            } else if (BuildConfig.elementTypeName == "sampoornaWellness") {
                holder.textViewDocType.setTypeface(null, Typeface.BOLD_ITALIC)
            }

            val defaultDocImage = if (doctor.doctor_gender.equals("male", ignoreCase = true)) R.drawable.icon_default_male_doctor else R.drawable.icon_default_female_doctor
            if (doctor.doctor_profile_img.isNullOrEmpty()) {
                Glide.with(holder.itemView.context).load(defaultDocImage).into(holder.imageViewDocPic)
            } else {
                Glide.with(holder.itemView.context).load(doctor.doctor_profile_img).apply(RequestOptions().placeholder(defaultDocImage).error(defaultDocImage)).into(holder.imageViewDocPic)
            }

            if (doctor.is_doctor_online_feature == true) {
                if (doctor.is_doctor_online == true) {
                    holder.textViewOnline.visibility = View.VISIBLE
                    holder.textViewOffline.visibility = View.GONE
                } else {
                    holder.textViewOnline.visibility = View.GONE
                    holder.textViewOffline.visibility = View.VISIBLE
                }
            } else {

             /*
             * To hide online/offline text and reset constraint layout
             */
                holder.textViewOnline.visibility = View.GONE
                holder.textViewOffline.visibility = View.GONE
                (holder.textViewDoctorName.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin = dpToPx(10)
                (holder.textViewDocType.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin = dpToPx(5)
                (holder.textViewDocDegree.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin = dpToPx(5)
            }

            if (BuildConfig.elementTypeName == "angellife") {
                holder.doctorCardView.visibility = View.GONE
                holder.banner.visibility = View.VISIBLE
                banner = null
                if (doctorName != null) {
                    when (doctorName) {
                        "Lucknow" -> {
                            banner = R.drawable.banner_lucknow
                        }

                        "Ranchi" -> {
                            banner = R.drawable.banner_ranchi
                        }

                        "Lagos, Nigeria" -> {
                            banner = R.drawable.banner_lagos
                        }

                        "Kolkata" -> {
                            banner = R.drawable.banner_kolkata
                        }

                        "Prayagraj" -> {
                            banner = R.drawable.banner_prayagraj
                        }
                    }
                }
                if (banner != null) {
                    holder.banner.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, banner))
                }
            }
        }

        if (SharedPreferenceManager.getUserInfo(holder.itemView.context).mobile == "5555550100") {
            holder.textViewLabel.text = "Invoice Details of"
            holder.llImage.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            holder.tvUnreadCount.visibility = View.GONE
            mListener.onItemClickListener(doctor)
        }
    }

    fun updateNotificationCount(list: ArrayList<Pair<String, Int>>) {
        notificationCountList = list
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return doctorsList.size
    }
}
