/*
 * Shows one clinic's profile from the clinic parcel that getIntent passes in: logo, name, address,
 * phone numbers, session hours and working days, with everything after the name formatted into one
 * details string.
 */
package com.soldarel.connect.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.soldarel.connect.R
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.model.appointment.GetClinicListResponse
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.util.AppAndroidUtils

class ClinicProfileActivity : BaseActivity() {

    companion object {
        fun getIntent(context: Context?, clinic: GetClinicListResponse, doctor: ChildDoctor): Intent =
            Intent(context, ClinicProfileActivity::class.java).putExtra("clinic", clinic)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clinic_profile)
        setUpActivityToolBar(getString(R.string.booking_clinic_profile))
        val clinic = intent.getParcelableExtra<GetClinicListResponse>("clinic") ?: GetClinicListResponse()
        val time = clinic.consultation_time
        // Glide loads the logo asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(clinic.logo).into(findViewById<ImageView>(R.id.imageViewClinicLogo))
        findViewById<TextView>(R.id.textViewClinicName).text = clinic.name
        findViewById<TextView>(R.id.textViewClinicDetails).text = getString(
            R.string.booking_clinic_details,
            AppAndroidUtils.getClinicAddress(clinic),
            AppAndroidUtils.join(clinic.landline, clinic.mobile),
            if (time?.is_active_morning == true) AppAndroidUtils.getStartAndEndTime(time.morning_start_time, time.morning_end_time) else "-",
            if (time?.is_active_evening == true) AppAndroidUtils.getStartAndEndTime(time.evening_start_time, time.evening_end_time) else "-",
            clinic.clinic_working_day?.filter { it.is_morning == true || it.is_evening == true }?.joinToString { it.day.orEmpty() }
        )
    }
}
