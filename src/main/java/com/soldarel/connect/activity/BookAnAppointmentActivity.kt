/*
 * Shows one clinic's booking screen for a chosen doctor and child: a doctor card, the clinic
 * header, morning and evening slot panels, and a row of the clinic's other active doctors.
 * getBundleData fills the doctor, child and clinic fields from intent extras, and
 * setUpDataWithView then binds every view from those fields. setUpDataWithView runs again each
 * time a refreshed clinic record arrives. Picking a new date, or tapping another doctor, calls
 * callGetClinicList, which fetches clinics for that doctor and date, swaps in the entry with the
 * same clinic id, and rebinds. The Book now buttons hand the current date text, doctor, child and
 * clinic to AppointmentTimeSlotActivity, as a service booking or an offline consultation depending
 * on the intent flag.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soldarel.connect.BuildConfig
import com.soldarel.connect.R
import com.soldarel.connect.adapters.ClinicDoctorsListAdapter
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.interfaces.SimpleCallbackListener
import com.soldarel.connect.model.appointment.ConsultationTime
import com.soldarel.connect.model.appointment.DoctorCurrentStatus
import com.soldarel.connect.model.appointment.GetClinicListResponse
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.ErrorUtils
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.DoctorDetailsUtils
import com.soldarel.connect.util.NetworkUtilities
import com.soldarel.connect.util.SharedPreferenceManager
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

/**
 * Implements OnListItemClickListener<Int> so the other-doctors adapter can report tapped positions
 * back here.
 */
class BookAnAppointmentActivity : BaseActivity(), OnListItemClickListener<Int> {

    /**
     * The doctor, child and clinic start as empty models, so binding code reads null fields rather
     * than a null object until the extras replace them.
     */
    private var doctor = ChildDoctor()
    private var children = Children()
    private var clinic = GetClinicListResponse()
    /**
     * Holds the extra as passed at launch; after a picker choice it holds the dash-separated form
     * built in setHeaderDateAndCallApi.
     */
    private var selectedDate : String = ""
    /**
     * Written by the morning and evening binders each time they run; an empty result hides the
     * matching working-days row.
     */
    private var workingDaysMorning : String = ""
    private var workingDaysEvening : String = ""
    // A tapped doctor of this clinic takes the booking: the screen reloads with their times here.
    private var listener: SimpleCallbackListener<ChildDoctor>? = object : SimpleCallbackListener<ChildDoctor> {
        override fun setData(data: ChildDoctor) {
            doctor = data
            // Reads the date back from the header text and converts it to the dash-separated form,
            // so the refetch uses whatever date the header shows at tap time.
            callGetClinicList(data.doctor_id ?: "", AppAndroidUtils.getDateWithDashSeparator(findViewById<TextView?>(R.id.textViewDate)?.text.toString()))
        }
    }
    /**
     * These three service values stay at their defaults unless isFromServices is true, and only
     * the service branch of openTimeSlotActivity reads them.
     */
    private var bookingType : String = ""
    private var serviceFee : String = ""
    private var clinicServiceId : Int = 0
    private var isFromServices : Boolean = false
    /**
     * Taken from the launch clinic once; each refreshed clinic gets this value written back into
     * it, so the amount from launch survives later refetches.
     */
    private var minimumAmtToPayBeforeAppt : Float? = 0f

    /**
     * Kept so onStop can cancel a clinic request still in flight.
     */
    private var disposableGetClinicList: Disposable? = null

