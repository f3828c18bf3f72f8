/*
 * Lists a department's services with a name and an optional fee. A tap passes the whole
 * ClinicsServices to the ServiceItemClickListener.
 */
package com.soldarel.connect.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.ServiceItemClickListener
import com.soldarel.connect.model.clinic.ClinicsServices

class DepartmentServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textViewServiceName: TextView = view.findViewById(R.id.textViewServiceName)
    val textViewServiceFee: TextView = view.findViewById(R.id.textViewServiceFee)
}

class DepartmentServicesListAdapter(
    private val list: List<ClinicsServices>,
    private val listener: ServiceItemClickListener
) : RecyclerView.Adapter<DepartmentServiceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentServiceViewHolder {
        return DepartmentServiceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_department_service, parent, false))
    }

    override fun onBindViewHolder(holder: DepartmentServiceViewHolder, position: Int) {
        val service = list[position]
        holder.textViewServiceName.text = service.service_name
        // A null or empty fee hides the fee view. Otherwise the view shows the rupee hint string,
        // a space and the fee, so a fee "500" appears as that hint followed by " 500".
        holder.textViewServiceFee.visibility = if (service.fee.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.textViewServiceFee.text = holder.itemView.context.getString(R.string.hint_rupee) + " " + service.fee
        holder.itemView.setOnClickListener { listener.onItemClickListener(service) }
    }

    override fun getItemCount(): Int = list.size
}
