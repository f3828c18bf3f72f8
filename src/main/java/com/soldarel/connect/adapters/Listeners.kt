/*
 * Callback interfaces for lists. Two pair an open action with a searchResult count, one reports a
 * clinic response with its position, and one reports a tapped doctor card.
 */
package com.soldarel.connect.adapters

import com.soldarel.connect.model.appointment.GetClinicListResponse
import com.soldarel.connect.model.clinic.ClinicsDepartment
import com.soldarel.connect.model.dashboard.ChildDoctor

interface DepartmentListener {
    fun openItem(data: ClinicsDepartment)
    fun searchResult(count: Int)
}

interface SearchDoctorListener {
    fun openItem(data: ChildDoctor)
    fun searchResult(count: Int)
}

interface OnItemClickListener {
    fun onListItemClick(item: GetClinicListResponse, position: Int)
}

interface OnDoctorCardClickListener {
    fun onItemClickListener(doctor: ChildDoctor)
}
