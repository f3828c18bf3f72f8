/*
 * Lets the user pick a date and a time slot for an appointment with one doctor at one clinic, then
 * passes the choice on to a preview screen or a purpose-of-visit screen. All inputs arrive through
 * the intent built by getIntent. setUpDataWithView reads them, styles the weekday strip and
 * requests slots. The response flows through setData, validateTimeSlotData and setTimeSlotData
 * into two lists: the raw server slots and the list the adapter draws. Changing the date, by the
 * picker or by a weekday tap, re-fetches the clinic list and then the slots for the new date. The
 * next-available button and the list rows share one selection, kept in the button's tag and the
 * adapter's lastSelectedPosition, and onNextButtonClick reads both to decide which slot is booked.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.soldarel.connect.BuildConfig
import com.soldarel.connect.R
import com.soldarel.connect.adapters.AppointmentTimeSlotListAdapter
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.fragments.ConsentFragment
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.appointment.AppointmentTimeSlotResponse
import com.soldarel.connect.model.appointment.GetClinicListResponse
import com.soldarel.connect.model.appointment.Slot
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboardNotifications.AppointmentTimeslot
import com.soldarel.connect.model.user.Data
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.ErrorUtils
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.AppDateTimeUtils
import com.soldarel.connect.util.DoctorDetailsUtils
import com.soldarel.connect.util.NetworkUtilities
import com.soldarel.connect.util.SharedPreferenceManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_appointment_time_slot.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements OnListItemClickListener<Int> so the slot adapter, which is built with this activity
 * as its listener, can report row taps through onListItemClick. Many build flavors change the
 * texts, limits and slot lists shown, and each is picked by comparing BuildConfig.FLAVOR to a
 * literal name.
 */
class AppointmentTimeSlotActivity : BaseActivity(), OnListItemClickListener<Int> {

    /**
     * Created in setUpDataWithView before any request starts, so every later callback can use it;
     * being lateinit, it would throw if a result were handled earlier.
     */
    private lateinit var appointmentTimeSlotListAdapter: AppointmentTimeSlotListAdapter

    /**
     * Held so onStop can dispose the request still in flight; each new request replaces the
     * reference.
     */
    private var disposableTimeSlots: Disposable? = null
    private var disposableGetClinicList: Disposable? = null
    /**
     * The list the adapter draws, shared by reference: it is cleared and refilled in place, so
     * each change needs notifyDataSetChanged, and adapter positions index straight into it in
     * onNextButtonClick.
     */
    private val timeSlotsList = ArrayList<Slot>()
    /**
     * Every slot the last response returned, after any flavor filtering, in server order. Index 0
     * is the next available slot shown on buttonAvailableNextSlot, and an empty list means nothing
     * can be booked.
     */
    private val timeSlotsListFromServer = ArrayList<Slot>()
    /**
     * The slot handed to the next screen; in edit mode it starts as the booked slot rebuilt from
     * appointmentTimeSlot.
     */
    private var selectedTimeSlot: Slot = Slot()
    private var doctor: ChildDoctor = ChildDoctor()
    /**
     * Read from the intent only when isEdit is true; otherwise it keeps the empty default.
     */
    private var appointmentTimeSlot: AppointmentTimeslot = AppointmentTimeslot()

    private var isEdit = false
    private var childId = ""
    private var childName = ""
    private var selectedClinicId = ""
    private var selectedClinicName = ""
    /**
     * headerDate is the display text shown in textViewDate. selectedDate is the dash-separated
     * form that the date utilities and API calls take, and it is rebuilt from the header text each
     * time the date changes.
     */
    private var headerDate = ""
    private var selectedDate = ""
    /**
     * The dash-separated date the screen opened with. It is assigned once, so comparing it to
     * selectedDate tells whether an edit is still on the booked appointment's day.
     */
    private var currentSelectedDate = ""
    /**
     * Chooses the slot source. "OFFLINE" and "service" use appointment_slots for one schedule,
     * "ONLINE" merges the morning and evening online slots, and any other value requests nothing.
     */
    private var typeOfClinic = ""
    private var videoFee = ""
    private var schedule = ""
    private var selectedAppointmentId = ""
    private var clinicLogoUrl = ""
    /**
     * Replaced by the matching entry each time callGetClinicList returns a clinic with the same
     * id, so working days and consultation times follow the chosen date.
     */
    private var clinicResponse: GetClinicListResponse = GetClinicListResponse()
    private var clinicServiceId = 0
    private var bookingType = ""
    /**
     * Set only for ONLINE clinics and passed on to the preview screen.
     */
    private var purposeOfVisit = ""
    /**
     * Loaded in onCreate before setUpDataWithView, which reads consent_form_agree from it.
     */
    private var userData: Data = Data()

