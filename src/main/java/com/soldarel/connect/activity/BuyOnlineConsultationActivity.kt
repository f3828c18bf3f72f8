/*
 * Books a tele-consultation with no slot to choose. The screen shows the doctor, member, clinic,
 * date and fee from the extras. Book sends a request timed at the current moment through
 * AppointmentPreviewActivity.book, so success ends the same way as a slot booking.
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
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.util.AppAndroidUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BuyOnlineConsultationActivity : BaseActivity() {

    companion object {
        fun getIntent(
            activity: Activity, getClinicListRes: GetClinicListResponse, doctor: ChildDoctor, children: Children,
            apptType: String, headerDate: String
        ): Intent = Intent(activity, BuyOnlineConsultationActivity::class.java)
            .putExtra("clinic", getClinicListRes).putExtra("doctor", doctor).putExtra("child", children)
            .putExtra("type", apptType).putExtra("date", headerDate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_online_consultation)
        setUpActivityToolBar(getString(R.string.booking_tele_consultation))
        val clinic = intent.getParcelableExtra<GetClinicListResponse>("clinic") ?: GetClinicListResponse()
        val doctor = intent.getParcelableExtra<ChildDoctor>("doctor") ?: ChildDoctor()
        val child = intent.getParcelableExtra<Children>("child") ?: Children()
        val type = intent.getStringExtra("type")
        // The clinic's current tele-consultation fee is used only when it is above zero; zero, a
        // negative value or null falls back to the doctor's fee. For example, 0 in current_status
        // and 500 in doctor_info gives 500.0. With both missing, the summary shows 0 and the
        // request carries null.
        val fee = (clinic.current_status?.tele_consultation_fee?.takeIf { it > 0 } ?: clinic.doctor_info?.tele_consultation_fee)?.toFloat()
        findViewById<TextView>(R.id.textViewSummary).text = getString(
            R.string.booking_tele_summary, AppAndroidUtils.getDoctorNameWithDr(doctor.doctor_name, doctor.specialization),
            child.name, clinic.name, intent.getStringExtra("date"), fee ?: 0f
        )
        findViewById<View>(R.id.buttonBook).setOnClickListener {
            // The start time is the moment of the tap, written as a UTC timestamp with
            // milliseconds whose offset prints as Z. The request has no end time and an empty
            // schedule, and the appointment type is passed as both the type and the booking type.
            val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
            AppointmentPreviewActivity.book(
                this, BookAppointmentRequest(child.id, doctor.doctor_id, clinic.id, now, null, "", type, type, fee = fee)
            )
        }
    }
}
