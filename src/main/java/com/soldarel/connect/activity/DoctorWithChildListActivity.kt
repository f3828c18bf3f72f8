package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.adapters.DoctorWithChildListAdapter
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.chat.utils.chat.ChatInitHelper
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.DoctorDetailsUtils

class DoctorWithChildListActivity : BaseActivity(), OnListItemClickListener<Int> {

    private var doctor:ChildDoctor= ChildDoctor()
    private var childrenList = ArrayList<Children>()
    private var bookingType=""
    private var serviceFee=""
    private var clinicServiceId=0
    private var clinicId=0
    private var isFromServices = false

    companion object{
        const val ARG_DOCTOR="ARG_DOCTOR"
        const val ARG_CHILDREN="ARG_CHILDREN"

        fun getIntent(activity: Activity?, childDoctor: ChildDoctor, childrenList: ArrayList<Children>,bookingType:String="",serviceFee:String="",clinicServiceId:Int=0,isFromServices:Boolean=false,clinicId:Int?=0): Intent {
            val intent = Intent(activity, DoctorWithChildListActivity::class.java)
            intent.putExtra(ARG_DOCTOR,childDoctor)
            intent.putParcelableArrayListExtra(ARG_CHILDREN,childrenList)
            intent.putExtra("booking_type", bookingType)
            intent.putExtra("service_fee", serviceFee)
            intent.putExtra("clinic_service_id", clinicServiceId)
            intent.putExtra("clinic_id", clinicId)
            intent.putExtra("is_from_service", isFromServices)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_with_child_list)
        setUpActivityToolBar(getString(R.string.select_member))
        setUpDataWithView()
        checkPermissions()
        checkCallPermissions()
    }

    private fun setUpDataWithView() {
        startFwdAnimation(this)
        doctor= intent?.getParcelableExtra(ARG_DOCTOR)?:ChildDoctor()
        childrenList = intent?.getParcelableArrayListExtra(ARG_CHILDREN) ?: ArrayList()
        isFromServices = intent?.extras != null && intent?.extras!!.getBoolean("is_from_service")
        if(isFromServices) {
            bookingType = intent?.extras?.getString("booking_type") ?: ""
            serviceFee = intent?.extras?.getString("service_fee") ?: ""
            clinicServiceId = intent?.extras?.getInt("clinic_service_id") ?: 0
            clinicId = intent?.extras?.getInt("clinic_id") ?: 0
        }
        findViewById<TextView>(R.id.textViewLabel)?.text="Book an appointment with"
        loadDoctorImageGenderWise(doctor.doctor_profile_img,findViewById(R.id.imageViewDocPic), doctor.doctor_gender.equals("male",true))
        findViewById<TextView>(R.id.textViewDoctorName).text=AppAndroidUtils.getDoctorNameWithDr(doctor.doctor_name,doctor.specialization)
            findViewById<TextView>(R.id.textViewDoctorName).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            findViewById<TextView>(R.id.textViewDocType)?.text=DoctorDetailsUtils.getSpecialization(doctor.doctor_name ?: "",doctor.specialization ?: "")
            findViewById<TextView>(R.id.textViewDocDegree)?.text=DoctorDetailsUtils.getDegree(doctor.doctor_name ?: "",AppAndroidUtils.convertStringArrayListToCommaSeparatedString(doctor.education_ary))
        findViewById<ImageView>(R.id.imageViewDocPic).setBackgroundColor(ContextCompat.getColor(this,android.R.color.white))

        findViewById<RecyclerView>(R.id.recyclerViewChildrenList).layoutManager= LinearLayoutManager(this)
        val adapter= DoctorWithChildListAdapter(childrenList,this)
        findViewById<RecyclerView>(R.id.recyclerViewChildrenList).adapter = adapter

        findViewById<View>(R.id.doctorLayout)?.setOnClickListener({
            AppAndroidUtils.hideKeyboard(this)
            startActivity(DoctorProfileActivity.getIntent(this, doctor, Children()))

            AppAndroidUtils.startFwdAnimation(this)
        })

        if(childrenList.isNotEmpty())ChatInitHelper.getPatientUnreadNotificationCount(childrenList,doctor,{ adapter.updateNotificationCount(it) })
        // Per-app-flavour adjustments of the doctor card
        if("karlos" == "sampleTenantOne") {
            findViewById<TextView>(R.id.textViewDoctorName).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        } else if("karlos" == "dentalHubb") {
            findViewById<TextView>(R.id.textViewDoctorName).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        } else if("karlos" == "healthAvenue") {
            findViewById<TextView>(R.id.textViewLabel).visibility = View.GONE
        } else if("karlos" == "jivi") {
            findViewById<TextView>(R.id.textViewDocType).visibility = View.GONE
        } else if("karlos" == "dentalHubb") {
            findViewById<TextView>(R.id.textViewDocType).visibility = View.GONE
            findViewById<TextView>(R.id.textViewDocDegree).visibility = View.GONE
        } else if("karlos" == "sampleTenantTwo") {
            findViewById<TextView>(R.id.label).text = "Book An Appointment"
        } else if("karlos" == "sampleTenantThree") {
            findViewById<TextView>(R.id.textViewDoctorName).setTypeface(null, Typeface.BOLD)
        } else if("karlos" == "dermatocare") {
            findViewById<View>(R.id.doctorLayout)?.setOnClickListener(null)
            findViewById<TextView>(R.id.label).setTypeface(Typeface.DEFAULT_BOLD)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                findViewById<TextView>(R.id.label), 17, 20, 2, 2
            )
        } else if("karlos" == "sampoornaWellness") {
            findViewById<TextView>(R.id.textViewLabel).text = getString(R.string.clinic_of)
            findViewById<TextView>(R.id.textViewDocType).setTypeface(null, Typeface.BOLD_ITALIC)
        } else if("karlos" == "angellife") {
            setupDoctorScreen(this,doctor.doctor_name,findViewById(R.id.doctorLayout), findViewById<LinearLayout>(R.id.llDoctorCard), findViewById<ImageView>(R.id.imageViewBanner))
        }
    }


    override fun onListItemClick(item: Int) {
        getDoctorClinicList(doctor,childrenList[item],bookingType,serviceFee,clinicServiceId,isFromServices,clinicId)
        overridePendingTransition(R.anim.slide_up_info, R.anim.slide_up)
    }

    fun onCancelButtonClick(view: View) {
        onBackPressed()
    }
}