    companion object {

        private const val ARG_DOCTOR = "ARG_DOCTOR"
        private const val ARG_HEADER_DATE = "ARG_HEADER_DATE"
        private const val ARG_CHILD = "ARG_CHILD"
        private const val ARG_CLINIC = "ARG_CLINIC"
        private const val ARG_TYPE_OF_CLINIC = "ARG_TYPE_OF_CLINIC"
        private const val ARG_VIDEO_FEE = "ARG_VIDEO_FEE"
        private const val ARG_SCHEDULE = "ARG_SCHEDULE"
        private const val ARG_APPO_TIMESLOT = "ARG_APPO_TIMESLOT"
        private const val ARG_CLINIC_NAME = "ARG_CLINIC_NAME"
        private const val ARG_CHILD_NAME = "ARG_CHILD_NAME"
        private const val ARG_IS_EDIT = "ARG_IS_EDIT"
        private const val ARG_APPOINTMENT_ID = "ARG_APPOINTMENT_ID"
        private const val ARG_CLINIC_RESPONSE = "ARG_CLINIC_RESPONSE"

        // Each argument goes under one key and setUpDataWithView reads it back with the same key,
        // so renaming one side breaks the other. Arguments a caller leaves out fall back to 0,
        // empty strings or an empty AppointmentTimeslot. appointmentTimeSlot and appointmentId
        // matter only when isEdit is true.
        fun getIntent(
            activity: Activity,
            doctor: ChildDoctor,
            childId: String,
            childName: String,
            headerDate: String,
            selectedClinicId: String,
            typeOfClinic: String,
            videoFee: String,
            schedule: String,
            selectedClinicName: String,
            isEdit: Boolean,
            clinicResponse: GetClinicListResponse,
            clinicServiceId: Int = 0,
            bookingType: String = "",
            appointmentTimeSlot: AppointmentTimeslot = AppointmentTimeslot(),
            appointmentId: String = ""
        ): Intent {
            val intent = Intent(activity, AppointmentTimeSlotActivity::class.java)
            intent.putExtra(ARG_DOCTOR, doctor)
            intent.putExtra(ARG_CHILD, childId)
            intent.putExtra(ARG_CHILD_NAME, childName)
            intent.putExtra(ARG_HEADER_DATE, headerDate)
            intent.putExtra(ARG_CLINIC, selectedClinicId)
            intent.putExtra(ARG_TYPE_OF_CLINIC, typeOfClinic)
            intent.putExtra(ARG_VIDEO_FEE, videoFee)
            intent.putExtra(ARG_SCHEDULE, schedule)
            intent.putExtra(ARG_APPO_TIMESLOT, appointmentTimeSlot)
            intent.putExtra(ARG_CLINIC_NAME, selectedClinicName)
            intent.putExtra(ARG_IS_EDIT, isEdit)
            intent.putExtra(ARG_CLINIC_RESPONSE, clinicResponse)
            // These two use literal keys instead of constants; setUpDataWithView reads them back
            // through intent.extras with the same literals.
            intent.putExtra("clinic_service_id", clinicServiceId)
            intent.putExtra("booking_type", bookingType)
            intent.putExtra(ARG_APPOINTMENT_ID, appointmentId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointment_time_slot)
        // Read first because the consent check at the end of setUpDataWithView depends on it.
        userData = SharedPreferenceManager.getUserInfo(this)
        setUpActivityToolBar(getString(R.string.appointment_time_slot))
        setUpDataWithView()
    }

    private fun setUpDataWithView() {

        startFwdAnimation(this)
        // Each extra falls back to a default when missing, so a partly filled intent opens an
        // empty screen instead of crashing.
        isEdit = intent?.getBooleanExtra(ARG_IS_EDIT, false) ?: false
        typeOfClinic = intent?.getStringExtra(ARG_TYPE_OF_CLINIC) ?: ""
        videoFee = intent?.getStringExtra(ARG_VIDEO_FEE) ?: ""
        // Read early because applyClinicWorkingWeekDay and the flavorGolf hours below both depend
        // on it.
        clinicResponse = intent?.getParcelableExtra(ARG_CLINIC_RESPONSE) ?: GetClinicListResponse()

        // Slot views start hidden and are shown only once a response has slots to display.
        setViewVisibilityBasedOnData(View.GONE)
        recyclerViewTimeSlots?.layoutManager = LinearLayoutManager(this)
        // The adapter receives timeSlotsList itself, not a copy, so later refills of that list are
        // what it draws.
        appointmentTimeSlotListAdapter = AppointmentTimeSlotListAdapter(timeSlotsList, typeOfClinic, this)
        recyclerViewTimeSlots?.adapter = appointmentTimeSlotListAdapter
        selectedClinicName = intent?.getStringExtra(ARG_CLINIC_NAME) ?: ""
        childId = intent?.getStringExtra(ARG_CHILD) ?: ""
        childName = intent?.getStringExtra(ARG_CHILD_NAME) ?: ""
        selectedClinicId = intent?.getStringExtra(ARG_CLINIC) ?: ""
        // Uses the same literal keys that getIntent puts; a missing int reads as 0.
        clinicServiceId = intent?.extras?.getInt("clinic_service_id") ?: 0
        bookingType = intent?.extras?.getString("booking_type") ?: ""
        doctor = (intent?.getParcelableExtra(ARG_DOCTOR) ?: ChildDoctor())
        textViewDoctorsName?.text = AppAndroidUtils.getDoctorNameWithDr(doctor.doctor_name, doctor.specialization)

        // Flavor-specific presentation: hiding or showing doctor text, bold typefaces, or a
        // one-off notice dialog. Flavors not named here keep the layout defaults.
        if (BuildConfig.FLAVOR == "flavorAlpha") {
            textViewDoctorSpecialist.visibility = View.GONE
        } else if (BuildConfig.FLAVOR == "flavorBravo") {
            textViewDoctorInfo.visibility = View.VISIBLE
        } else if (BuildConfig.FLAVOR == "flavorCharlie") {
            textViewDoctorInfo.visibility = View.VISIBLE
            textViewDoctorInfo.text = "The cost of consultation is computed for every 30 minutes."
        } else if (BuildConfig.FLAVOR == "flavorDelta") {
            textViewDoctorsName.setTypeface(null, Typeface.BOLD)
            buttonNext.setTypeface(null, Typeface.BOLD)
        } else if (BuildConfig.FLAVOR == "flavorEcho") {
            AppAndroidUtils.messagePopUpDialog(this, getString(R.string.hint_disclaimer), getString(R.string.disclaimer_dhanya_chamber))
        } else if (BuildConfig.FLAVOR == "flavorFoxtrot") {
            AppAndroidUtils.messagePopUpDialog(this, getString(R.string.please_note_title), getString(R.string.dr_dhondul_note))
        }

        textViewDoctorSpecialist?.text = DoctorDetailsUtils.getSpecialization(doctor.doctor_name ?: "", doctor.specialization ?: "")
        // Gender is matched against "male" ignoring case; any other value, null included, counts
        // as not male.
        loadDoctorImageGenderWise(doctor.doctor_profile_img, imageViewDocPic, doctor.doctor_gender.equals("male", true))

        schedule = intent?.getStringExtra(ARG_SCHEDULE) ?: ""
        headerDate = intent?.getStringExtra(ARG_HEADER_DATE) ?: ""

        textViewDate.text = headerDate
        // Converted once here, so selectedDate and currentSelectedDate start from the same header
        // date.
        selectedDate = AppAndroidUtils.getDateWithDashSeparator(headerDate)
        currentSelectedDate = selectedDate

        if (isEdit) {
            appointmentTimeSlot = intent?.getParcelableExtra(ARG_APPO_TIMESLOT) ?: AppointmentTimeslot()
            // The booked slot is rebuilt, with true as its first argument, from the end time,
            // schedule and start time carried by the edited appointment.
            selectedTimeSlot = Slot(
                true,
                appointmentTimeSlot.end_time,
                appointmentTimeSlot.schedule,
                appointmentTimeSlot.start_time
            )
            // Passed unchanged to the next screen so the right appointment is changed.
            selectedAppointmentId = intent?.getStringExtra(ARG_APPOINTMENT_ID) ?: ""
        }

        // The first slot request. ONLINE clinics send an empty schedule instead of morning or
        // evening. Clinic types not listed send nothing and leave the slot views hidden.
        when (typeOfClinic) {

            "OFFLINE", "service" -> {

                callAppointmentTimeSlotApi(doctor.doctor_id ?: "", selectedClinicId, selectedDate, schedule)
            }

            "ONLINE" -> {
                purposeOfVisit = "Video-consultation"
                callAppointmentTimeSlotApi(doctor.doctor_id ?: "", selectedClinicId, selectedDate, "")
            }
        }

        // flavorGolf shows the clinic's opening hours for the chosen schedule under the date. If
        // the schedule is neither "Morning" nor "Evening", both times stay empty strings, parsing
        // fails inside opdTimings and the text shows only the dash.
        if (BuildConfig.FLAVOR == "flavorGolf") {
            var startTime: String? = ""
            var endTime: String? = ""
            if (schedule.equals("Morning")) {
                startTime = clinicResponse.consultation_time?.morning_start_time
                endTime = clinicResponse.consultation_time?.morning_end_time
            } else if (schedule.equals("Evening")) {
                startTime = clinicResponse.consultation_time?.evening_start_time
                endTime = clinicResponse.consultation_time?.evening_end_time
            }

            // opdTimings always returns two elements, so indexes 0 and 1 stay in range even when
            // parsing fails.
            val opdHours = opdTimings(startTime, endTime)
            textViewTime.visibility = View.VISIBLE
            textViewDate.setTypeface(null, Typeface.BOLD)
            textViewTime.setTypeface(null, Typeface.BOLD)
            textViewTime.text = "${opdHours[0]} - ${opdHours[1]}"
        }
        // Working days are styled before the selected day is highlighted, because
        // applyClinicWorkingWeekDay resets every day's drawable and would erase the highlight.
        applyClinicWorkingWeekDay()

        applySelectedWeekDay()

        // The picker opens on selectedDate. These three values are captured by the click listener
        // and updated after each pick, so reopening the picker starts on the last chosen date;
        // weekday taps do not update them.
        val calIntialised = Calendar.getInstance()
        calIntialised.time = AppAndroidUtils.getDateObjFromYYYYmmDDFormat(selectedDate)

        var year = calIntialised.get(Calendar.YEAR)
        var month = calIntialised.get(Calendar.MONTH)
        var dayOfMonth = calIntialised.get(Calendar.DAY_OF_MONTH)

        textViewDate.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                this,
                DatePickerDialog.OnDateSetListener { _, y, m, d ->
                    setHeaderDateAndCallApi(d, (m + 1), y)
                    // DatePicker months are zero-based, which is why the callback passes m + 1
                    // while these keep the raw value for the next dialog.
                    year = y
                    month = m
                    dayOfMonth = d
                }, year, month, dayOfMonth
            )
            // Days before today cannot be picked.
            datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
            datePickerDialog.show()
        }

