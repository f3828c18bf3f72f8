/*
 * Lists clinic locations with their name and location text, shows time and contact only for the
 * multiClinicDoctor flavour, and forwards taps on active locations to the listener.
 */
package com.soldarel.connect.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.clinic.MultiClinicLocation

// Flavour this build was made for
private const val APP_TYPE = "clinicAlpha"

class MultiClinicLocationAdapter(
    private val itemList: List<MultiClinicLocation>,
    private val mListener: OnListItemClickListener<MultiClinicLocation>
) : RecyclerView.Adapter<MultiClinicViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiClinicViewHolder {
        return MultiClinicViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_multi_clinic_location, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MultiClinicViewHolder, position: Int) {
        val multiClinicLocation = itemList[position]
        holder.textViewLocation.text = multiClinicLocation.location
        holder.textViewName.text = multiClinicLocation.name
        // With APP_TYPE set to clinicAlpha the else branch runs, so time and contact are hidden in
        // every row.
        if (APP_TYPE == "multiClinicDoctor") {
            holder.textViewTime.text = multiClinicLocation.time
            holder.textViewContact.text = multiClinicLocation.contact
        } else {
            holder.textViewTime.visibility = View.GONE
            holder.textViewContact.visibility = View.GONE
        }
        // Taps on a location whose active flag is false are swallowed, and no callback fires.
        holder.itemView.setOnClickListener {
            if (multiClinicLocation.active)
                mListener.onListItemClick(multiClinicLocation)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
