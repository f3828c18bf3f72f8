/*
 * Builds the home screen from two parts: a row of action buttons made from two string arrays, and
 * a horizontal list of family members loaded from the server. Picking a member fills the shared
 * list with that member's doctors plus one blank tile. Tapping the blank tile opens a doctor
 * search across all members, and tapping any other tile opens that doctor's clinics. The selected
 * index is kept across reloads and is clamped to the new member count.
 */
package com.soldarel.connect.fragments

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.activity.SearchDoctorActivity
import com.soldarel.connect.adapters.DashboardChildListAdapter
import com.soldarel.connect.adapters.DashboardDoctorListAdapter
import com.soldarel.connect.adapters.OnDoctorCardClickListener
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.interfaces.OnChildListItemClickListener
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.util.AppAndroidUtils

/** Home: the family members, the chosen member's doctors, and the member-picker shortcuts. */
class HomeFragment : DashboardListFragment(), OnChildListItemClickListener, OnDoctorCardClickListener {
    override val layoutId = R.layout.fragment_home
    override val qrVisibility = View.VISIBLE
    /**
     * Index into childrenList of the member whose doctors are shown; onItemClickListener reads it
     * for the clinic lookup.
     */
    private var selected = 0

    override fun load() {
        val actions = requireView().findViewById<LinearLayout>(R.id.llActions)
        // The buttons are cleared first so that a repeat load does not add a second set of
        // buttons.
        actions.removeAllViews()
        // zip pairs titles with types by index and stops at the shorter array, so four titles and
        // three types make three buttons.
        resources.getStringArray(R.array.home_action_titles).zip(resources.getStringArray(R.array.home_action_types)).forEach { (title, type) ->
            actions.addView(Button(context).apply {
                text = title
                setOnClickListener { (activity as? BaseActivity)?.openPatientListActivity(type) }
            })
        }
        // A null body leaves the member list empty, which puts the screen in its empty state.
        call(api.getChildrenList()) { body ->
            childrenList = body?.data ?: ArrayList()
            featureData = body?.feature_data
            showMembers()
        }
    }

    private fun showMembers() {
        val children = requireView().findViewById<RecyclerView>(R.id.recyclerViewChildren)
        children.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        children.adapter = DashboardChildListAdapter(childrenList, this)
        showEmpty(childrenList.isEmpty(), R.string.hint_no_family_member_found)
        // Reselects the previous member, clamped to the list: a saved index of 3 with two members
        // now picks index 1. It is skipped on an empty list, where the clamp would give -1.
        if (childrenList.isNotEmpty()) onListItemClickListener(selected.coerceAtMost(childrenList.size - 1))
    }

    /** The chosen member's doctors, then a tile without a name that searches for another doctor. */
    override fun onListItemClickListener(position: Int) {
        selected = position
        // The appended ChildDoctor has no name, and onItemClickListener treats that as the search
        // tile.
        recyclerView.adapter = DashboardDoctorListAdapter(childrenList[position].assigned_child_doctors + ChildDoctor(), this)
    }

    override fun onItemClickListener(doctor: ChildDoctor) {
        val host = activity as? BaseActivity ?: return
        // Any doctor whose name is null or empty counts as the search tile, not only the appended
        // one.
        if (doctor.doctor_name.isNullOrEmpty()) {
            // distinctBy keeps the first doctor for each doctor_id, so a doctor shared by two
            // members appears once, and all doctors with a null id collapse into one entry.
            val doctors = ArrayList(childrenList.flatMap { it.assigned_child_doctors }.distinctBy { it.doctor_id })
            doctors.add(ChildDoctor())
            startActivity(SearchDoctorActivity.getIntent(host, "home", doctors, childrenList))
            AppAndroidUtils.startFwdAnimation(host)
        } else {
            // Uses the member at selected, which onListItemClickListener set when this doctor list
            // was built.
            host.getDoctorClinicList(doctor, childrenList[selected])
        }
    }
}