        // week days click listener
        textViewMon?.setOnClickListener {
            clickOnWeekDays("Monday")
        }

        textViewTue?.setOnClickListener {
            clickOnWeekDays("Tuesday")
        }

        textViewWes?.setOnClickListener {
            clickOnWeekDays("Wednesday")
        }

        textViewThu?.setOnClickListener {
            clickOnWeekDays("Thursday")
        }

        textViewFri?.setOnClickListener {
            clickOnWeekDays("Friday")
        }

        textViewSat?.setOnClickListener {
            clickOnWeekDays("Saturday")
        }

        textViewSun?.setOnClickListener {
            clickOnWeekDays("Sunday")
        }

        // flavorHotel locks the date to the one passed in. setOnClickListener makes a view
        // clickable, so clickability is turned off only after all the listeners above are
        // attached; done earlier, the listeners would turn it back on.
        if (BuildConfig.FLAVOR == "flavorHotel") {

            textViewDate.isClickable = false
            textViewMon.isClickable = false
            textViewTue.isClickable = false
            textViewWes.isClickable = false
            textViewThu.isClickable = false
            textViewFri.isClickable = false
            textViewSat.isClickable = false
            textViewSun.isClickable = false
        }

        // check whether the booking date is further away than allowed
        checkSelectedDateIsMoreThanGivenDays()

