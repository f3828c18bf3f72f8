/*
 * Shows one clinic service with its name, description and fee, lists the doctors who offer it, and
 * turns a tap on a doctor into a booking. onCreate reads the service and the member list from the
 * extras that getIntent writes. onListItemClick builds a ChildDoctor from the tapped row and picks
 * the eligible members. It then books straight through BaseActivity.getDoctorClinicList for a
 * single member, or opens a member chooser for several.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.adapters.ServicesDoctorsListAdapter
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.base.BaseFragment
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.clinic.ClinicsServices
import com.soldarel.connect.model.clinic.ServicesDoctors
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children

class ServicesDetailsActivity : BaseActivity(), OnListItemClickListener<ServicesDoctors> {

    /**
     * Both start as empty values and are replaced in onCreate from the intent extras, with empty
     * fallbacks when an extra is missing.
     */
    private var service = ClinicsServices()
    private var childrenList = ArrayList<Children>()

    companion object {
        fun getIntent(activity: Activity?, clinicsServices: ClinicsServices, childrenList: ArrayList<Children>): Intent =
            Intent(activity, ServicesDetailsActivity::class.java).putExtra("service", clinicsServices)
                .putParcelableArrayListExtra("MODEL_LIST", childrenList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_services_details)
        service = intent.getParcelableExtra("service") ?: ClinicsServices()
        childrenList = intent.getParcelableArrayListExtra("MODEL_LIST") ?: ArrayList()
        setUpActivityToolBar(getString(R.string.booking_service_details))
        findViewById<TextView>(R.id.textViewServiceName).text = service.service_name
        findViewById<TextView>(R.id.textViewServiceDescription).text = service.description
        findViewById<TextView>(R.id.textViewServiceFee).text = getString(R.string.booking_fee, service.fee.orEmpty())
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewDoctors)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // A null doctors list becomes an empty list, so the adapter shows no rows instead of
        // failing.
        recyclerView.adapter = ServicesDoctorsListAdapter(service.doctors ?: ArrayList(), this)
    }

    override fun onListItemClick(item: ServicesDoctors) {
        val details = item.doctor_details
        val doctor = ChildDoctor(
            "", details?.id, details?.name, details?.profile_image, details?.resource?.specialization,
            details?.gender, details?.resource?.education_ary
        )
        // Uses the passed members, or the shared BaseFragment.childrenList when none were passed.
        // It drops any member whose aadhaar_no is the literal "Empty". For example, three passed
        // members with one marked "Empty" leave two, which goes to the chooser.
        val members = ArrayList(childrenList.ifEmpty { BaseFragment.childrenList }.filter { it.aadhaar_no != "Empty" })
        // A doctor-level fee wins over the service fee; with neither, the fee is an empty string.
        val fee = item.fee ?: service.fee.orEmpty()
        val serviceId = service.id ?: 0
        when (members.size) {
            0 -> showToast(getString(R.string.error_no_child))
            // A null clinic_id becomes 0, which getDoctorClinicList treats as keeping every
            // clinic.
            1 -> getDoctorClinicList(doctor, members[0], "service", fee, serviceId, true, service.clinic_id ?: 0)
            else -> {
                startActivity(DoctorWithChildListActivity.getIntent(this, doctor, members, "service", fee, serviceId, true, service.clinic_id))
                startFwdAnimation(this)
            }
        }
    }
}
