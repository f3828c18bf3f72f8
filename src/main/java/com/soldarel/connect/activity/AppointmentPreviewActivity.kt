/*
 * Shows a summary of an appointment and books it. getIntent packs every choice under string keys.
 * onCreate reads them back into a summary line and into a BookAppointmentRequest. book sends the
 * request and, on success, restarts the app at MainActivity. The tele-consultation screen also
 * books through book, so both flows end the same way.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.soldarel.connect.R
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.model.appointment.BookAppointmentRequest
import com.soldarel.connect.model.appointment.GetClinicListResponse
import com.soldarel.connect.model.appointment.Slot
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.AppAndroidUtils

class AppointmentPreviewActivity : BaseActivity() {

    companion object {
        fun getIntent(
            activity: Activity, doctor: ChildDoctor, childId: String, childName: String, date: String, selectedTimeSlot: Slot,
            selectedClinicId: String, selectedClinicName: String, isEdit: Boolean, selectedAppointmentId: String,
            clinicLogoUrl: String, typeOfClinic: String, videoFee: String, clinicServiceId: Int, bookingType: String,
            purposeOfVisit: String, clinicResponse: GetClinicListResponse
        ): Intent = Intent(activity, AppointmentPreviewActivity::class.java)
            .putExtra("doctor", doctor).putExtra("child_id", childId).putExtra("child_name", childName)
            .putExtra("date", date).putExtra("slot", selectedTimeSlot).putExtra("clinic_id", selectedClinicId)
            .putExtra("clinic_name", selectedClinicName).putExtra("type", typeOfClinic).putExtra("fee", videoFee)
            .putExtra("clinic_service_id", clinicServiceId).putExtra("booking_type", bookingType)
            .putExtra("purpose_of_visit", purposeOfVisit).putExtra("clinic", clinicResponse)

        /**
         * Takes any BaseActivity so another screen can book through the same call. The success
         * block runs once callApi has a response. The new-task and clear-task flags drop the whole
         * booking back stack, so Back cannot return to a form that is already booked.
         */
        fun book(activity: BaseActivity, request: BookAppointmentRequest) =
            activity.callApi(RetrofitApiClient.createService(ApiInterface::class.java).bookAppointment(request)) {
                activity.showToast(activity.getString(R.string.booking_done))
                activity.startActivity(
                    Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointment_preview)
        setUpActivityToolBar(getString(R.string.booking_preview))
        // Missing parcels here and on the next two lines become empty models, so the summary shows
        // blanks instead of the screen failing.
        val doctor = intent.getParcelableExtra<ChildDoctor>("doctor") ?: ChildDoctor()
        val slot = intent.getParcelableExtra<Slot>("slot") ?: Slot()
        val clinic = intent.getParcelableExtra<GetClinicListResponse>("clinic") ?: GetClinicListResponse()
        val type = intent.getStringExtra("type")
        // The fee passed as text wins when it parses as a number; for example "350" gives 350.0.
        // Otherwise the clinic's minimum amount to pay before the appointment is used. If that is
        // absent too, the summary shows 0 and the request carries null.
        val fee = intent.getStringExtra("fee")?.toFloatOrNull() ?: clinic.current_status?.minimum_amt_to_pay_before_appt
        findViewById<TextView>(R.id.textViewSummary).text = getString(
            R.string.booking_summary, AppAndroidUtils.getDoctorNameWithDr(doctor.doctor_name, doctor.specialization),
            intent.getStringExtra("child_name"), intent.getStringExtra("clinic_name"), intent.getStringExtra("date"),
            AppAndroidUtils.getTimeFromUTC(slot.start_time ?: ""), type, fee ?: 0f
        )
        findViewById<View>(R.id.buttonBook).setOnClickListener {
            // The request is built when Book is tapped, from the same intent values the summary
            // shows, so the user books what they saw. clinic_service_id defaults to 0.
            book(
                this, BookAppointmentRequest(
                    intent.getStringExtra("child_id"), doctor.doctor_id, intent.getStringExtra("clinic_id"),
                    slot.start_time, slot.end_time, slot.schedule, type, intent.getStringExtra("booking_type"),
                    intent.getStringExtra("purpose_of_visit"), intent.getIntExtra("clinic_service_id", 0), fee
                )
            )
        }
    }


}