        // The consent form opens only for video consultations and only when consent_form_agree is
        // explicitly false; a null value shows nothing.
        if (bookingType == "Video-consultation") {
            if (userData.consent_form_agree == false) {
                ConsentFragment.display(supportFragmentManager, doctor.doctor_id)
            }
        }
    }

    /**
     * Moves the header date to the tapped weekday inside the same Monday-to-Sunday week. The
     * current weekday comes from the header text. The offset passed is the tapped day's index
     * minus the current day's index, with Monday as 0, so later days add and earlier days
     * subtract. If the header is a Thursday and Monday is tapped, the offset is 0 minus 3, so
     * three days are subtracted. Tapping the current day adds 0 and still re-fetches. Disabled
     * weekday views, set in applyClinicWorkingWeekDay, do not deliver the tap.
     */
    private fun clickOnWeekDays(clickOnDay: String) {
        // get today day from header date
        val todayWeekDay = AppAndroidUtils.getTodayWeekDay(textViewDate.text.toString())

        // An empty weekday result leaves the date untouched and makes no request.
        if (todayWeekDay.isNotEmpty()) {
            if (todayWeekDay == "Monday") {
                if (clickOnDay == "Monday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 0)
                }

                if (clickOnDay == "Tuesday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 1)
                }

                if (clickOnDay == "Wednesday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 2)
                }

                if (clickOnDay == "Thursday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 3)
                }

                if (clickOnDay == "Friday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 4)
                }

                if (clickOnDay == "Saturday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 5)
                }

                if (clickOnDay == "Sunday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 6)
                }
            }

            if (todayWeekDay == "Tuesday") {
                if (clickOnDay == "Monday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 1)
                }

                if (clickOnDay == "Tuesday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 0)
                }

                if (clickOnDay == "Wednesday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 1)
                }

                if (clickOnDay == "Thursday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 2)
                }

                if (clickOnDay == "Friday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 3)
                }

                if (clickOnDay == "Saturday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 4)
                }

                if (clickOnDay == "Sunday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 5)
                }
            }

            if (todayWeekDay == "Wednesday") {
                if (clickOnDay == "Monday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 2)
                }

                if (clickOnDay == "Tuesday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 1)
                }

                if (clickOnDay == "Wednesday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 0)
                }

                if (clickOnDay == "Thursday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 1)
                }

                if (clickOnDay == "Friday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 2)
                }

                if (clickOnDay == "Saturday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 3)
                }

                if (clickOnDay == "Sunday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 4)
                }
            }

            if (todayWeekDay == "Thursday") {
                if (clickOnDay == "Monday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 3)
                }

                if (clickOnDay == "Tuesday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 2)
                }

                if (clickOnDay == "Wednesday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 1)
                }

                if (clickOnDay == "Thursday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 0)
                }

                if (clickOnDay == "Friday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 1)
                }

                if (clickOnDay == "Saturday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 2)
                }

                if (clickOnDay == "Sunday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 3)
                }
            }

            if (todayWeekDay == "Friday") {
                if (clickOnDay == "Monday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 4)
                }

                if (clickOnDay == "Tuesday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 3)
                }

                if (clickOnDay == "Wednesday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 2)
                }

                if (clickOnDay == "Thursday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 1)
                }

                if (clickOnDay == "Friday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 0)
                }

                if (clickOnDay == "Saturday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 1)
                }

                if (clickOnDay == "Sunday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 2)
                }
            }

            if (todayWeekDay == "Saturday") {
                if (clickOnDay == "Monday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 5)
                }

                if (clickOnDay == "Tuesday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 4)
                }

                if (clickOnDay == "Wednesday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 3)
                }

                if (clickOnDay == "Thursday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 2)
                }

                if (clickOnDay == "Friday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 1)
                }

                if (clickOnDay == "Saturday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 0)
                }

                if (clickOnDay == "Sunday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 1)
                }
            }

            if (todayWeekDay == "Sunday") {
                if (clickOnDay == "Monday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 6)
                }

                if (clickOnDay == "Tuesday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 5)
                }

                if (clickOnDay == "Wednesday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 4)
                }

                if (clickOnDay == "Thursday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 3)
                }

                if (clickOnDay == "Friday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 2)
                }

                if (clickOnDay == "Saturday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByMinusDays(textViewDate.text.toString(), 1)
                }

                if (clickOnDay == "Sunday") {
                    textViewDate?.text = AppAndroidUtils.getWeekDayDatesByAddDays(textViewDate.text.toString(), 0)
                }
            }

            // selectedDate must follow the new header text before the request, because
            // callGetClinicList and the date-limit check read it.
            selectedDate = AppAndroidUtils.getDateWithDashSeparator(textViewDate.text.toString())
            // Slots are not requested directly here; callGetClinicList refreshes clinicResponse
            // and then calls setWeekDaysCallApi once it finds the same clinic.
            callGetClinicList(doctor.doctor_id ?: "", selectedDate)
        }
    }

    /**
     * Requests slots for the date now in the header, with the same clinic-type rules as the first
     * load. It is reached from callGetClinicList after clinicResponse has been refreshed.
     */
    private fun setWeekDaysCallApi() {

        val date = AppAndroidUtils.getDateWithDashSeparator(textViewDate.text.toString())

        when (typeOfClinic) {

            "OFFLINE", "service" -> {

                callAppointmentTimeSlotApi(doctor.doctor_id ?: "", selectedClinicId, date, schedule)
            }

            "ONLINE" -> {

                callAppointmentTimeSlotApi(doctor.doctor_id ?: "", selectedClinicId, date, "")
            }
        }
    }

    /**
     * Styles the weekday strip from the clinic's working days. An empty or missing list hides the
     * whole strip. Otherwise working days are black and enabled, the rest gray and disabled, so
     * their taps do nothing. Every day's bottom drawable is reset to the transparent circle, which
     * clears any earlier highlight, so applySelectedWeekDay must run after this.
     */
    private fun applyClinicWorkingWeekDay() {
        if (clinicResponse.clinic_working_day.isNullOrEmpty()) {

            llWeekDays?.visibility = View.GONE
        } else {

            llWeekDays?.visibility = View.VISIBLE
            // The raw working-day list becomes one flag per weekday. Only true enables a day, so a
            // null flag counts as not working.
            val clinicWorkingDays = AppAndroidUtils.getClinicWorkingDaysAll(clinicResponse.clinic_working_day ?: ArrayList())

            // monday
            if (clinicWorkingDays.monday == true) {
                textViewMon.setTextColor(ContextCompat.getColor(this, R.color.black))
                textViewMon.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_transparent)

                textViewMon.isEnabled = true
            } else {
                textViewMon.setTextColor(ContextCompat.getColor(this, R.color.gray))
                textViewMon.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_transparent)

                textViewMon.isEnabled = false
            }

            // Tuesday
            if (clinicWorkingDays.tuesday == true) {
                textViewTue.setTextColor(ContextCompat.getColor(this, R.color.black))
                textViewTue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_transparent)

                textViewTue.isEnabled = true
            } else {
                textViewTue.setTextColor(ContextCompat.getColor(this, R.color.gray))
                textViewTue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_transparent)

                textViewTue.isEnabled = false
            }

            // Wednesday
            if (clinicWorkingDays.wednesday == true) {
                textViewWes.setTextColor(ContextCompat.getColor(this, R.color.black))
                textViewWes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_transparent)

                textViewWes.isEnabled = true
            } else {
                textViewWes.setTextColor(ContextCompat.getColor(this, R.color.gray))
                textViewWes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_transparent)

                textViewWes.isEnabled = false
            }

            // Thursday
            if (clinicWorkingDays.thursday == true) {
                textViewThu.setTextColor(ContextCompat.getColor(this, R.color.black))
                textViewThu.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_transparent)

                textViewThu.isEnabled = true
            } else {
                textViewThu.setTextColor(ContextCompat.getColor(this, R.color.gray))
                textViewThu.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_transparent)

                textViewThu.isEnabled = false
            }

            // Friday
            if (clinicWorkingDays.friday == true) {
                textViewFri.setTextColor(ContextCompat.getColor(this, R.color.black))
                textViewFri.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_transparent)

                textViewFri.isEnabled = true
            } else {
                textViewFri.setTextColor(ContextCompat.getColor(this, R.color.gray))
                textViewFri.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_transparent)

                textViewFri.isEnabled = false
            }

            // Saturday
            if (clinicWorkingDays.saturday == true) {
                textViewSat.setTextColor(ContextCompat.getColor(this, R.color.black))
                textViewSat.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_transparent)

                textViewSat.isEnabled = true
            } else {
                textViewSat.setTextColor(ContextCompat.getColor(this, R.color.gray))
                textViewSat.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_transparent)

                textViewSat.isEnabled = false
            }

            // Sunday
            if (clinicWorkingDays.sunday == true) {
                textViewSun.setTextColor(ContextCompat.getColor(this, R.color.black))
                textViewSun.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_transparent)

                textViewSun.isEnabled = true
            } else {
                textViewSun.setTextColor(ContextCompat.getColor(this, R.color.gray))
                textViewSun.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_transparent)

                textViewSun.isEnabled = false
            }
        }
    }

    /**
     * Marks the header date's weekday with the blue color and the blue circle. It only adds
     * styling and does not clear the other days, relying on applyClinicWorkingWeekDay to reset
     * them first. An unknown or empty weekday leaves the strip unchanged.
     */
    private fun applySelectedWeekDay() {
        // get today week day
        val todayWeekDay = AppAndroidUtils.getTodayWeekDay(textViewDate.text.toString())

        if (todayWeekDay.isNotEmpty()) {
            when (todayWeekDay) {
                "Monday" -> {
                    textViewMon.setTextColor(ContextCompat.getColor(this, R.color.blue_header_color))
                    textViewMon.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_blue_10dp)
                }

                "Tuesday" -> {
                    textViewTue.setTextColor(ContextCompat.getColor(this, R.color.blue_header_color))
                    textViewTue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_blue_10dp)
                }

                "Wednesday" -> {
                    textViewWes.setTextColor(ContextCompat.getColor(this, R.color.blue_header_color))
                    textViewWes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_blue_10dp)
                }

                "Thursday" -> {
                    textViewThu.setTextColor(ContextCompat.getColor(this, R.color.blue_header_color))
                    textViewThu.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_blue_10dp)
                }

                "Friday" -> {
                    textViewFri.setTextColor(ContextCompat.getColor(this, R.color.blue_header_color))
                    textViewFri.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_blue_10dp)
                }

                "Saturday" -> {
                    textViewSat.setTextColor(ContextCompat.getColor(this, R.color.blue_header_color))
                    textViewSat.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_blue_10dp)
                }

                "Sunday" -> {
                    textViewSun.setTextColor(ContextCompat.getColor(this, R.color.blue_header_color))
                    textViewSun.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_circle_blue_10dp)
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Handles a date picked in the dialog. Day, one-based month and year are joined into the
     * dash-separated form and turned back into display text. Picking the date already shown skips
     * both requests but still re-runs the date-limit check.
     */
    private fun setHeaderDateAndCallApi(dayOfMonth: Int, month: Int, year: Int) {
        selectedDate = AppAndroidUtils.getDateWithDashSeparator(dayOfMonth, month, year)
        val date = AppAndroidUtils.getDateMMMddYYYYformat(selectedDate)
        if (textViewDate?.text?.trim() != date.trim()) {
            textViewDate?.text = date
            // The clinic list is refreshed for the new date while the slot request below goes out
            // with the current clinic details. callGetClinicList issues its own slot request once
            // it matches the clinic.
            callGetClinicList(doctor.doctor_id ?: "", selectedDate)
            when (typeOfClinic) {

                "OFFLINE", "service" -> {

                    callAppointmentTimeSlotApi(doctor.doctor_id ?: "", selectedClinicId, selectedDate, schedule)
                }

                "ONLINE" -> {
                    callAppointmentTimeSlotApi(doctor.doctor_id ?: "", selectedClinicId, selectedDate, "")
                }
            }
        }

        // Run on every pick, even an unchanged one, so the too-far-ahead message stays in step
        // with selectedDate.
        checkSelectedDateIsMoreThanGivenDays()
    }

    /**
     * Limits how far ahead a booking may be for two flavors: flavorIndia allows 5 days and
     * flavorJuliet 1, each with its own message, and all other flavors return at once. When
     * selectedDate lies past the limit, the message goes into the no-data layout and every slot
     * view is hidden. setTimeSlotData calls this again at its end, because an arriving response
     * would otherwise show the slots again.
     */
    private fun checkSelectedDateIsMoreThanGivenDays() {
        val message: String
        val days: Int
        if (BuildConfig.FLAVOR == "flavorIndia") {
            message = getString(R.string.book_five_days_prior)
            days = 5
        } else if (BuildConfig.FLAVOR == "flavorJuliet") {
            message = getString(R.string.book_one_day_prior)
            days = 1
        } else {
            return
        }

        if (AppDateTimeUtils.isDateMoreThanGivenDaysAway(selectedDate, days)) {
            textViewNoData.text = message
            layoutNoInternet.visibility = View.VISIBLE
            setViewVisibilityBasedOnData(View.GONE)
        }
    }

    /**
     * Fetches slots for one doctor, clinic and date. Without a connection it shows the no-internet
     * message inline and returns before the loader appears. The request runs on the IO scheduler
     * and its result is handled on the main thread. A 401 goes to handleAuthorizationFailed, any
     * other failure code shows the parsed server message, and a thrown error shows the generic
     * server error; the loader is dismissed on each path.
     */
    private fun callAppointmentTimeSlotApi(doctorId: String, clinicId: String, appointmentDate: String, schedule: String) {
        if (!NetworkUtilities.isInternet(this)) {
            textViewNoData.text = getString(R.string.no_internet_connection)
            setViewVisibilityBasedOnData(View.GONE)
            layoutNoInternet?.visibility = View.VISIBLE
            return
        }

        showLoader()

        // The date is converted to UTC before sending, and isEdit is sent along with the doctor,
        // clinic and schedule.
        disposableTimeSlots = RetrofitApiClient.createService(ApiInterface::class.java)
                .callGetAppointmentTimeSlots(doctorId, clinicId, AppAndroidUtils.getUTCDateFromyyyyMMdd(appointmentDate), schedule, isEdit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // The schedule that was sent is passed along, so setData judges morning or
                        // evening availability for this request and not for any later change.
                        setData(response.body(), schedule)
                    } else {

                        if (response.code() == 401) {
                            handleAuthorizationFailed()
                        } else {
                            val error = ErrorUtils.parseError(response)
                            showAPIErrorDialog(error.message)
                        }
                    }

                    dismissLoader()
                }) { throwable ->
                    dismissLoader()

                    showServerError()
                }
    }

    /**
     * Turns a slot response into screen state. The raw slot list is cleared first, so stale slots
     * from an earlier date cannot be booked. For OFFLINE and service clinics, a schedule the
     * server marks unavailable shows its message instead of slots; anything else is validated.
     * Afterwards the slot label and button are hidden when the response had no slots, and the
     * weekday strip is restyled in reset-then-highlight order.
     */
    private fun setData(response: AppointmentTimeSlotResponse?, schedule: String) {

        timeSlotsListFromServer.clear()

        when (typeOfClinic) {

            "OFFLINE", "service" -> {

                // Only an explicit false from the server blocks the schedule; a missing status
                // falls through to validation. A schedule that is neither Morning nor Evening
                // validates nothing, so the slot list stays empty.
                if (schedule.isNotEmpty() && schedule.equals("Morning", true)) {
                    if (response?.clinic?.current_status?.is_available_in_morning == false) {

                        setViewsForClinicStatus()
                        textViewErrorClinicStatus.text = response.clinic?.current_status?.morning_availibility_msg ?: ""
                    } else {
                        validateTimeSlotData(response)
                    }
                } else if (schedule.isNotEmpty() && schedule.equals("Evening", true)) {
                    if (response?.clinic?.current_status?.is_available_in_evening == false) {

                        setViewsForClinicStatus()
                        textViewErrorClinicStatus.text = response.clinic?.current_status?.evening_availibility_msg ?: ""
                    } else {
                        validateTimeSlotData(response)
                    }
                }
            }

            "ONLINE" -> {

                validateTimeSlotData(response)
            }
        }

        when (typeOfClinic) {

            "OFFLINE", "service" -> {

                // Checked apart from validation because the unavailable-schedule branch above does
                // not hide the label and button itself.
                if (response?.appointment_slots?.slots.isNullOrEmpty()) {

                    textViewSlotLabel.visibility = View.GONE
                    buttonAvailableNextSlot.visibility = View.GONE
                }
            }

            "ONLINE" -> {

                // Built the same way as in validateTimeSlotData: morning slots first, then
                // evening, with a missing part counted as empty.
                val arrayList = ArrayList<Slot>()

                arrayList.addAll(response?.online_appointment_slots?.morning_slot?.slots ?: ArrayList())
                arrayList.addAll(response?.online_appointment_slots?.evening_slot?.slots ?: ArrayList())

                if (arrayList.isEmpty()) {

                    textViewSlotLabel.visibility = View.GONE
                    buttonAvailableNextSlot.visibility = View.GONE
                }
            }
        }

        applyClinicWorkingWeekDay()

        applySelectedWeekDay()
    }

    /**
     * Fills timeSlotsListFromServer from the response or shows the no-slots message. With slots,
     * the adapter's selection is reset to -1, because positions from the old list would point at
     * different slots, and setTimeSlotData then splits the list between the button and the rows.
     * With none, the no-data layout replaces all slot views, and flavorKilo adds a tappable
     * contact number to the message.
     */
    private fun validateTimeSlotData(response: AppointmentTimeSlotResponse?) {
        when (typeOfClinic) {

            "OFFLINE", "service" -> {

                if (response?.appointment_slots?.slots.isNullOrEmpty()) {
                    if (BuildConfig.FLAVOR == "flavorKilo") {
                        textViewNoData.text = getString(R.string.appointments_full) + " "
                        textViewNoData.append(clickableContactNumber("5550100199")); textViewNoData.setTextSize(18f); textViewNoData.typeface = Typeface.DEFAULT_BOLD; textViewNoData.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        textViewNoData.text = getString(R.string.no_time_slots_available)
                    }
                    layoutNoInternet?.visibility = View.VISIBLE
                    setViewVisibilityBasedOnData(View.GONE)
                } else {

                    appointmentTimeSlotListAdapter.lastSelectedPosition = -1
                    if (BuildConfig.FLAVOR == "flavorLima" || BuildConfig.FLAVOR == "flavorMike") {
                        // flavorLima and flavorMike drop every third slot of the schedule before
                        // display. The non-null assertion holds because the empty case was handled
                        // above.
                        timeSlotsListFromServer.addAll(blockMultipleOfThreeSlots(response?.appointment_slots?.slots!!))
                    } else {
                        timeSlotsListFromServer.addAll(response?.appointment_slots?.slots!!)
                    }
                    layoutNoInternet?.visibility = View.GONE

                    setTimeSlotData()
                }
            }
            "ONLINE" -> {

                // ONLINE responses carry separate morning and evening lists, joined morning first,
                // so the morning slots lead the list.
                val arrayList = ArrayList<Slot>().apply {
                    addAll(response?.online_appointment_slots?.morning_slot?.slots ?: ArrayList())
                    addAll(response?.online_appointment_slots?.evening_slot?.slots ?: ArrayList())
                }

                if (arrayList.isEmpty()) {

                    if (BuildConfig.FLAVOR == "flavorKilo") {
                        textViewNoData.text = getString(R.string.appointments_full) + " "
                        textViewNoData.append(clickableContactNumber("5550100199")); textViewNoData.setTextSize(18f); textViewNoData.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        textViewNoData.text = getString(R.string.no_time_slots_available)
                    }
                    layoutNoInternet?.visibility = View.VISIBLE
                    setViewVisibilityBasedOnData(View.GONE)
                } else {

                    appointmentTimeSlotListAdapter.lastSelectedPosition = -1
                    timeSlotsListFromServer.addAll(arrayList)
                    layoutNoInternet?.visibility = View.GONE

                    setTimeSlotData()
                }
            }
        }
    }

    /**
     * Splits the server slots between buttonAvailableNextSlot and the list. Normally the button
     * shows slot 0 and the list gets slots 1 onward, so no slot appears twice; with exactly one
     * slot the list stays empty and its views stay hidden. When editing on the booked date, the
     * button shows the booked slot, labelled as confirmed, and the list gets every server slot.
     * The button is reset to its unselected look first and clicked at the end.
     */
    private fun setTimeSlotData() {
        timeSlotsList.clear()
        textViewSlotLabel.visibility = View.VISIBLE
        buttonAvailableNextSlot.visibility = View.VISIBLE

        // Only ONLINE clinics get the video-camera icon on the button; other types keep whatever
        // drawable the button already has.
        if (typeOfClinic == "ONLINE") {
            buttonAvailableNextSlot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_videocam_blue_24dp, 0)
        }

        // The tag is the selection flag read by onListItemClick and onNextButtonClick; both
        // strings must match exactly, case included.
        buttonAvailableNextSlot.tag = "NotSelected"
        buttonAvailableNextSlot.setTextColor(ContextCompat.getColor(this, R.color.blue_text_color))
        buttonAvailableNextSlot.setBackgroundResource(R.drawable.rounded_blue_border)

        // Edit mode applies only while the date is still the one the screen opened with; after a
        // date change an edit is handled like a new booking.
        if (isEdit && currentSelectedDate == selectedDate) {
            selectedTimeSlot = Slot(
                true,
                appointmentTimeSlot.end_time,
                appointmentTimeSlot.schedule,
                appointmentTimeSlot.start_time
            )

            // INVISIBLE rather than GONE keeps the button's layout space; onListItemClick shows it
            // again when a row is picked.
            buttonNext.visibility = View.INVISIBLE

            textViewSlotLabel.text = getString(R.string.confirmed_slot)
            textViewMoreSlot?.text = getString(R.string.change_the_slot)

            // The non-null assertions rely on the edited appointment carrying both times.
            buttonAvailableNextSlot.text =
                "${AppAndroidUtils.getTimeFromUTC(selectedTimeSlot.start_time!!)}-${AppAndroidUtils.getTimeFromUTC(selectedTimeSlot.end_time!!)}"

            print(schedule)

            // Here every server slot goes into the list, slot 0 included, because the button shows
            // the booked slot rather than slot 0.
            if (timeSlotsListFromServer.size > 1) {
                timeSlotsList.addAll(timeSlotsListFromServer)

                setViewVisibilityBasedOnData(View.VISIBLE)
                textViewErrorClinicStatus.visibility = View.GONE
            }

            appointmentTimeSlotListAdapter.notifyDataSetChanged()
            buttonAvailableNextSlot.callOnClick()
        } else {
            buttonNext.visibility = View.VISIBLE

            textViewSlotLabel.text = getString(R.string.next_available_slot)
            textViewMoreSlot?.text = getString(R.string.search_for_more_slots)

            // Slot 0 is read without a size check; validateTimeSlotData calls this method only
            // when the list is non-empty.
            buttonAvailableNextSlot.text =
                "${AppAndroidUtils.getTimeFromUTC(timeSlotsListFromServer[0].start_time!!)}-${AppAndroidUtils.getTimeFromUTC(timeSlotsListFromServer[0].end_time!!)}"

            // flavorIndia limits the list according to whether the schedule's consultation hours
            // have started.
            if (BuildConfig.FLAVOR == "flavorIndia") {
                updateDrGaneshAppTimeSlots()
            } else {
                print(schedule)

                if (timeSlotsListFromServer.size > 1) {
                    timeSlotsList.addAll(timeSlotsListFromServer)
                    // Slot 0 is already on the button, so it is removed from the list.
                    timeSlotsList.removeAt(0)

                    setViewVisibilityBasedOnData(View.VISIBLE)
                    textViewErrorClinicStatus.visibility = View.GONE
                }

                appointmentTimeSlotListAdapter.notifyDataSetChanged()
            }

            textViewSlotLabel.text = getString(R.string.next_available_slot)
            textViewMoreSlot?.text = getString(R.string.search_for_more_slots)
        }

        // Clicks the button after the list is filled, so the button's click handler runs once the
        // rows already exist.
        buttonAvailableNextSlot.callOnClick()

        // check whether the booking date is further away than allowed
        checkSelectedDateIsMoreThanGivenDays()
    }

    /**
     * flavorIndia's list rule, applied only with more than one slot. If the current time lies
     * within the schedule's consultation hours, every slot after slot 0 is listed. Otherwise only
     * the first 20 slots are taken and slot 0 is dropped, leaving at most 19 rows. A notice about
     * that limit is shown unless the five-days-ahead message is already in the no-data text. With
     * one slot or none the list stays empty.
     */
    private fun updateDrGaneshAppTimeSlots() {
        if (timeSlotsListFromServer.size > 1) {
            if (isOPDHasStarted()) {

                timeSlotsList.addAll(timeSlotsListFromServer)
                timeSlotsList.removeAt(0)

                setViewVisibilityBasedOnData(View.VISIBLE)
                textViewErrorClinicStatus.visibility = View.GONE
            } else {

                if (textViewNoData.text != getString(R.string.book_five_days_prior)) {
                    AppAndroidUtils.messagePopUpDialog(this, getString(R.string.hint_notice), getString(R.string.twenty_slots_availabel))
                }

                // take(20) keeps the first twenty in server order, and removeAt(0) then drops the
                // one already on the button, so 25 server slots give 19 rows.
                timeSlotsList.addAll(timeSlotsListFromServer.take(20))
                timeSlotsList.removeAt(0)

                setViewVisibilityBasedOnData(View.VISIBLE)
                textViewErrorClinicStatus.visibility = View.GONE
            }
        }

        appointmentTimeSlotListAdapter.notifyDataSetChanged()
    }

    /**
     * True only when the schedule is Morning or Evening and the current time lies between that
     * schedule's start and end in clinicResponse; any other schedule counts as not started.
     */
    private fun isOPDHasStarted(): Boolean {
        return if (schedule == "Morning") {
            AppDateTimeUtils.isCurrentTimeInTwoDateRange(clinicResponse.consultation_time?.morning_start_time, clinicResponse.consultation_time?.morning_end_time)
        } else if (schedule == "Evening") {
            AppDateTimeUtils.isCurrentTimeInTwoDateRange(clinicResponse.consultation_time?.evening_start_time, clinicResponse.consultation_time?.evening_end_time)
        } else {
            false
        }
    }

    /**
     * Shows or hides all slot views together, buttonNext included. textViewErrorClinicStatus and
     * the no-data layout are left to the callers.
     */
    private fun setViewVisibilityBasedOnData(visibility: Int) {
        textViewSlotLabel.visibility = visibility
        buttonAvailableNextSlot.visibility = visibility
        textViewMoreSlot?.visibility = visibility
        iconArrowUp?.visibility = visibility
        recyclerViewTimeSlots?.visibility = visibility
        iconArrowDown?.visibility = visibility
        buttonNext.visibility = visibility
    }

    /**
     * Used when the server marks the chosen schedule unavailable: the list, arrows and next button
     * are hidden and the status message is shown. The slot label and button are left to setData,
     * which hides them when the response had no slots.
     */
    private fun setViewsForClinicStatus() {
        textViewMoreSlot?.visibility = View.GONE
        iconArrowUp?.visibility = View.GONE
        recyclerViewTimeSlots?.visibility = View.GONE
        iconArrowDown?.visibility = View.GONE
        buttonNext.visibility = View.GONE
        textViewErrorClinicStatus.visibility = View.VISIBLE
    }

    /**
     * Called by the adapter when a row is tapped. The row's position is kept in the adapter's
     * lastSelectedPosition, so this method only deselects the single-slot button and shows
     * buttonNext again.
     */
    override fun onListItemClick(item: Int) {
        buttonNext.visibility = View.VISIBLE

        if (buttonAvailableNextSlot.tag == "selected") {

            buttonAvailableNextSlot.tag = "NotSelected"
            buttonAvailableNextSlot.setTextColor(ContextCompat.getColor(this, R.color.blue_text_color))
            buttonAvailableNextSlot.setBackgroundResource(R.drawable.rounded_blue_border)
        }
    }

    /**
     * Marks the next-available button as the selection and clears any row choice by setting
     * lastSelectedPosition to -1 and redrawing, so one slot is chosen at a time. In edit mode on
     * the booked date, buttonNext is hidden while the booked slot is the one selected.
     */
    fun onNextSlotButtonClick(view: View) {
        if (isEdit && currentSelectedDate == selectedDate) {
            buttonNext.visibility = View.INVISIBLE
        }

        buttonAvailableNextSlot.tag = "selected"
        buttonAvailableNextSlot.setTextColor(ContextCompat.getColor(this, R.color.white))
        buttonAvailableNextSlot.setBackgroundResource(R.drawable.selected_time_slot)

        appointmentTimeSlotListAdapter.lastSelectedPosition = -1
        appointmentTimeSlotListAdapter.notifyDataSetChanged()
    }

    /**
     * Picks the slot and opens the next screen. With no server slots it shows the no-slots dialog,
     * with the contact number for flavorKilo. With the button unselected and no row chosen, it
     * asks for a slot. Otherwise the button stands for slot 0 of the server list, and a row stands
     * for its position in timeSlotsList. Normally that position is one behind the server list,
     * because slot 0 was removed there.
     */
    fun onNextButtonClick(view: View) {
        if (timeSlotsListFromServer.isEmpty()) {

            if (BuildConfig.FLAVOR == "flavorKilo") {
                showValidationDialog(getString(R.string.appointments_full) + " 5550100199")
            } else {
                showValidationDialog(getString(R.string.no_time_slots_available))
            }

            return
        }

        if (buttonAvailableNextSlot.tag == "NotSelected") {
            if (appointmentTimeSlotListAdapter.lastSelectedPosition == -1) {
                showValidationDialog(getString(R.string.error_select_timeslot))
                return
            }
        }

        selectedTimeSlot = if (buttonAvailableNextSlot.tag == "selected") {
            timeSlotsListFromServer[0] // single
        } else {
            timeSlotsList[appointmentTimeSlotListAdapter.lastSelectedPosition] // multiple
        }


        // The purpose-of-visit screen is skipped when editing, for flavorIndia, or when a video
        // fee was passed. In those cases the preview opens directly with purposeOfVisit as set
        // here.
        if (isEdit || (BuildConfig.FLAVOR == "flavorIndia") || videoFee.isNotEmpty()) {

            openAppointmentPreviewActivity()
        } else {

            openAppointmentPOVActivity()
        }
    }

    /**
     * Passes the header display text as the date, not selectedDate, together with the chosen slot
     * and the clinic details.
     */
    private fun openAppointmentPreviewActivity() {

        startActivity(
            AppointmentPreviewActivity.getIntent(
                this,
                doctor,
                childId,
                childName,
                textViewDate.text.toString(),
                selectedTimeSlot,
                selectedClinicId,
                selectedClinicName,
                isEdit,
                selectedAppointmentId,
                clinicLogoUrl,
                typeOfClinic,
                videoFee,
                clinicServiceId,
                bookingType,
                purposeOfVisit,
                clinicResponse
            )
        )

        AppAndroidUtils.startFwdAnimation(this)
    }

    /**
     * Takes the same arguments as the preview screen, except that the clinic's custom purposes of
     * visit replace purposeOfVisit, with an empty list when the clinic has none.
     */
    private fun openAppointmentPOVActivity() {

        startActivity(
            AppointmentPOVActivity.getIntent(
                this,
                doctor,
                childId,
                childName,
                textViewDate.text.toString(),
                selectedTimeSlot,
                selectedClinicId,
                selectedClinicName,
                isEdit,
                selectedAppointmentId,
                clinicLogoUrl,
                typeOfClinic,
                videoFee,
                clinicServiceId,
                bookingType,
                clinicResponse.custom_purpose_of_visits ?: ArrayList(),
                clinicResponse
            )
        )

        AppAndroidUtils.startFwdAnimation(this)
    }

    /**
     * Both requests are disposed when the screen stops, so a response arriving afterwards updates
     * nothing, and the loader is dismissed in case a request was still running.
     */
    override fun onStop() {
        super.onStop()
        disposableTimeSlots?.dispose()
        disposableGetClinicList?.dispose()
        dismissLoader()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        startBackAnimation(this)
    }

    /**
     * Turns two timestamps with a zone offset into "hh:mm a" text in the device's default zone,
     * returned as start then end. A start whose time is 09:30 in the device zone becomes "09:30
     * AM". Any parse failure returns two empty strings, including a null input, which toString
     * turns into the text "null".
     */
    fun opdTimings(startTime: String?, endTime: String?): Array<String> {
        return try {
            // Parse the input timings
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
            val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

            val fromTimeParsed = inputFormat.parse(startTime.toString())
            val toTimeParsed = inputFormat.parse(endTime.toString())

            // Format the parsed times to output format
            arrayOf(outputFormat.format(fromTimeParsed ?: Date()), outputFormat.format(toTimeParsed ?: Date()))
        } catch (e: Exception) {
            e.printStackTrace()
            arrayOf("", "")
        }
    }

    /**
     * Removes every third slot of the schedule for the flavors that call it. The slot length comes
     * from the first slot, and the schedule's start and end come from clinicResponse. Whole slots
     * in the schedule are counted, and zero-based positions 2, 5, 8 and onward are blocked. A
     * 3-hour schedule with 30-minute slots gives 6 positions, so the slots starting 60 and 150
     * minutes after the schedule start are removed. Any exception returns the input unfiltered.
     */
    private fun blockMultipleOfThreeSlots(arrayOfSlots: List<Slot>): Collection<Slot> {
        return try {
            val blockedTimingsFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
            val blockedTimingsList = ArrayList<Date>()

            // Any schedule other than Evening uses the morning hours.
            val startTimeSchedule = if (schedule == "Evening") clinicResponse.consultation_time?.evening_start_time ?: "" else clinicResponse.consultation_time?.morning_start_time ?: ""
            val endTimeSchedule = if (schedule == "Evening") clinicResponse.consultation_time?.evening_end_time ?: "" else clinicResponse.consultation_time?.morning_end_time ?: ""

            // The first slot sets the slot length; an empty list makes this index throw, and the
            // catch then returns the empty list as it came.
            val firstSlotStartTime = blockedTimingsFormat.parse(arrayOfSlots[0].start_time ?: "")
            val firstSlotEndTime = blockedTimingsFormat.parse(arrayOfSlots[0].end_time ?: "")

            val startTime = blockedTimingsFormat.parse(startTimeSchedule)
            val endTime = blockedTimingsFormat.parse(endTimeSchedule)

            if (firstSlotStartTime != null && firstSlotEndTime != null && startTime != null && endTime != null) {
                val slotDuration = (firstSlotEndTime.time - firstSlotStartTime.time)

                // Integer division counts only whole slots: a 3 hour 15 minute schedule with
                // 30-minute slots gives 6. A zero-length first slot throws here, and the input
                // comes back unchanged.
                val iterations = ((endTime.time - startTime.time) / slotDuration).toInt()
                for (i in 0 until iterations) {
                    if (i % 3 == 2) { // Every third slot
                        blockedTimingsList.add(Date(startTime.time + i * slotDuration))
                    }
                }

                // Slots are matched by exact start instant, since Date equality compares
                // milliseconds. The same moment written with another offset still matches, while a
                // slot off the grid is kept.
                arrayOfSlots.filterNot { blockedTimingsList.contains(blockedTimingsFormat.parse(it.start_time ?: "")!!) }
            } else {
                arrayOfSlots
            }
        } catch (e: Exception) {
            e.printStackTrace()
            arrayOfSlots
        }
    }

    /**
     * Reloads the doctor's clinics for a date and refreshes clinicResponse from the entry with the
     * same id, after which setWeekDaysCallApi requests the slots. Without a connection it shows
     * the no-internet dialog, where the slot request shows the message inline. A 401 goes to
     * handleAuthorizationFailed, other codes show the parsed message and thrown errors show the
     * server error; the loader is dismissed on each path.
     */
    private fun callGetClinicList(doctorId: String, appointmentDate: String) {
        if (!NetworkUtilities.isInternet(this)) {

            showNoInternetDialog()
            return
        }
        showLoader()
        disposableGetClinicList = RetrofitApiClient.createService(ApiInterface::class.java).callGetClinicList(doctorId, AppAndroidUtils.getUTCDateFromyyyyMMdd(appointmentDate)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({ response ->
            if (response.isSuccessful) {
                val listClinic = response.body()
                // The earlier date's slots are dropped, so none can be booked under this date; the
                // matching clinic's slots are loaded again below.
                timeSlotsListFromServer.clear()
                // Slot views stay hidden until the new slots arrive.
                setViewVisibilityBasedOnData(View.GONE)
                // An empty clinic list for the date shows an error.
                if (listClinic!!.isEmpty()) {
                    showAPIErrorDialog(getString(R.string.no_data_available))
                } else {
                    for (clinic in listClinic) {
                        // The clinic is matched by id against the one this screen opened with. If
                        // none matches, clinicResponse keeps its old value and no slots are
                        // loaded.
                        if (clinic.id == clinicResponse.id) {
                            clinicResponse = clinic
                            setWeekDaysCallApi()
                            break
                        }
                    }
                }
            } else {
                if (response.code() == 401) {
                    handleAuthorizationFailed()
                } else {
                    val error = ErrorUtils.parseError(response)
                    showAPIErrorDialog(error.message)
                }
            }
            dismissLoader()
        }) { throwable ->
            dismissLoader()
            showServerError()
        }
    }
}