    companion object {
        const val ARG_DOCTOR = "ARG_DOCTOR"
        const val ARG_CHILD = "ARG_CHILD"
        const val ARG_CLINIC = "ARG_CLINIC"
        const val ARG_SELECTED_DATE = "ARG_SELECTED_DATE"

        /**
         * Packs the booking arguments as extras; the service-only values default to empty or zero,
         * so callers booking a consultation can leave them out.
         */
        fun getIntent(
            activity: Activity?,
            doctor: ChildDoctor?,
            children: Children?,
            clinic: GetClinicListResponse?,
            selectedDate: String?,
            bookingType: String = "",
            serviceFee: String = "",
            clinicServiceId : Int = 0,
            isFromServices : Boolean = false
        ): Intent {
            val intent = Intent(activity, BookAnAppointmentActivity::class.java)
            intent.putExtra(ARG_DOCTOR, doctor)
            intent.putExtra(ARG_CHILD, children)
            intent.putExtra(ARG_CLINIC, clinic)
            intent.putExtra(ARG_SELECTED_DATE, selectedDate)
            intent.putExtra("booking_type", bookingType)
            intent.putExtra("service_fee", serviceFee)
            intent.putExtra("clinic_service_id", clinicServiceId)
            intent.putExtra("is_from_service", isFromServices)
            // With CLEAR_TOP, starting this screen while an instance is already in the task
            // removes the activities stacked above that instance.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }

    /**
     * getBundleData has to run before setUpDataWithView, because binding reads only the fields
     * that getBundleData fills.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_an_appointment)
        getBundleData()
        setUpDataWithView()
    }

    private fun getBundleData() {
        // Starts the forward transition here, so every launch of this screen plays it before any
        // data is read.
        startFwdAnimation(this)
        doctor = intent?.getParcelableExtra(ARG_DOCTOR) ?: ChildDoctor()
        children = intent?.getParcelableExtra(ARG_CHILD) ?: Children()
        clinic = intent?.getParcelableExtra(ARG_CLINIC) ?: GetClinicListResponse()
        selectedDate = intent?.getStringExtra(ARG_SELECTED_DATE) ?: ""
        // Read before any refresh; callGetClinicList copies this value into every clinic it swaps
        // in.
        minimumAmtToPayBeforeAppt = clinic.current_status?.minimum_amt_to_pay_before_appt
        isFromServices = intent?.extras?.getBoolean("is_from_service") ?: false
        // The service extras are read only when the flag is set; otherwise the fields keep their
        // empty and zero defaults.
        if (isFromServices){
            bookingType = intent?.extras?.getString("booking_type") ?: ""
            serviceFee = intent?.extras?.getString("service_fee") ?: ""
            clinicServiceId = intent?.extras?.getInt("clinic_service_id") ?: 0
        }

        // Shows the date text exactly as passed; once the picker is used, the header holds the
        // format from getDateMMMddYYYYformat.
        findViewById<TextView?>(R.id.textViewDate)?.text =
            selectedDate

    }

    /**
     * Runs from onCreate and again after each successful refresh, so it re-binds views, re-creates
     * the adapter and re-sets click listeners each time.
     */
    fun setUpDataWithView() {
        val toolbarTitle = getString(R.string.book_an_appointment_for)
        setUpActivityToolBar(toolbarTitle)

        // Saves the child's name and id in shared preferences, using empty strings when either is
        // missing.
        SharedPreferenceManager.setSelectedChildName(children.name ?: "", children.id ?: "")

        setDoctorCardData(doctor)

        // A clinic without a logo falls back to the app logo, except in one flavor where the image
        // view is left untouched.
        if (!clinic.logo.isNullOrEmpty()) {
            Glide
                .with(this@BookAnAppointmentActivity)
                .load(clinic.logo)
                .into(findViewById<CircleImageView?>(R.id.imageViewClinicPic))
        } else {
            if (BuildConfig.FLAVOR != "soldarelConnect") {
                Glide.with(this)
                    .load(R.drawable.logo)
                    .into(findViewById<CircleImageView?>(R.id.imageViewClinicPic))
            }
        }

        findViewById<TextView?>(R.id.textViewClinicName)?.text = (clinic.name)
        findViewById<TextView?>(R.id.clinicLandline)?.text = (clinic.landline)
        findViewById<TextView?>(R.id.clinicMobile)?.text = (clinic.mobile)

        // Missing consultation or status objects are replaced by empty models, so the slot binders
        // get non-null arguments.
        clinicDataSetForMorning(clinic.consultation_time ?: ConsultationTime(), clinic.current_status ?: DoctorCurrentStatus())
        clinicDataSetForEvening(clinic.consultation_time ?: ConsultationTime(), clinic.current_status ?: DoctorCurrentStatus())

        // The other-doctors row is hidden when the clinic has no other_doctors list or an empty
        // one.
        if (clinic.other_doctors.isNullOrEmpty()){
            findViewById<RelativeLayout?>(R.id.layoutOtherDoctors)?.visibility = View.GONE
        } else {
            // The adapter gets the same active-only filter that onListItemClick uses, so a tapped
            // position points at the same doctor in both.
            val otherDoctors  = activeOtherDoctors()!!.toMutableList()
            findViewById<RecyclerView?>(R.id.recyclerViewDoctors)?.apply {
                layoutManager = LinearLayoutManager(this@BookAnAppointmentActivity, RecyclerView.HORIZONTAL, false)
            }
            // The activity is passed as the click listener, so a tap on a doctor arrives in
            // onListItemClick with its position.
            val adapter = ClinicDoctorsListAdapter(otherDoctors, this@BookAnAppointmentActivity, this@BookAnAppointmentActivity)
            findViewById<RecyclerView?>(R.id.recyclerViewDoctors)?.adapter = adapter
            findViewById<RelativeLayout?>(R.id.layoutOtherDoctors)?.visibility = View.VISIBLE
        }

        // bind click listener
        findViewById<TextView?>(R.id.textViewBookNowMorningSlot)?.setOnClickListener {
            // Without network the tap does nothing, and no message is shown here.
            AppAndroidUtils.hideKeyboard(this)
            if (!AppAndroidUtils.isNetWorkAvailable()) {
                return@setOnClickListener
            }
            // The slot name is passed on as the plain string Morning; the evening button passes
            // Evening.
            openTimeSlotActivity("Morning")
        }

        findViewById<TextView?>(R.id.textViewBookNowEveningSlot)?.setOnClickListener {
            AppAndroidUtils.hideKeyboard(this)
            if (!AppAndroidUtils.isNetWorkAvailable()) {
                return@setOnClickListener
            }
            openTimeSlotActivity("Evening")
        }

        // The picker opens on today's date, not on the date shown in the header.
        findViewById<TextView?>(R.id.textViewDate)?.setOnClickListener {
            AppAndroidUtils.hideKeyboard(this)
            // DatePicker dialog
            val calendar: Calendar = Calendar.getInstance()
            var mYear = calendar.get(Calendar.YEAR)
            var mMonth = calendar.get(Calendar.MONTH)
            var mDay = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                this,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    setHeaderDateAndCallApi(dayOfMonth, monthOfYear + 1, year)
                    mYear = year
                    mMonth = monthOfYear
                    mDay = dayOfMonth
                },
                mYear,
                mMonth,
                mDay
            )

            // disable past date selection
            datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis

            datePickerDialog.show()
        }

        // Tapping the doctor card opens the doctor profile for the current doctor and child.
        findViewById<View?>(R.id.doctorLayout)?.setOnClickListener {
            AppAndroidUtils.hideKeyboard(this)
            startActivity(DoctorProfileActivity.getIntent(this, doctor, children))
        }

        // Underlines the clinic name as a hint that the clinic block opens the clinic profile.
        findViewById<TextView?>(R.id.textViewClinicName)?.paintFlags = findViewById<TextView?>(R.id.textViewClinicName)!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        findViewById<LinearLayout?>(R.id.clinicLayout)?.setOnClickListener {
            AppAndroidUtils.hideKeyboard(this)
            startActivity(ClinicProfileActivity.getIntent(this, clinic, doctor))
            AppAndroidUtils.startFwdAnimation(this)
        }

        // theme wise customization
        if (BuildConfig.FLAVOR == "healthAvenue") {
            findViewById<TextView?>(R.id.label)?.text = "Other services at the centre"
        } else if (BuildConfig.FLAVOR == "zipclinik") {
            findViewById<TextView?>(R.id.label)?.text = "Other doctors"
        }else if (BuildConfig.FLAVOR == "aasthaDental") {
            findViewById<RelativeLayout?>(R.id.layoutOtherDoctors)?.visibility = View.GONE
        }else if (BuildConfig.FLAVOR == "angellife") {
            // AND with the inverted flag clears only the underline bit and keeps every other paint
            // flag.
            findViewById<TextView?>(R.id.textViewClinicName)!!.paintFlags = findViewById<TextView?>(R.id.textViewClinicName)!!.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            findViewById<TextView?>(R.id.textViewClinicName)?.text = getString(R.string.angellife_clinic_name)

           val doctorName = doctor.doctor_name
            // This flavor delegates doctor card layout and banner to setupDoctorScreen; the two
            // non-null assertions mean both views must exist in its layout.
            setupDoctorScreen(
                this,
                doctorName,
                findViewById(R.id.doctorLayout),
                findViewById<LinearLayout?>(R.id.llDoctorCard)!!,
                findViewById<ImageView?>(R.id.imageViewBanner)!!
            )

            findViewById<TextView?>(R.id.label)?.setText(getString(R.string.our_centers))
        }else if (BuildConfig.FLAVOR == "advaithaCdc") {
            findViewById<TextView?>(R.id.textViewClinicName)!!.setTextColor(
                ContextCompat.getColor(this@BookAnAppointmentActivity, R.color.gold))
        }else if (BuildConfig.FLAVOR == "ishaHealthFacility") {
            // This flavor replaces the clinic name with text built from the doctor and clinic
            // names.
            findViewById<TextView?>(R.id.textViewClinicName)?.text = getClinicNameFofIshaHealthFacility(doctor.doctor_name, clinic.name)
        }
    }

