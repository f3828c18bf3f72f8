/*
 * Binds a list of clinic records into clinic rows, loads each logo with Glide and passes row taps,
 * with the record and its position, to the supplied listener. The file-level APP_TYPE constant
 * picks the fallback logo and decides whether bold names and extra schedule lines are shown. With
 * its current value of clinicAlpha, rows without a logo get R.drawable.logo and neither schedule
 * branch runs. onCreateViewHolder inflates row_clinics_list, onBindViewHolder fills it, and
 * getItemCount mirrors itemList, so the list must not change size without a notify call.
 */
package com.soldarel.connect.adapters

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soldarel.connect.R
import com.soldarel.connect.model.appointment.GetClinicListResponse

// Flavour this build was made for
private const val APP_TYPE = "clinicAlpha"

/**
 * itemList is held by reference and read by index on every bind, so changes made by the caller
 * show up only after a notify call.
 */
class DoctorClinicListAdapter(
    private val itemList: ArrayList<GetClinicListResponse>,
    private val mListener: OnItemClickListener
) : RecyclerView.Adapter<DoctorClinicListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorClinicListViewHolder {
        return DoctorClinicListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_clinics_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DoctorClinicListViewHolder, position: Int) {
        val model = itemList[position]
        // A null or empty logo falls through to a bundled drawable; any non-empty string is passed
        // to Glide unchanged, with no placeholder or error image set.
        if (!model.logo.isNullOrEmpty()) {
            Glide.with(holder.itemView.context).load(model.logo).into(holder.imageViewClinicPic)
        } else {
            /* Default logo depends on the app flavour */
            if (APP_TYPE != "primaryApp") {
                // APP_TYPE is clinicAlpha, which differs from primaryApp, so this bundled logo is
                // the one chosen.
                Glide.with(holder.itemView.context).load(R.drawable.logo)
                    .into(holder.imageViewClinicPic)
            } else {
                Glide.with(holder.itemView.context).load(R.drawable.icon_default_clinic_logo)
                    .into(holder.imageViewClinicPic)
            }
        }
        holder.textViewClinicsName.text = model.name



        // Schedule lines are written only for the doctorPairOnline flavour; all three time views
        // are made visible and single-line before any text is set.
        if (APP_TYPE == "doctorPairOnline") {
            holder.textViewClinicsTime1.visibility = View.VISIBLE
            holder.textViewClinicsTime2.visibility = View.VISIBLE
            holder.textViewClinicsTime3.visibility = View.VISIBLE

            holder.textViewClinicsTime1.maxLines = 1
            holder.textViewClinicsTime2.maxLines = 1
            holder.textViewClinicsTime3.maxLines = 1


            holder.textViewClinicsName.setTypeface(null, Typeface.BOLD)

            // Names are matched exactly with equals, so any difference in spacing or case leaves
            // the time views with whatever text they held before; the East clinic fills two lines
            // and hides the third.
            if (model.name.equals("Greenfield Health Centre (East)")){
                holder.textViewClinicsTime3.visibility = View.GONE
                holder.textViewClinicsTime1.text = "- Mon-Sat - 11:30 AM to 1:30 PM"
                holder.textViewClinicsTime2.text = "- Sun - Closed"
            }
            else if (model.name.equals("Greenfield Health Centre (West)")){
                holder.textViewClinicsTime1.text = "- Mon-Sat - 09:00 AM to 10:30 AM"
                holder.textViewClinicsTime2.text = "- Mon-Sat - 05:30 PM to 08:00 PM"
                holder.textViewClinicsTime3.text = "- Sun - Closed"
            }
            // Auto-size lets each single-line schedule shrink from 16sp down to 12sp, in 1sp
            // steps, to fit the row.
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.textViewClinicsTime1, 12, 16, 1, TypedValue.COMPLEX_UNIT_SP)
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.textViewClinicsTime2, 12, 16, 1, TypedValue.COMPLEX_UNIT_SP)
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.textViewClinicsTime3, 12, 16, 1, TypedValue.COMPLEX_UNIT_SP)
        }
        else if (APP_TYPE == "pediatricDoctor"){
            // The pediatricDoctor flavour uses a single bold-named row with one working-days line,
            // matched on two exact clinic names.
            holder.textViewClinicsName.setTypeface(null, Typeface.BOLD)
            holder.textViewClinicsTime1.visibility = View.VISIBLE
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.textViewClinicsTime1, 12, 16, 1, TypedValue.COMPLEX_UNIT_SP)
            if (model.name.equals("Sunrise Kids Care Centre")){//Morning
                holder.textViewClinicsTime1.text = "Working Days: Morning - Thrus/Fri/Sat"
            }
            else if (model.name.equals("Lakeside Medical Centre")){//Evening
                holder.textViewClinicsTime1.text = "Working Days: Evening - Mon/Tue/Wed"
            }
        }

        // The lambda captures this bind's model and position, so a row that moves without being
        // rebound still reports its old position.
        holder.itemView.setOnClickListener {
            mListener.onListItemClick(model, position)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
