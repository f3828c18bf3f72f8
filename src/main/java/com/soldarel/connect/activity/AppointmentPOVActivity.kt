/*
 * Adds a purpose-of-visit step to booking. getIntent builds the same extras as the preview screen
 * and adds the list of purposes, which this screen shows as radio buttons. Next copies every
 * received extra into an intent for AppointmentPreviewActivity and overwrites purpose_of_visit
 * with the chosen name. The preview therefore sees the booking exactly as it was first built, plus
 * the purpose.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.soldarel.connect.R
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.model.appointment.GetClinicListResponse
import com.soldarel.connect.model.appointment.PurposeOfVisit
import com.soldarel.connect.model.appointment.Slot
import com.soldarel.connect.model.dashboard.ChildDoctor

class AppointmentPOVActivity : BaseActivity() {

    companion object {
        fun getIntent(
            activity: Activity, doctor: ChildDoctor, childId: String, childName: String, date: String, selectedTimeSlot: Slot,
            selectedClinicId: String, selectedClinicName: String, isEdit: Boolean, selectedAppointmentId: String,
            clinicLogoUrl: String, typeOfClinic: String, videoFee: String, clinicServiceId: Int, bookingType: String,
            purposeOfVisits: ArrayList<PurposeOfVisit>, clinicResponse: GetClinicListResponse
        ): Intent = AppointmentPreviewActivity.getIntent(
            activity, doctor, childId, childName, date, selectedTimeSlot, selectedClinicId, selectedClinicName, isEdit,
            selectedAppointmentId, clinicLogoUrl, typeOfClinic, videoFee, clinicServiceId, bookingType, "", clinicResponse
        ).setClass(activity, AppointmentPOVActivity::class.java).putParcelableArrayListExtra("MODEL_LIST", purposeOfVisits)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointment_pov)
        setUpActivityToolBar(getString(R.string.booking_purpose_of_visit))
        val group = findViewById<RadioGroup>(R.id.radioGroupPurpose)
        // The buttons are added without ids, so the RadioGroup assigns each one an id when it is
        // added, and that lets checkedRadioButtonId find the checked button.
        intent.getParcelableArrayListExtra<PurposeOfVisit>("MODEL_LIST")?.forEach {
            group.addView(RadioButton(this).apply { text = it.name })
        }
        findViewById<View>(R.id.buttonNext).setOnClickListener {
            // With nothing checked, checkedRadioButtonId is -1 and findViewById returns null, so
            // purpose is null.
            val purpose = findViewById<RadioButton>(group.checkedRadioButtonId)?.text
            // The user is blocked only when there were choices to make. With an empty list they
            // may continue, and the purpose is sent as an empty string.
            if (purpose == null && group.childCount > 0) {
                showValidationDialog(getString(R.string.booking_select_purpose))
            } else {
                startActivity(
                    Intent(intent).setClass(this, AppointmentPreviewActivity::class.java)
                        .putExtra("purpose_of_visit", purpose?.toString().orEmpty())
                )
                startFwdAnimation(this)
            }
        }
    }
}
