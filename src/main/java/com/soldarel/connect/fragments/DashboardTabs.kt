/*
 * Four dashboard tabs built on DashboardListFragment. The activities, services and departments
 * tabs each fetch their list through call, then fill the list or show the empty text. The family
 * tab reads the members shared in BaseFragment's companion, without a request. The activities tab
 * also keeps its result in the shared appointmentList. Taps open detail screens, followed by the
 * forward animation.
 */
package com.soldarel.connect.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.activity.DepartmentDetailsActivity
import com.soldarel.connect.activity.PatientDetailsActivity
import com.soldarel.connect.activity.SearchDoctorActivity
import com.soldarel.connect.activity.ServicesDetailsActivity
import com.soldarel.connect.adapters.DashboardDepartmentListAdapter
import com.soldarel.connect.adapters.DepartmentListener
import com.soldarel.connect.adapters.DepartmentServicesListAdapter
import com.soldarel.connect.adapters.MyFamilyAdapter
import com.soldarel.connect.databinding.ItemDashboardCommonNotificationBinding
import com.soldarel.connect.interfaces.OnListItemClickTypeListener
import com.soldarel.connect.interfaces.ServiceItemClickListener
import com.soldarel.connect.model.clinic.ClinicsDepartment
import com.soldarel.connect.model.clinic.ClinicsServices
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.model.dashboardNotifications.DashboardNotification
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.AppDateTimeUtils

/** The user's appointments. */
class ActivitiesFragment : DashboardListFragment() {
    override fun load() {
        call(api.getAppointmentList()) { body ->
            appointmentList = body?.data ?: ArrayList()
            // appointmentList was just set to a non-null list, with a null body giving an empty
            // one, so the assertions hold.
            recyclerView.adapter = AppointmentsAdapter(appointmentList!!)
            showEmpty(appointmentList!!.isEmpty(), R.string.no_data_available)
        }
    }

    private class AppointmentsAdapter(val items: List<DashboardNotification>) : RecyclerView.Adapter<AppointmentsAdapter.Holder>() {
        class Holder(val binding: ItemDashboardCommonNotificationBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemDashboardCommonNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.textViewNameKid.text = item.child_name
            /**
             * Joins whichever of title, doctor and clinic are non-null. Title "Checkup", no doctor
             * and clinic "City" read "Checkup · City".
             */
            holder.binding.textViewContent.text = listOfNotNull(item.title, item.doctor_name, item.clinic_name).joinToString(" · ")
            /**
             * A start time that does not parse sets null, which leaves the date empty.
             */
            holder.binding.textViewDateForNotification.text =
                AppDateTimeUtils.parse(item.appointment?.start_time)?.let { AppDateTimeUtils.format(it, "MMM dd, yyyy hh:mm a") }
            /**
             * Rows in this list never show the delete button that the shared row layout carries.
             */
            holder.binding.imageButtonDeleteForNotification.visibility = View.GONE
        }

        override fun getItemCount() = items.size
    }
}

/** The clinic's services. */
class ServicesFragment : DashboardListFragment(), ServiceItemClickListener {
    override fun load() {
        // Services are requested for the app_id string resource.
        call(api.getClinicServices(getString(R.string.app_id))) { body ->
            val services = body?.clinic_services.orEmpty()
            recyclerView.adapter = DepartmentServicesListAdapter(services, this)
            showEmpty(services.isEmpty(), R.string.no_data_available)
        }
    }

    override fun onItemClickListener(clinicsServices: ClinicsServices) {
        // Passes the full childrenList, including any "Empty" entry, not activeMembers.
        startActivity(ServicesDetailsActivity.getIntent(requireActivity(), clinicsServices, childrenList))
        AppAndroidUtils.startFwdAnimation(activity)
    }
}

/** The clinic's departments, with the search box filtering them by name. */
class DepartmentsFragment : DashboardListFragment(), DepartmentListener {
    override fun load() {
        call(api.getClinicDepartmentsList(getString(R.string.app_id))) { body ->
            val adapter = DashboardDepartmentListAdapter(body?.clinic_departments.orEmpty().sortedBy { it.department_name }, this)
            recyclerView.adapter = adapter
            // This tab makes the search box visible and wires it to the adapter's filter.
            editTextSearch.visibility = View.VISIBLE
            editTextSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = adapter.filterItemList(s.toString())
            })
            // Sets the first empty state from the unfiltered count.
            searchResult(adapter.itemCount)
        }
    }

    override fun openItem(data: ClinicsDepartment) {
        startActivity(DepartmentDetailsActivity.getIntent(requireActivity(), data))
        AppAndroidUtils.startFwdAnimation(activity)
    }

    /**
     * A count of 0 shows the empty text; a count of 3 shows the list.
     */
    override fun searchResult(count: Int) = showEmpty(count <= 0, R.string.no_data_available)
}

/** The family members: a row opens the member's doctors, the barcode the member's details. */
class FamilyFragment : DashboardListFragment(), OnListItemClickTypeListener<Children> {
    override fun load() {
        // No request is made: the list is what the home screen last stored, minus "Empty" entries,
        // so it is only as fresh as that load.
        val members = activeMembers
        recyclerView.adapter = MyFamilyAdapter(members, this)
        showEmpty(members.isEmpty(), R.string.hint_no_family_member_found)
    }

    override fun onListItemClick(item: Children, string: String) {
        // The "doctor" click opens the doctor search with "family" for this member alone; any
        // other click type opens the member's details.
        if (string == "doctor") {
            startActivity(SearchDoctorActivity.getIntent(activity, "family", item.assigned_child_doctors, arrayListOf(item)))
        } else {
            // A member with no assigned doctors gets a blank ChildDoctor instead of failing.
            startActivity(PatientDetailsActivity.getIntent(requireActivity(), 0, 0, item, item.assigned_child_doctors.firstOrNull() ?: ChildDoctor()))
        }
        AppAndroidUtils.startFwdAnimation(activity)
    }
}
