/*
 * Shows one doctor and the clinics they work at as swipeable tabs, one DoctorWithClinicsFragment
 * per clinic, for today's date. The first clinic list comes from the launching intent. When
 * setData receives another doctor, the screen fetches that doctor's clinics for the same date and
 * rebuilds the pager. The doctor and children fields are shared state that each newly created page
 * copies into its arguments, so they must be set before showClinics runs.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.soldarel.connect.R
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.fragments.DoctorWithClinicsFragment
import com.soldarel.connect.interfaces.SimpleCallbackListener
import com.soldarel.connect.model.appointment.GetClinicListResponse
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.AppDateTimeUtils
import com.soldarel.connect.util.DoctorDetailsUtils

class DoctorWithClinicListActivity : BaseActivity(), SimpleCallbackListener<ChildDoctor> {

    private var doctor = ChildDoctor()
    private var children = Children()
    /**
     * Fixed when the activity is constructed. The header, every page and the clinic request all
     * use this same value.
     */
    private val date = AppDateTimeUtils.getCurrentMMMDDYYYYDate()

    companion object {
        fun getIntent(
            activity: Activity?, doctor: ChildDoctor?, children: Children?, position: Int,
            clinicList: ArrayList<GetClinicListResponse>?, bookingType: String, serviceFee: String,
            clinicServiceId: Int, isFromServices: Boolean
        ): Intent = Intent(activity, DoctorWithClinicListActivity::class.java)
            .putExtra("ARG_DOCTOR", doctor).putExtra("ARG_CHILD", children).putExtra("position", position)
            .putParcelableArrayListExtra("MODEL_LIST", clinicList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_clinic_details)
        setUpActivityToolBar(getString(R.string.booking_doctor_clinics))
        doctor = intent.getParcelableExtra("ARG_DOCTOR") ?: ChildDoctor()
        children = intent.getParcelableExtra("ARG_CHILD") ?: Children()
        findViewById<TextView>(R.id.textViewAppointmentDate).text = date
        // A missing list shows no tabs. position selects which clinic's tab opens first and
        // defaults to 0.
        showClinics(intent.getParcelableArrayListExtra<GetClinicListResponse>("MODEL_LIST") ?: ArrayList(), intent.getIntExtra("position", 0))
    }

    private fun showClinics(clinics: List<GetClinicListResponse>, position: Int) {
        findViewById<TextView>(R.id.textViewDoctorName).text = AppAndroidUtils.getDoctorNameWithDr(doctor.doctor_name, doctor.specialization)
        findViewById<TextView>(R.id.textViewDocType).text = DoctorDetailsUtils.getSpecialization(doctor.doctor_name ?: "", doctor.specialization ?: "")
        // Gender is compared case-insensitively, so "Male" and "MALE" both count as male. Any
        // other value, or null, does not.
        loadDoctorImageGenderWise(doctor.doctor_profile_img, findViewById(R.id.imageViewDocPic), doctor.doctor_gender.equals("male", true))
        val pager = findViewById<ViewPager>(R.id.viewPager)
        // Each call installs a new adapter. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
        // visible page is resumed, and the state adapter may destroy off-screen pages and later
        // recreate them through getItem.
        pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = clinics.size
            override fun getPageTitle(position: Int) = clinics[position].name
            // Each page gets its own arguments bundle, built from the clinic at its position and
            // the current doctor, child and date, so a recreated page sees the same data.
            override fun getItem(position: Int) = DoctorWithClinicsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("clinic", clinics[position])
                    putParcelable("child_doctor", doctor)
                    putParcelable("selected_child", children)
                    putString("selected_date", date)
                    putParcelableArrayList("MODEL_LIST", clinics[position].other_doctors)
                }
            }
        }
        findViewById<TabLayout>(R.id.tabIndicator).setupWithViewPager(pager)
        // Setting the item after setupWithViewPager keeps the selected tab and the page in step.
        // ViewPager clamps a position past the end to the last page.
        pager.currentItem = position
    }

    /**
     * Called back with a doctor chosen elsewhere. The shown date goes through the two date helpers
     * to form the request. Only after a response arrives is the doctor replaced and the pager
     * rebuilt at the first clinic; a null body shows no tabs.
     */
    override fun setData(data: ChildDoctor) {
        callApi(RetrofitApiClient.createService(ApiInterface::class.java)
            .callGetClinicList(data.doctor_id.orEmpty(), AppAndroidUtils.getUTCDateFromyyyyMMdd(AppAndroidUtils.getDateWithDashSeparator(date)))) { body ->
            doctor = data
            showClinics(body.orEmpty(), 0)
        }
    }
}