    // region Clinic Slot Details
    private fun clinicDataSetForMorning(consultationTime: ConsultationTime, currentStatus: DoctorCurrentStatus) {
        // Any exception while binding is printed and ends this method early, so panels already
        // bound keep their values and the rest keep whatever they showed before.
        try {
            // time set
            if (clinic.consultation_time?.is_active_morning != false) {
                findViewById<TextView?>(R.id.textViewMorningClinicTime)?.text = AppAndroidUtils.getStartAndEndTime(clinic.consultation_time?.morning_start_time, clinic.consultation_time?.morning_end_time)
            } else {
                findViewById<TextView?>(R.id.textViewMorningClinicTime)?.text = AppAndroidUtils.getStartAndEndTime(consultationTime.morning_start_time, consultationTime.morning_end_time)
            }

            // A null availability counts as available, so the Book now button shows unless the
            // status says false.
            if (clinic.current_status?.is_available_in_morning != false) {
                findViewById<TextView?>(R.id.textViewBookNowMorningSlot)?.visibility = View.VISIBLE
                findViewById<TextView?>(R.id.textViewMorningClinicDetails)?.visibility = View.GONE
                findViewById<TextView?>(R.id.textViewMorningClinicDetails1)?.visibility = View.GONE
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so the row does not shift
                // when booking is unavailable.
                findViewById<TextView?>(R.id.textViewBookNowMorningSlot)?.visibility = View.INVISIBLE

                val morningAvailMsg = currentStatus.morning_availibility_msg ?: ""
                // Splits at the first period only: Doctor on leave. Back soon gives Doctor on
                // leave and Back soon; text with no period gives a single part.
                val morningAvailMsgArray = morningAvailMsg.split(".", limit = 2)

                // theme wise customization
                if (BuildConfig.FLAVOR == "rainbowKidsClinic") {
                    findViewById<TextView?>(R.id.textViewMorningClinicDetails)?.visibility = View.VISIBLE
                    findViewById<TextView?>(R.id.textViewMorningClinicDetails)?.text = getString(R.string.contact_reception_for_appointment)
                    findViewById<TextView?>(R.id.textViewMorningClinicDetails1)?.visibility = View.GONE
                } else if (morningAvailMsgArray.isEmpty()) {
                    findViewById<TextView?>(R.id.textViewMorningClinicDetails)?.visibility = View.GONE
                    findViewById<TextView?>(R.id.textViewMorningClinicDetails1)?.visibility = View.GONE
                } else if (morningAvailMsgArray.size == 1) {
                    findViewById<TextView?>(R.id.textViewMorningClinicDetails)?.visibility = View.VISIBLE
                    findViewById<TextView?>(R.id.textViewMorningClinicDetails1)?.visibility = View.GONE
                    findViewById<TextView?>(R.id.textViewMorningClinicDetails)?.text = morningAvailMsg
                } else {
                    findViewById<TextView?>(R.id.textViewMorningClinicDetails)?.visibility = View.VISIBLE
                    findViewById<TextView?>(R.id.textViewMorningClinicDetails)?.text = morningAvailMsgArray[0]

                    // A message ending in a period, such as Closed., splits into Closed and an
                    // empty second part, so the second line is hidden.
                    if (TextUtils.isEmpty(morningAvailMsgArray[1])) {
                        findViewById<TextView?>(R.id.textViewMorningClinicDetails1)?.visibility = View.GONE
                    } else {
                        findViewById<TextView?>(R.id.textViewMorningClinicDetails1)?.visibility = View.VISIBLE
                        findViewById<TextView?>(R.id.textViewMorningClinicDetails1)?.text = morningAvailMsgArray[1]
                    }
                }
            }

            // The ETA line appears only when an ETA string exists; its time is formatted by
            // convertDateInToHHMMA.
            if (TextUtils.isEmpty(clinic.current_status?.morning_eta)) {
                findViewById<TextView?>(R.id.textViewMorningClinicNextTime)?.visibility = View.GONE
            } else {
                findViewById<TextView?>(R.id.textViewMorningClinicNextTime)?.visibility = View.VISIBLE
                // Pending equals total minus completed; with 12 booked and 9 done the line ends
                // with (3 patients waiting), and a missing count gives 0, which shows just the
                // time.
                val pendingPatients =
                    if (clinic.current_status?.morning_total_appointment != null &&
                        clinic.current_status?.morning_completed_appointment != null) {
                        clinic.current_status?.morning_total_appointment!!.minus(clinic.current_status?.morning_completed_appointment!!)
                } else { 0 }
                if (pendingPatients > 0) {
                    findViewById<TextView?>(R.id.textViewMorningClinicNextTime)?.text = (AppAndroidUtils.convertDateInToHHMMA(
                        clinic.current_status?.morning_eta
                    )) + " ($pendingPatients patients waiting)"
                } else {
                    findViewById<TextView?>(R.id.textViewMorningClinicNextTime)?.text = (AppAndroidUtils.convertDateInToHHMMA(
                        clinic.current_status?.morning_eta))
                }
            }

            // The morning panel shows only when is_active_morning is exactly true; showing it also
            // hides the combined layout.
            if (clinic.consultation_time?.is_active_morning != null &&
                clinic.consultation_time?.is_active_morning == true) {
                findViewById<LinearLayout?>(R.id.layoutMorningSlot)?.visibility = View.VISIBLE
                findViewById<LinearLayout?>(R.id.layoutBothSlot)?.visibility = View.GONE
            } else {
                findViewById<LinearLayout?>(R.id.layoutMorningSlot)?.visibility = View.GONE
            }

            // When both sessions are explicitly inactive, both panels are hidden and the single
            // combined message layout shows instead.
            if (clinic.consultation_time?.is_active_morning != null &&
                clinic.consultation_time?.is_active_morning == false &&
                clinic.consultation_time?.is_active_evening != null &&
                clinic.consultation_time?.is_active_evening == false
            ) {
                findViewById<LinearLayout?>(R.id.layoutMorningSlot)?.visibility = View.GONE
                findViewById<LinearLayout?>(R.id.layoutEveningSlot)?.visibility = View.GONE
                findViewById<LinearLayout?>(R.id.layoutBothSlot)?.visibility = View.VISIBLE

                // theme wise customization
                val calendar = Calendar.getInstance()
                // The weekday comes from the device clock at bind time, and the Sunday text
                // replaces the combined message in one flavor only.
                val day = calendar[Calendar.DAY_OF_WEEK]
                if (BuildConfig.FLAVOR == "drSampleOrtho"
                    && day == Calendar.SUNDAY) {
                    findViewById<TextView?>(R.id.textViewMessageBothSlot)!!.text = getString(R.string.hint_sunday_only_emergency_dr_manoj_agarwal)
                }
            }

            // The morning call passes false and the evening call passes true to
            // getClinicWorkingDays; an empty result hides the row.
            workingDaysMorning = AppAndroidUtils.getClinicWorkingDays(clinic.clinic_working_day ?: arrayListOf(), false)

            if (workingDaysMorning.isEmpty()) {
                findViewById<LinearLayout?>(R.id.llWorkingDaysSlotMorning)?.visibility = View.GONE
            } else {
                findViewById<TextView?>(R.id.textViewWorkingDaysMorning)?.text = (workingDaysMorning)
                findViewById<LinearLayout?>(R.id.llWorkingDaysSlotMorning)?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clinicDataSetForEvening(consultationTime: ConsultationTime, currentStatus: DoctorCurrentStatus) {
        // Binds the evening panel in the same way as the morning one; it leaves the combined
        // layout to the morning method and has a flavor rule for the working-days label.
        try {
            // time set
            if (clinic.consultation_time?.is_active_evening != false) {
                findViewById<TextView?>(R.id.textViewEveningClinicTime)?.text = AppAndroidUtils.getStartAndEndTime(clinic.consultation_time?.evening_start_time, clinic.consultation_time?.evening_end_time)
            } else {
                findViewById<TextView?>(R.id.textViewEveningClinicTime)?.text = AppAndroidUtils.getStartAndEndTime(consultationTime.evening_start_time, consultationTime.evening_end_time)
            }

            // A null evening availability also counts as available, so the Book now button shows
            // unless the status says false.
            if (clinic.current_status?.is_available_in_evening != false) {
                findViewById<TextView?>(R.id.textViewBookNowEveningSlot)?.visibility = View.VISIBLE
                findViewById<TextView?>(R.id.textViewEveningClinicDetails)?.visibility = View.GONE
                findViewById<TextView?>(R.id.textViewEveningClinicDetails1)?.visibility = View.GONE
            } else {
                // Keeps the evening button's space when booking is closed, matching the morning
                // panel.
                findViewById<TextView?>(R.id.textViewBookNowEveningSlot)?.visibility = View.INVISIBLE

                val eveningAvailMsg = currentStatus.evening_availibility_msg ?: ""
                // Same split at the first period as the morning message, giving a main line and an
                // optional second line.
                val eveningAvailMsgArray = eveningAvailMsg.split(".", limit = 2)

                // theme wise customization
                if (BuildConfig.FLAVOR == "rainbowKidsClinic") {
                    findViewById<TextView?>(R.id.textViewEveningClinicDetails)?.visibility = View.VISIBLE
                    findViewById<TextView?>(R.id.textViewEveningClinicDetails)?.text = getString(R.string.contact_reception_for_appointment)
                    findViewById<TextView?>(R.id.textViewEveningClinicDetails1)?.visibility = View.GONE
                } else if (eveningAvailMsgArray.isEmpty()) {
                    findViewById<TextView?>(R.id.textViewEveningClinicDetails)?.visibility = View.GONE
                    findViewById<TextView?>(R.id.textViewEveningClinicDetails1)?.visibility = View.GONE
                } else if (eveningAvailMsgArray.size == 1) {
                    findViewById<TextView?>(R.id.textViewEveningClinicDetails)?.visibility = View.VISIBLE
                    findViewById<TextView?>(R.id.textViewEveningClinicDetails1)?.visibility = View.GONE
                    findViewById<TextView?>(R.id.textViewEveningClinicDetails)?.text = eveningAvailMsg
                } else {
                    findViewById<TextView?>(R.id.textViewEveningClinicDetails)?.visibility = View.VISIBLE
                    findViewById<TextView?>(R.id.textViewEveningClinicDetails)?.text = eveningAvailMsgArray[0]

                    if (TextUtils.isEmpty(eveningAvailMsgArray[1])) {
                        findViewById<TextView?>(R.id.textViewEveningClinicDetails1)?.visibility = View.GONE
                    } else {
                        findViewById<TextView?>(R.id.textViewEveningClinicDetails1)?.visibility = View.VISIBLE
                        findViewById<TextView?>(R.id.textViewEveningClinicDetails1)?.text = eveningAvailMsgArray[1]
                    }
                }
            }

            if (TextUtils.isEmpty(clinic.current_status?.evening_eta)) {
                findViewById<TextView?>(R.id.textViewEveningClinicNextTime)?.visibility = View.GONE
            } else {
                findViewById<TextView?>(R.id.textViewEveningClinicNextTime)?.visibility = View.VISIBLE


                // Same pending-count rule as the morning ETA: total minus completed, or 0 when
                // either count is missing.
                val pendingPatients =
                    if (clinic.current_status?.evening_total_appointment != null &&
                        clinic.current_status?.evening_completed_appointment != null) {
                        clinic.current_status?.evening_total_appointment!!.minus(clinic.current_status?.evening_completed_appointment!!)
                } else { 0 }
                if (pendingPatients > 0) {
                    findViewById<TextView?>(R.id.textViewEveningClinicNextTime)?.text = (AppAndroidUtils.convertDateInToHHMMA(
                        clinic.current_status?.evening_eta
                    )) + " ($pendingPatients patients waiting)"
                } else {
                    findViewById<TextView?>(R.id.textViewEveningClinicNextTime)?.text = (AppAndroidUtils.convertDateInToHHMMA(
                        clinic.current_status?.evening_eta))
                }
            }

            // The evening panel shows only when is_active_evening is exactly true, and showing it
            // hides the combined layout.
            if (clinic.consultation_time?.is_active_evening != null && clinic.consultation_time?.is_active_evening == true) {
                findViewById<LinearLayout?>(R.id.layoutEveningSlot)?.visibility = View.VISIBLE
                findViewById<LinearLayout?>(R.id.layoutBothSlot)?.visibility = View.GONE
            } else {
                findViewById<LinearLayout?>(R.id.layoutEveningSlot)?.visibility = View.GONE
            }

            // An empty working-days string hides the evening working-days row, as it does for the
            // morning row.
            workingDaysEvening = AppAndroidUtils.getClinicWorkingDays(clinic.clinic_working_day ?: arrayListOf(), true)

            if (workingDaysEvening.isEmpty()) {
                findViewById<LinearLayout?>(R.id.llWorkingDaysSlotEvening)?.visibility = View.GONE
            } else {
                // theme wise customization
                if (BuildConfig.FLAVOR == "drSampleClinic") {
                    findViewById<TextView?>(R.id.textViewWorkingDaysEvening)?.text = workingDaysEvening
                    findViewById<LinearLayout?>(R.id.llWorkingDaysSlotEvening)?.visibility = View.VISIBLE
                    findViewById<TextView?>(R.id.textViewEvening)?.visibility = View.GONE
                } else {
                    findViewById<TextView?>(R.id.textViewWorkingDaysEvening)?.text = (workingDaysEvening)
                    findViewById<LinearLayout?>(R.id.llWorkingDaysSlotEvening)?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // endregion

    private fun openTimeSlotActivity(time: String) {
        // Both branches pass the header's date text as it appears on screen, so the next screen
        // gets whichever format the header holds at that moment.
        try {
            // Service bookings send the type service with the fee, service id and booking type;
            // consultations send OFFLINE with an empty fee.
            if (isFromServices){
                //will go for service booking
                startActivity(
                    AppointmentTimeSlotActivity.getIntent(
                        this@BookAnAppointmentActivity,
                        doctor,
                        children.id ?: "",
                        children.name ?: "",
                        findViewById<TextView?>(R.id.textViewDate)!!.text.toString(),
                        clinic.id ?: "",
                        "service",
                        serviceFee, time,
                        clinic?.name ?: "",
                        false,
                        clinicResponse = clinic,
                        clinicServiceId = clinicServiceId,
                        bookingType = bookingType
                    ))
                AppAndroidUtils.startFwdAnimation(this@BookAnAppointmentActivity)

            }else{
                //will go for consultation booking
                startActivity(
                    AppointmentTimeSlotActivity.getIntent(
                        this@BookAnAppointmentActivity,
                        doctor,
                        children.id ?: "",
                        children.name ?: "",
                        findViewById<TextView?>(R.id.textViewDate)!!.text.toString(),
                        clinic.id ?: "",
                        "OFFLINE",
                        "",
                        time,
                        clinic?.name ?: "",
                        false,
                        clinicResponse = clinic
                    ))
                AppAndroidUtils.startFwdAnimation(this@BookAnAppointmentActivity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The non-null assertions mean each of these doctor card views must exist in every flavor's
     * layout, or binding throws.
     */
    private fun setDoctorCardData(doctor: ChildDoctor) {
        // The gender check ignores case; any value other than male, including null, passes false
        // for the placeholder choice.
        loadDoctorImageGenderWise(
            doctor.doctor_profile_img, findViewById<ImageView?>(R.id.imageViewDocPic)!!,
            doctor.doctor_gender.equals("male", true)
        )

        findViewById<TextView?>(R.id.textViewDoctorName)!!.text = AppAndroidUtils.getDoctorNameWithDr(
            doctor.doctor_name,
            doctor.specialization
        )

        // theme wise customization
        if (BuildConfig.FLAVOR == "drSampleClinic") {
            findViewById<TextView?>(R.id.textViewDoctorName)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        } else if (BuildConfig.FLAVOR == "dentalHubb") {
            findViewById<TextView?>(R.id.textViewDoctorName)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            findViewById<TextView?>(R.id.textViewDocType)!!.visibility = View.GONE
            findViewById<TextView?>(R.id.textViewDocDegree)!!.visibility = View.GONE
        } else if (BuildConfig.FLAVOR == "healthAvenue") {
            findViewById<TextView?>(R.id.textViewLabel)!!.visibility = View.GONE
        } else if (BuildConfig.FLAVOR == "withLoveWeCare") {
            findViewById<TextView?>(R.id.textViewLabel)!!.visibility = View.GONE
        } else if (BuildConfig.FLAVOR == "drSampleNeuroClinic") {
            findViewById<TextView?>(R.id.textViewDoctorName)!!.setTypeface(null, Typeface.BOLD)
        } else if (BuildConfig.FLAVOR == "sampoornaWellness") {
            findViewById<TextView?>(R.id.textViewLabel)!!.text = getString(R.string.clinic_of)
            findViewById<TextView?>(R.id.textViewDocType)!!.setTypeface(null, Typeface.BOLD_ITALIC)
        }

        // Specialization and degree text both come from DoctorDetailsUtils, with missing values
        // replaced by empty strings first.
        findViewById<TextView?>(R.id.textViewDocType)!!.text = (DoctorDetailsUtils.getSpecialization(doctor.doctor_name ?: "", doctor.specialization ?: ""))
        findViewById<TextView?>(R.id.textViewDocDegree)!!.text = (DoctorDetailsUtils.getDegree(doctor.doctor_name ?: "", AppAndroidUtils.convertStringArrayListToCommaSeparatedString(doctor.education_ary)))
        // Gives the doctor picture a white background behind the loaded image.
        findViewById<ImageView?>(R.id.imageViewDocPic)!!.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
    }

    /**
     * Converts the picked day, month and year to the dash form, then to the display form, and
     * refetches only when that display text differs from the header.
     */
    private fun setHeaderDateAndCallApi(dayOfMonth: Int, month: Int, year: Int) {
        selectedDate = AppAndroidUtils.getDateWithDashSeparator(dayOfMonth, month, year)
        val date: String = AppAndroidUtils.getDateMMMddYYYYformat(selectedDate)

        // Picking the date already shown makes no request and leaves the header unchanged.
        if (findViewById<TextView?>(R.id.textViewDate)?.text?.trim() != date.trim()) {
            findViewById<TextView?>(R.id.textViewDate)?.text = (date)

            callGetClinicList(
                doctor.doctor_id ?: "",
                selectedDate
            )
        }
    }

    // api call
    private fun callGetClinicList(doctorId: String, date: String) {
        // Without internet a dialog is shown and no request is made, so the screen keeps its
        // current data.
        if (!NetworkUtilities.isInternet(this))
        {
            this.showNoInternetDialog()
            return
        }

        showLoader()
        // The disposable is stored so onStop can cancel this request if the screen stops first.
        disposableGetClinicList = RetrofitApiClient.createService(ApiInterface::class.java).callGetClinicList(
            doctorId,
            AppAndroidUtils.getUTCDateFromyyyyMMdd(date)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    // An empty clinic list shows a no-data dialog and leaves the current clinic in
                    // place.
                    if (response.body()?.isEmpty()!!) {
                        showAPIErrorDialog(getString(R.string.no_data_available))
                    } else {
                        if (!response.body().isNullOrEmpty()) {
                            for (data in response.body()!!) {
                                // Only the entry whose id matches the current clinic replaces it;
                                // if none matches, the screen is not rebound.
                                if (data.id == clinic.id) {
                                    clinic = data
                                    // Puts back the amount captured at launch before rebinding.
                                    clinic.current_status?.minimum_amt_to_pay_before_appt = minimumAmtToPayBeforeAppt
                                    setUpDataWithView()
                                    break
                                }
                            }
                        }
                    }
                } else if (response.code() == 401) { // unauthorized
                    // A 401 response goes to the shared authorization handler instead of an error
                    // dialog.
                    handleAuthorizationFailed()
                } else {
                    showAPIErrorDialog(ErrorUtils.parseError(response).message)
                }

                // The loader is dismissed after every response, whatever its outcome.
                dismissLoader()
            }, { t ->
                dismissLoader()
                // A network or parsing failure dismisses the loader and shows a generic server
                // error.
                showServerError()
            })
    }

    // The doctors that the other-doctors list shows, and that its taps index.
    private fun activeOtherDoctors() = clinic.other_doctors?.filter { it.is_active == true }

    /**
     * Builds a doctor model from the active other-doctors entry at the clicked position, as the
     * list shows them, and passes it to the listener; a missing resource gives an empty doctor id.
     */
    override fun onListItemClick(item: Int) {

        // An out-of-range position throws inside the try, which prints it, so the tap then does
        // nothing.
        try {
            val doctor = ChildDoctor()
            val otherDoctors = activeOtherDoctors()
            if (otherDoctors != null) {
                // A doctor without a resource gets an empty id, which is still sent as the doctor
                // id in the refetch.
                doctor.doctor_id = otherDoctors[item].resource?.id ?: ""

                doctor.doctor_name = otherDoctors[item].name
                doctor.doctor_gender = otherDoctors[item].gender
                doctor.doctor_profile_img = otherDoctors[item].profile_image
                doctor.specialization = otherDoctors[item].resource?.specialization
                doctor.education_ary = otherDoctors[item].resource?.qualifications
                // The listener replaces the current doctor and refetches clinic data for the date
                // in the header.
                listener?.setData(doctor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Disposing drops a response still in flight, so it cannot rebind after the screen stops;
        // returning to the screen does not start a new request.
        disposableGetClinicList?.dispose()
        dismissLoader()
    }
}
