package com.soldarel.connect.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soldarel.connect.BuildConfig
import com.soldarel.connect.R
import com.soldarel.connect.activity.AppointmentTimeSlotActivity
import com.soldarel.connect.activity.BookAnAppointmentActivity
import com.soldarel.connect.activity.BuyOnlineConsultationActivity
import com.soldarel.connect.activity.ClinicProfileActivity
import com.soldarel.connect.activity.DoctorWithClinicListActivity
import com.soldarel.connect.adapters.ClinicDoctorsListAdapter
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.base.BaseFragment
import com.soldarel.connect.chat.utils.SharedPrefsHelper
import com.soldarel.connect.chat.utils.chat.ChatHelper
import com.soldarel.connect.chat.utils.chat.ChatInitHelper
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.interfaces.SimpleCallbackListener
import com.soldarel.connect.model.appointment.DoctorCurrentStatus
import com.soldarel.connect.model.appointment.GetClinicListResponse
import com.soldarel.connect.model.appointment.OtherDoctor
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.AppCommonUtils
import com.soldarel.connect.util.AppDateTimeUtils
import com.soldarel.connect.util.AppWaitDialog
import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.exception.QBChatException
import com.quickblox.chat.listeners.QBChatDialogMessageListener
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.chat.model.QBDialogType
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.request.QBRequestGetBuilder
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import de.hdodenhof.circleimageview.CircleImageView
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

/**
 * Every chat user this screen signs in, signs up or logs in uses this same password.
 */
private const val QB_USER_PASSWORD = "YOUR_QB_USER_PASSWORD"

class DoctorWithClinicsFragment : BaseFragment(), OnListItemClickListener<Int> {

    private var listener: SimpleCallbackListener<ChildDoctor>? = null

    private var clinic = GetClinicListResponse()
    private var doctor = ChildDoctor()
    private var children = Children()
    private var headerDate = ""

    private var chatQBUser: QBUser? = null
    private var chatMessageListener: QBChatDialogMessageListener? = null
    private var totalUnreadChat = 0
    private var mActivity: DoctorWithClinicListActivity? = null
    private var mAppWaitDialog: AppWaitDialog? = null


    /**
     * The cast throws unless the host is DoctorWithClinicListActivity, so this fragment can only
     * be placed in that activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAppWaitDialog = AppWaitDialog(requireActivity())
        mActivity = requireActivity() as DoctorWithClinicListActivity
    }


    private var otherDoctors = ArrayList<OtherDoctor>()

    /**
     * Arguments are read here and not in setUpDataWithView, because onActivityCreated runs after
     * onViewCreated. The chat sign-in below needs children.id, so it must come after they are
     * read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clinic = arguments?.getParcelable("clinic") ?: GetClinicListResponse()
        doctor = arguments?.getParcelable("child_doctor") ?: ChildDoctor()
        children = arguments?.getParcelable("selected_child") ?: Children()
        headerDate = arguments?.getString("selected_date") ?: ""
        otherDoctors = arguments?.getParcelableArrayList("MODEL_LIST") ?: ArrayList()
        // This and onResume each start a sign-in on first display. The guard in
        // registerChatListener keeps the second callback from adding another listener.
        signForChatNotification()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_doctor_with_clinics, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpDataWithView()

    }


    /**
     * One try covers the whole setup, so any step that throws skips every step after it, including
     * the flavour overrides at the end. The views found with plain calls below throw if absent
     * from the layout.
     */
    private fun setUpDataWithView() {
        try {

            if (!clinic.logo.isNullOrEmpty()) {
                Glide.with(this)
                    .load(clinic.logo)
                    .into(requireView().findViewById<CircleImageView>(R.id.imageViewClinicPic))
            } else if (BuildConfig.FLAVOR != "soldarelConnect") {
                Glide.with(this)
                    .load(R.drawable.logo)
                    .into(requireView().findViewById<CircleImageView>(R.id.imageViewClinicPic))
            }

            if (activity is DoctorWithClinicListActivity) {
                // Taps on other doctors reach the host only through this listener. With any other
                // host they are ignored.
                listener = activity as SimpleCallbackListener<ChildDoctor>
            }

            requireView().findViewById<TextView>(R.id.textViewClinicName)?.text = clinic.name
            requireView().findViewById<TextView>(R.id.textViewLocation)?.text =
                AppAndroidUtils.getClinicAddress(clinic)

            requireView().findViewById<TextView>(R.id.textViewClinicName)?.paintFlags =
                requireView().findViewById<TextView>(R.id.textViewClinicName).paintFlags or Paint.UNDERLINE_TEXT_FLAG
            requireView().findViewById<TextView>(R.id.textViewClinicName)?.setOnClickListener {
                AppAndroidUtils.hideKeyboard(activity)
                startActivity(ClinicProfileActivity.getIntent(context, clinic, doctor))
                AppAndroidUtils.startFwdAnimation(activity)
            }


            // The section shows whenever any other doctor was passed, while the adapter receives
            // only the active ones.
            if (otherDoctors.isEmpty()) {
                requireView().findViewById<RelativeLayout>(R.id.layoutOtherDoctors)?.visibility =
                    View.GONE
            } else {

                val activeDoctors = activeOtherDoctors().toMutableList()

                requireView().findViewById<RecyclerView>(R.id.recyclerViewDoctors)?.let {
                    it.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                }

                val itemsAdapter = ClinicDoctorsListAdapter(activeDoctors, requireActivity(), this)

                requireView().findViewById<RecyclerView>(R.id.recyclerViewDoctors)?.adapter =
                    itemsAdapter

                requireView().findViewById<RelativeLayout>(R.id.layoutOtherDoctors)?.visibility =
                    View.VISIBLE
            }

            // Must run after the location text is set? No: it only needs the clinic. The location
            // check below is what needs textViewLocation filled first.
            updateConsultationCharges()

            // Reads the address set at the top, so it has to stay after that assignment.
            if (requireView().findViewById<TextView>(R.id.textViewLocation)?.text.toString().isEmpty()) {
                requireView().findViewById<RelativeLayout>(R.id.rlLocation)?.visibility =
                    View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rlLocation)?.visibility =
                    View.VISIBLE
            }

            requireView().findViewById<TextView>(R.id.textViewAskQuery)?.setOnClickListener {
                if (BuildConfig.FLAVOR == "wellnessHealthcare") {
                    showClinicDetailsDialog()
                } else
                    openMessageActivity()
            }


            requireView().findViewById<RelativeLayout>(R.id.rlTeleConsult)?.setOnClickListener {
                if (AppAndroidUtils.isNetWorkAvailable()) {
                    // Same fee order as the visible row. Without a network, or with no positive
                    // fee, the tap does nothing.
                    if (clinic.current_status?.tele_consultation_fee != null && clinic.current_status?.tele_consultation_fee!! > 0) {
                        buyTeleConsultation()
                    } else if (clinic.doctor_info?.tele_consultation_fee != null && clinic.doctor_info?.tele_consultation_fee!! > 0) {
                        buyTeleConsultation()
                    }
                }

            }

            requireView().findViewById<RelativeLayout>(R.id.rlVideoConsult)?.setOnClickListener {
                if (AppAndroidUtils.isNetWorkAvailable()) {
                    // The status fee is preferred over the doctor_info fee and is passed on as
                    // text, so the time-slot screen receives the fee actually shown on the row.
                    if (clinic.current_status?.video_consultation_fee != null && clinic.current_status?.video_consultation_fee!! > 0) {
                        openTimeSlotActivity(
                            "Morning",
                            "ONLINE",
                            clinic.current_status?.video_consultation_fee.toString()
                        )
                    } else if (clinic.doctor_info?.video_consultation_fee != null && clinic.doctor_info?.video_consultation_fee!! > 0) {
                        openTimeSlotActivity(
                            "Morning",
                            "ONLINE",
                            clinic.doctor_info?.video_consultation_fee.toString()
                        )
                    }
                }

            }


            requireView().findViewById<ImageView>(R.id.imageViewLocation)?.setOnClickListener {
                AppAndroidUtils.hideKeyboard(requireActivity())
                openGoogleMap()
            }

            requireView().findViewById<RelativeLayout>(R.id.rlBookAnAppointment)?.setOnClickListener {
                AppAndroidUtils.hideKeyboard(requireActivity())
                if (BuildConfig.FLAVOR == "doctorBulao") {
                    openTimeSlotActivityForDoctorBulao()
                } else {
                    startActivity(
                        BookAnAppointmentActivity.getIntent(
                            activity = requireActivity(),
                            doctor = doctor,
                            children = children,
                            clinic = clinic,
                            selectedDate = headerDate
                        )
                    )
                }
            }

            // Plain calls here throw if the view is missing, which ends the setup before the
            // flavour block.
            requireView().findViewById<TextView>(R.id.tvLocation).setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.true_green
                )
            )

            requireView().findViewById<TextView>(R.id.label).setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.true_green
                )
            )

            // The flavour block runs last so its text, visibility and click listeners replace the
            // defaults set above.
            if (BuildConfig.FLAVOR == "healthAvenue") {
                requireView().findViewById<TextView>(R.id.label)?.text =
                    "Other services at the centre"
            } else if (BuildConfig.FLAVOR == "sampleFlavorOne") {
                requireView().findViewById<TextView>(R.id.textViewBookAnAppointment)?.text =
                    "Book Appointment at Clinic"
            } else if (BuildConfig.FLAVOR == "sampleFlavorTwo") {
                if (clinic.name == "Example Medical Institute") {
                    requireView().findViewById<TextView>(R.id.textViewInstruction).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.textViewInstruction).visibility =
                        View.GONE
                }
            } else if (BuildConfig.FLAVOR == "twacha") {
                // Compares the displayed name, which was set from clinic.name at the top of this
                // method.
                if (requireView().findViewById<TextView>(R.id.textViewClinicName).text == "Online Consult Twacha Dermatology") {
                    requireView().findViewById<RelativeLayout>(R.id.rlBookAnAppointment).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.textViewBookEmergencyCall)?.text =
                        "Book Phone Consultation"
                }
            } else if (BuildConfig.FLAVOR == "withLoveWeCare") {
                requireView().findViewById<TextView>(R.id.label)?.text =
                    "Other Psychologists"
            } else if (BuildConfig.FLAVOR == "sampleFlavorThree") {
                requireView().findViewById<TextView>(R.id.textViewBookEmergencyCall)?.text =
                    "Book Tele Consultation"
            } else if (BuildConfig.FLAVOR == "petalsClinicWagholiPune") {
                requireView().findViewById<TextView>(R.id.textViewBookEmergencyCall)?.text =
                    "Book Tele Consultation"
            } else if (BuildConfig.FLAVOR == "rxHpathy") {
                requireView().findViewById<TextView>(R.id.textViewVideoConsultationLink)?.text =
                    "Book Follow-up Appointment"
            } else if (BuildConfig.FLAVOR == "zipclinik") {
                requireView().findViewById<TextView>(R.id.label)?.text =
                    "Other doctors"
            } else if (BuildConfig.FLAVOR == "aasthaDental") {
                requireView().findViewById<RelativeLayout>(R.id.layoutOtherDoctors)?.visibility =
                    View.GONE
            } else if (BuildConfig.FLAVOR == "sampleFlavorFour") {
                requireView().findViewById<TextView>(R.id.textViewBookEmergencyCall)?.text =
                    getString(R.string.night_tele_consultation)
                requireView().findViewById<TextView>(R.id.textViewInstruction1).visibility =
                    View.VISIBLE
            } else if (BuildConfig.FLAVOR == "sampleFlavorFive") {
                requireView().findViewById<TextView>(R.id.textViewBookEmergencyCall)?.text =
                    "Telephonic Team Support"
            } else if (BuildConfig.FLAVOR == "sampleFlavorSix") {
                requireView().findViewById<TextView>(R.id.textViewAskQuery)?.text =
                    "Get a free 2nd Opinion"
            } else if (BuildConfig.FLAVOR == "angellife") {
                // Clears the underline added to the clinic name above while keeping its other
                // paint flags.
                requireView().findViewById<TextView>(R.id.textViewClinicName)?.paintFlags =
                    requireView().findViewById<TextView>(R.id.textViewClinicName).paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                requireView().findViewById<TextView>(R.id.textViewClinicName)?.text =
                    getString(R.string.angellife_clinic_name)
                requireView().findViewById<TextView>(R.id.label).text =
                    getString(R.string.our_centers)
                // Replaces the ask-query listener set above, so this flavour never starts the
                // in-app chat.
                requireView().findViewById<TextView>(R.id.textViewAskQuery).setOnClickListener {
                    AppCommonUtils.openWhatsAppChat(requireContext(), "910000000000")
                }
            } else if (BuildConfig.FLAVOR == "advaithaCdc") {
                requireView().findViewById<TextView>(R.id.textViewClinicName).setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.gold
                    )
                )
            } else if (BuildConfig.FLAVOR == "ishaHealthFacility") {
                requireView().findViewById<TextView>(R.id.textViewClinicName).text =
                    (activity as? BaseActivity)?.getClinicNameFofIshaHealthFacility(
                        doctor.doctor_name, clinic.name
                    )

                // Only the listed doctor names keep the booking row; every other name hides it.
                when (doctor.doctor_name) {
                    "Example Doctor" -> {
                        requireView().findViewById<RelativeLayout>(R.id.rlBookAnAppointment).visibility =
                            View.VISIBLE
                    }
                    "Example Doctor 2" -> {
                        requireView().findViewById<RelativeLayout>(R.id.rlBookAnAppointment).visibility =
                            View.VISIBLE
                    }
                    "Example Doctor 3" -> {
                        requireView().findViewById<RelativeLayout>(R.id.rlBookAnAppointment).visibility =
                            View.VISIBLE
                    }
                    else -> {
                        requireView().findViewById<RelativeLayout>(R.id.rlBookAnAppointment).visibility =
                            View.GONE
                    }
                }
            } else if (BuildConfig.FLAVOR == "sampleFlavorSeven") {
                requireView().findViewById<TextView>(R.id.textViewBookAnAppointment)
                    .setTypeface(null, Typeface.BOLD)
            } else if (BuildConfig.FLAVOR == "sampleFlavorEight") {
                requireView().findViewById<TextView>(R.id.textViewBookAnAppointment).text =
                    getString(R.string.book_an_appointment_caps)
                requireView().findViewById<TextView>(R.id.textViewBookAnAppointment)
                    .setTypeface(null, Typeface.BOLD)
            } else if (BuildConfig.FLAVOR == "arogyamTherapy") {
                requireView().findViewById<TextView>(R.id.textViewInstruction1).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewInstruction1)?.text =
                    "Disclaimer: The online payment for clinic appointment will be considered and deducted from the total consultation / Treatment charges. If you do not arrive at clinic on appointment date / time, same will be forfeited."
            } else if (BuildConfig.FLAVOR == "ayurmantraAyurvedaWellness") {
                requireView().findViewById<TextView>(R.id.textViewBookEmergencyCall).text =
                    getString(R.string.hint_book_phone_consultation)
                requireView().findViewById<TextView>(R.id.textViewBookAnAppointment).text =
                    getString(R.string.hint_book_walkin_appointment)
            } else if (BuildConfig.FLAVOR == "lmshc") {
                requireView().findViewById<TextView>(R.id.textViewBookEmergencyCall).text =
                    getString(R.string.call)
                requireView().findViewById<TextView>(R.id.textViewTeleConsultationAmount).visibility =
                    View.GONE
                // Replaces the tele row's fee-based listener, so a tap dials instead of buying a
                // consultation.
                requireView().findViewById<RelativeLayout>(R.id.rlTeleConsult).setOnClickListener {
                    (activity as? BaseActivity)?.openDialPad("9000000000")
                }
            } else if (BuildConfig.FLAVOR == "doctorBulao") {
                requireView().findViewById<TextView>(R.id.textViewClinicName)?.text =
                    getString(R.string.physiotherapy_appointments)
                // setOnClickListener marks the view clickable, so this has to come after it to
                // stop the earlier listener from firing.
                requireView().findViewById<TextView>(R.id.textViewClinicName).isClickable = false
            } else if (BuildConfig.FLAVOR == "dermatocare" || BuildConfig.FLAVOR == "theOncologist") {
                requireView().findViewById<RelativeLayout>(R.id.rlBookAnAppointment).visibility =
                    View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Not cancelable, so only the Done button closes it.
     */
    private fun showClinicDetailsDialog() {
        val dialog: Dialog? = activity?.let { Dialog(it, R.style.AlertDialogTheme) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.dialog_call_message)

        dialog?.findViewById<Button>(R.id.buttonDone)!!.setOnClickListener {
            dialog?.dismiss()
        }

        dialog?.show()
    }

    /**
     * The shown address is URL-encoded into the q parameter, so "12 Main St, City" becomes
     * "12%20Main%20St%2C%20City".
     */
    private fun openGoogleMap() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.co.in/maps?q=" + Uri.encode(requireView().findViewById<TextView>(
                    R.id.textViewLocation
                )?.text.toString()))
            )
        )
    }

    private fun buyTeleConsultation() {
        try {
            val intent = BuyOnlineConsultationActivity.getIntent(
                activity = requireActivity(),
                getClinicListRes = clinic,
                doctor = doctor,
                children = children,
                apptType = "Tele-consultation",
                headerDate = this.headerDate
            )
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateConsultationCharges() {
        try {
            // Only an explicit false shows the ask-query box. A null status or null flag hides it.
            if (clinic.current_status?.block_ask_question == false) {
                requireView().findViewById<FrameLayout>(R.id.flAskQuery)?.visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<FrameLayout>(R.id.flAskQuery)?.visibility =
                    View.GONE
            }

            val floatProvisionalAmount = getAppointmentCharges(clinic.current_status)

            if (clinic.current_status?.pay_now == true && floatProvisionalAmount > 0) {
                // Writing the computed amount back into the clinic's status means any later pass
                // through getAppointmentCharges takes its first branch and returns this same
                // value, and the clinic handed to the booking screens carries it. It is stored
                // only when pay_now is true and the amount is above zero.
                clinic.current_status?.minimum_amt_to_pay_before_appt = floatProvisionalAmount

                requireView().findViewById<TextView>(R.id.textViewBookAppointmentAmount)?.let {
                    it.text =
                        getString(R.string.hint_rupee) + String.format(
                            "%.0f", floatProvisionalAmount
                        )
                }
            }

            // These three cases hold exactly when both flags are non-null and at least one is
            // true. A null schedule, or a null morning or evening flag, hides the tele row.
            if ((clinic.consultation_time?.is_active_evening == true && clinic.consultation_time?.is_active_morning == true) ||
                (clinic.consultation_time?.is_active_evening == false && clinic.consultation_time?.is_active_morning == true) ||
                (clinic.consultation_time?.is_active_evening == true && clinic.consultation_time?.is_active_morning == false)
            ) {
                //show
                if (clinic.current_status?.block_tele_consultation == false) {
                    // The status fee wins over the doctor_info fee, and either must be above zero.
                    // The click handler on this row uses the same order, so a visible row always
                    // has a fee to act on.
                    if (clinic.current_status?.tele_consultation_fee != null && clinic.current_status?.tele_consultation_fee!! > 0) {
                        requireView().findViewById<TextView>(R.id.textViewTeleConsultationAmount)
                            ?.let {
                                it.text =
                                    getString(R.string.hint_rupee) + clinic.current_status?.tele_consultation_fee
                            }
                        requireView().findViewById<RelativeLayout>(R.id.rlTeleConsult)?.visibility =
                            View.VISIBLE

                    } else if (clinic.doctor_info?.tele_consultation_fee != null && clinic.doctor_info?.tele_consultation_fee!! > 0) {
                        requireView().findViewById<TextView>(R.id.textViewTeleConsultationAmount)
                            ?.let { it.text = getString(R.string.hint_rupee) + clinic.doctor_info?.tele_consultation_fee }
                        requireView().findViewById<RelativeLayout>(R.id.rlTeleConsult)?.visibility =
                            View.VISIBLE

                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.rlTeleConsult)?.visibility =
                            View.GONE
                    }
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rlTeleConsult)?.visibility =
                        View.GONE
                }
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rlTeleConsult)?.visibility =
                    View.GONE
            }

            // Same schedule rule as the tele row, applied to the video schedule. Null flags hide
            // the video row.
            if ((clinic.video_consultation_time?.is_active_evening == true && clinic.video_consultation_time?.is_active_morning == true) ||
                (clinic.video_consultation_time?.is_active_evening == false && clinic.video_consultation_time?.is_active_morning == true) ||
                (clinic.video_consultation_time?.is_active_evening == true && clinic.video_consultation_time?.is_active_morning == false)
            ) {
                if (clinic.current_status?.block_video_consultation == false) {


                    if (clinic.current_status?.video_consultation_fee != null && clinic.current_status?.video_consultation_fee!! > 0) {
                        requireView().findViewById<TextView>(R.id.textViewVideoConsultationAmount)
                            ?.let {
                                it.text =
                                    getString(R.string.hint_rupee) + clinic.current_status?.video_consultation_fee
                            }
                        requireView().findViewById<RelativeLayout>(R.id.rlVideoConsult)?.visibility =
                            View.VISIBLE
                    } else if (clinic.doctor_info?.video_consultation_fee != null && clinic.doctor_info?.video_consultation_fee!! > 0) {
                        requireView().findViewById<TextView>(R.id.textViewVideoConsultationAmount)
                            ?.let { it.text = getString(R.string.hint_rupee) + clinic.doctor_info?.video_consultation_fee }
                        requireView().findViewById<RelativeLayout>(R.id.rlVideoConsult)?.visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.rlVideoConsult)?.visibility =
                            View.GONE
                    }


                    // The tele row keeps what the tele schedule and block above decided.
                    if (requireView().findViewById<RelativeLayout>(R.id.rlTeleConsult)?.visibility == View.VISIBLE) {
                        if (clinic.current_status?.tele_consultation_fee != null && clinic.current_status?.tele_consultation_fee!! > 0) {
                            requireView().findViewById<TextView>(R.id.textViewTeleConsultationAmount)
                                ?.let {
                                    it.text =
                                        getString(R.string.hint_rupee) + clinic.current_status?.tele_consultation_fee
                                }
                            requireView().findViewById<RelativeLayout>(R.id.rlTeleConsult)?.visibility =
                                View.VISIBLE

                        } else if (clinic.doctor_info?.tele_consultation_fee != null && clinic.doctor_info?.tele_consultation_fee!! > 0) {
                            requireView().findViewById<TextView>(R.id.textViewTeleConsultationAmount)
                                ?.let { it.text = getString(R.string.hint_rupee) + clinic.doctor_info?.tele_consultation_fee }
                            requireView().findViewById<RelativeLayout>(R.id.rlTeleConsult)?.visibility =
                                View.VISIBLE

                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.rlTeleConsult)?.visibility =
                                View.GONE
                        }
                    }


                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rlVideoConsult)?.visibility =
                        View.GONE
                }
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rlVideoConsult)?.visibility =
                    View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Apply logic for appointment charges, so charges need to be get accordingly
    private fun getAppointmentCharges(currentStatus: DoctorCurrentStatus?): Float {

        var floatAppointmentCharges = 0f
        var isAnyCompletedAppointment = false
        var isAnyPendingAppointment = false

        appointmentList?.let {
            for (appointment in it) {
                // Only this child's appointments with a positive id and the title "Appointment
                // Created" count. Any other entry leaves both flags false.
                if (appointment.appointment?.id != null && appointment.appointment.id > 0
                    && children.id == appointment.child_id
                    && !TextUtils.isEmpty(appointment.title)
                    && appointment.title == "Appointment Created"
                ) {

                    val diffDays = AppDateTimeUtils.getDaysDifference(
                        appointment.appointment.start_time
                    )
                    // Without a positive follow-up validity, a matching appointment never counts
                    // as completed, so the follow-up charge cannot apply.
                    if (currentStatus?.followup_validity != null
                        && currentStatus.followup_validity!! > 0
                    ) {

                        // Within the follow-up window both flags become true; past it only the
                        // pending flag does. For example, with a validity of 7, an appointment 3
                        // days back sets both, and one 10 days back sets only pending.
                        if (diffDays <= currentStatus.followup_validity?.toLong()!!) {
                            isAnyPendingAppointment = true
                            isAnyCompletedAppointment = true
                        } else {
                            isAnyPendingAppointment = true
                        }
                    } else {
                        isAnyPendingAppointment = true
                    }
                }
            }
        }

        // A positive minimum amount overrides every visit-based rule below. For example, with
        // minimum 200, first visit 500 and follow-up 300, the result is 200 whatever the
        // appointment history says.
        if ((currentStatus?.minimum_amt_to_pay_before_appt ?: 0f) > 0) {
            floatAppointmentCharges =
                currentStatus?.minimum_amt_to_pay_before_appt ?: floatAppointmentCharges
        } else if (isAnyPendingAppointment && isAnyCompletedAppointment) {
            if ((currentStatus?.first_visit_charges ?: 0f) > 0
                && (currentStatus?.follow_up_visit_charges ?: 0f) > 0
            ) {
                floatAppointmentCharges =
                    currentStatus?.follow_up_visit_charges ?: floatAppointmentCharges
            } else if ((currentStatus?.first_visit_charges ?: 0f) > 0
                && (currentStatus?.follow_up_visit_charges ?: 0f) <= 0
            ) {
                floatAppointmentCharges =
                    currentStatus?.first_visit_charges ?: floatAppointmentCharges
            } else if ((currentStatus?.first_visit_charges ?: 0f) <= 0
                && (currentStatus?.follow_up_visit_charges ?: 0f) <= 0
            ) {
                floatAppointmentCharges =
                    currentStatus?.minimum_amt_to_pay_before_appt ?: floatAppointmentCharges
            } else {
                floatAppointmentCharges =
                    currentStatus?.minimum_amt_to_pay_before_appt ?: floatAppointmentCharges
            }
        } else if (!isAnyPendingAppointment) {
            if ((currentStatus?.first_visit_charges ?: 0f) > 0) {
                floatAppointmentCharges =
                    currentStatus?.first_visit_charges ?: floatAppointmentCharges
            } else {
                floatAppointmentCharges =
                    currentStatus?.minimum_amt_to_pay_before_appt ?: floatAppointmentCharges
            }
        } else if (isAnyPendingAppointment && !isAnyCompletedAppointment) {
            if ((currentStatus?.subsequent_visit_charges ?: 0f) > 0) {
                floatAppointmentCharges =
                    currentStatus?.subsequent_visit_charges ?: floatAppointmentCharges
            } else if ((currentStatus?.first_visit_charges ?: 0f) > 0) {
                floatAppointmentCharges =
                    currentStatus?.first_visit_charges ?: floatAppointmentCharges
            } else {
                floatAppointmentCharges =
                    currentStatus?.minimum_amt_to_pay_before_appt ?: floatAppointmentCharges
            }
        } else if (!isAnyCompletedAppointment) {
            if ((currentStatus?.subsequent_visit_charges ?: 0f) > 0) {
                floatAppointmentCharges =
                    currentStatus?.subsequent_visit_charges ?: floatAppointmentCharges
            } else if ((currentStatus?.first_visit_charges ?: 0f) > 0) {
                floatAppointmentCharges =
                    currentStatus?.first_visit_charges ?: floatAppointmentCharges
            } else {
                floatAppointmentCharges =
                    currentStatus?.minimum_amt_to_pay_before_appt ?: floatAppointmentCharges
            }
        } else {
            floatAppointmentCharges =
                currentStatus?.minimum_amt_to_pay_before_appt ?: floatAppointmentCharges
        }
        return floatAppointmentCharges
    }

    /**
     * The loader shown here is dismissed on each path that ends the chain: a failed sign-in other
     * than 401, a failed chat login, a failed sign-up, or the doctor lookup.
     */
    private fun openMessageActivity() {
        showLoader()
        val user = QBUser()
        // The patient's chat login is the child id plus a suffix chosen by the backend. For
        // example, child "123" gives "123-P" against the main URL and "123-P-STAGE" otherwise.
        // signForChatNotification builds the same login.
        user.login = if (BuildConfig.BASE_URL == BuildConfig.Soldarel) {
            children.id + "-P"
        } else {
            children.id + "-P-STAGE"
        }
        user.fullName = children.name
        user.password = QB_USER_PASSWORD
        user.website = children.profile_image
        signInForChatOnQuickBlox(user)
    }

    private fun signInForChatOnQuickBlox(user: QBUser) {
        QBUsers.signIn(user).performAsync(object : QBEntityCallback<QBUser> {
            override fun onSuccess(userInfo: QBUser?, bnd: Bundle?) {
                if (userInfo != null && !TextUtils.isEmpty(userInfo.fullName) && userInfo.login == userInfo.login) {
                    SharedPrefsHelper.removeQbUser()
                    chatQBUser = userInfo
                    loginToChatQuickBlox(context, userInfo)
                }
            }

            override fun onError(e: QBResponseException?) {
                AppCommonUtils.logNonFatalException(
                    e,
                    "DoctorWithClinicsFragment signInForChatOnQuickBlox onError"
                )

                e?.printStackTrace()
                // A 401 makes a sign-up with the same login and password, which then logs in to
                // chat. Other errors only close the loader.
                if (e?.httpStatusCode == 401) {
                    AppCommonUtils.logNonFatalException(
                        e,
                        "DoctorWithClinicsFragment signInForChatOnQuickBlox onError == 401"
                    )

                    signUpForChatOnQuickBlox(context, user)
                } else {
                    dismissLoader()
                }
            }
        })
    }


    internal fun loginToChatQuickBlox(context: Context?, user: QBUser?) {
        user?.let {
            // Sets the password on whatever user arrives, so a user object from a sign-in callback
            // logs in to chat with the same password as the request.
            it.password = QB_USER_PASSWORD

            ChatHelper.loginToChat(user, object : QBEntityCallback<Void> {
                override fun onSuccess(result: Void?, bundle: Bundle?) {
                    startChatWithDoctor()
                }

                override fun onError(e: QBResponseException?) {
                    AppCommonUtils.logNonFatalException(
                        e,
                        "DoctorWithClinicsFragment loginToChatQuickBlox onError"
                    )

                    dismissLoader()
                    e?.printStackTrace()
                }
            })
        }
    }

    private fun signUpForChatOnQuickBlox(context: Context?, user: QBUser) {
        QBUsers.signUp(user).performAsync(object : QBEntityCallback<QBUser> {
            override fun onSuccess(qbUser: QBUser?, bundle: Bundle) {
                SharedPrefsHelper.removeQbUser()
                chatQBUser = user
                loginToChatQuickBlox(context, user)
            }

            override fun onError(e: QBResponseException) {
                AppCommonUtils.logNonFatalException(
                    e,
                    "DoctorWithClinicsFragment signUpForChatOnQuickBlox onError"
                )

                dismissLoader()
                e.printStackTrace()
                // After a failed sign-up the chat session is logged out, and on success the same
                // user is logged in again. The loader is already closed by then.
                logoutCurrentUser(context, user)
            }
        })
    }

    internal fun startChatWithDoctor() {
        // Opening the chat hides the unread badge before the dialog is created.
        requireView().findViewById<TextView>(R.id.tvUnreadCount)?.visibility = View.GONE

        // The doctor's chat login follows the same scheme as the patient's, with "-D". For
        // example, doctor "45" gives "45-D" or "45-D-STAGE".
        val doctorLogin = if (BuildConfig.BASE_URL == BuildConfig.Soldarel) {
            doctor.doctor_id + "-D"
        } else {
            doctor.doctor_id + "-D-STAGE"
        }

        QBUsers.getUserByLogin(doctorLogin).performAsync(object : QBEntityCallback<QBUser> {
            override fun onSuccess(user: QBUser?, bnd: Bundle?) {
                dismissLoader()
                activity?.let {
                    user?.let { qbUser ->
                        val selectedUserList = ArrayList<QBUser>()
                        selectedUserList.add(qbUser)
                        ChatInitHelper.createDialogForChat(
                            it,
                            selectedUserList,
                            children.name.toString(),
                            doctor,
                            children
                        )
                    }
                }
            }

            override fun onError(e: QBResponseException?) {
                AppCommonUtils.logNonFatalException(
                    e,
                    "DoctorWithClinicsFragment startChatWithDoctor onError"
                )

                e?.printStackTrace()
                dismissLoader()
                // A 404 means the lookup found no chat user for this doctor. The ask-query button
                // is then disabled for the rest of this view's life.
                if (e?.httpStatusCode == 404) {
                    AppCommonUtils.logNonFatalException(
                        e,
                        "DoctorWithClinicsFragment startChatWithDoctor onError 404"
                    )

                    requireView().findViewById<TextView>(R.id.textViewAskQuery)?.text =
                        "Doctor is unavailable for chat"
                    requireView().findViewById<TextView>(R.id.textViewAskQuery)?.isEnabled =
                        false
                } else {
                    // Any other failure starts another sign-in, login and lookup round. If no user
                    // was signed in, nothing more happens.
                    chatQBUser?.let { showUser ->
                        signInForChatOnQuickBlox(showUser)
                    }
                }
            }
        })
    }


    internal fun logoutCurrentUser(context: Context?, user: QBUser?) {
        QBChatService.getInstance().logout(object : QBEntityCallback<Void> {
            override fun onSuccess(result: Void?, bundle: Bundle?) {
                loginToChatQuickBlox(context, user)
            }

            override fun onError(e: QBResponseException?) {
                AppCommonUtils.logNonFatalException(
                    e,
                    "DoctorWithClinicsFragment logoutCurrentUser onError"
                )

                e?.printStackTrace()
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Passes results on so EasyPermissions can report grants and denials to this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Null values become empty strings before they reach the time-slot screen, which receives the
     * video type and a fee as text.
     */
    private fun openTimeSlotActivity(schedule: String, typeOfClinic: String, videoFee: String?) {
        try {
            startActivity(
                AppointmentTimeSlotActivity.getIntent(
                    requireActivity(),
                    doctor,
                    children.id ?: "",
                    children.name ?: "",
                    headerDate,
                    clinic.id ?: "",
                    typeOfClinic,
                    videoFee ?: "",
                    schedule,
                    clinic.name ?: "",
                    false,
                    clinic,
                    0,
                    "Video-consultation"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The doctors that the other-doctors list shows, and that its taps index.
    private fun activeOtherDoctors() = otherDoctors.filter { it.is_active == true }

    /**
     * An out-of-range position throws inside the try and is only printed. A doctor without a
     * resource is passed on with an empty id.
     */
    override fun onListItemClick(item: Int) {
        try {
            // The list shows the active doctors only, so the tapped position indexes those.
            val other = activeOtherDoctors()[item]
            listener?.setData(
                ChildDoctor(
                    doctor_id = other.resource?.id ?: "",
                    doctor_name = other.name,
                    doctor_gender = other.gender,
                    doctor_profile_img = other.profile_image,
                    specialization = other.resource?.specialization,
                    education_ary = other.resource?.qualifications,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateUnreadNotificationCount() {
        val requestBuilder = QBRequestGetBuilder()
        QBRestChatService.getChatDialogs(QBDialogType.PRIVATE, requestBuilder)
            .performAsync(object : QBEntityCallback<ArrayList<QBChatDialog>> {
                override fun onSuccess(qbChatDialogs: ArrayList<QBChatDialog>?, args: Bundle?) {
                    qbChatDialogs?.let {
                        // Reset before summing, because every incoming message triggers a full
                        // recount and would otherwise add to the old total.
                        totalUnreadChat = 0
                        for (qbChatDialog in it) {
                            // A dialog counts when its name appears within the doctor's name and
                            // it belongs to the signed-in patient user. A null doctor name counts
                            // nothing.
                            val isActiveDrFound =
                                doctor.doctor_name?.contains(qbChatDialog?.name.toString())
                                    ?: false

                            if (isActiveDrFound && chatQBUser?.id == qbChatDialog?.userId) {
                                totalUnreadChat += qbChatDialog?.unreadMessageCount ?: 0
                            }
                        }
                        Timber.tag("COUNT").d("getChatDialogs >> updateUnreadNotificationCount == $totalUnreadChat")
                        // Zero or less hides the badge; above zero shows the number.
                        if (totalUnreadChat > 0) {
                            requireView().findViewById<TextView>(R.id.tvUnreadCount)?.text =
                                "" + totalUnreadChat
                            requireView().findViewById<TextView>(R.id.tvUnreadCount)?.visibility =
                                View.VISIBLE
                        } else {
                            requireView().findViewById<TextView>(R.id.tvUnreadCount)?.visibility =
                                View.GONE
                        }
                        // The listener is registered only after a first successful count, so its
                        // recounts start from a known total.
                        registerChatListener()

                    }
                }

                override fun onError(e: QBResponseException?) {
                    AppCommonUtils.logNonFatalException(
                        e,
                        "DoctorWithClinicsFragment updateUnreadNotificationCount onError"
                    )

                    e?.printStackTrace()
                }
            })
    }

    private fun registerChatListener() {
        // At most one listener at a time. Skipping while not resumed keeps a callback that arrives
        // after onPause from adding a listener that onPause has already removed.
        if (chatMessageListener != null || !isResumed) return
        chatMessageListener = object : QBChatDialogMessageListener {
            override fun processMessage(dialogId: String?, chatMessage: QBChatMessage?, senderId: Int?) {
                updateUnreadNotificationCount()
            }

            override fun processError(
                dialogId: String, e: QBChatException?, message: QBChatMessage?, senderId: Int?
            ) {
                e?.printStackTrace()
                AppCommonUtils.logNonFatalException(
                    e,
                    "DoctorWithClinicsFragment registerChatListener processError"
                )
            }
        }
        QBChatService.getInstance()?.incomingMessagesManager?.addDialogMessageListener(chatMessageListener)
    }

    private fun signForChatNotification() {
        val user = QBUser()
        // No child id means there is no chat user to sign in, so the unread count and listener are
        // never set up.
        if (children.id.isNullOrEmpty()) {
            return
        }

        user.login = if (BuildConfig.BASE_URL == BuildConfig.Soldarel) {
            children.id + "-P"
        } else {
            children.id + "-P-STAGE"
        }
        user.fullName = children.name
        user.password = QB_USER_PASSWORD
        user.website = children.profile_image
        QBUsers.signIn(user).performAsync(object : QBEntityCallback<QBUser> {
            override fun onSuccess(userInfo: QBUser?, bnd: Bundle?) {
                // No loader is involved here, so failures are only logged.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.fullName) && userInfo.login == userInfo.login) {
                    chatQBUser = userInfo
                    updateUnreadNotificationCount()
                }
            }

            override fun onError(e: QBResponseException?) {
                AppCommonUtils.logNonFatalException(
                    e,
                    "DoctorWithClinicsFragment signForChatNotification onError"
                )

                e?.printStackTrace()
            }
        })
    }


    /**
     * Books an offline morning slot with no fee, instead of the booking screen other flavours
     * open.
     */
    private fun openTimeSlotActivityForDoctorBulao() {
        startActivity(
            AppointmentTimeSlotActivity.getIntent(
                requireActivity(),
                doctor,
                children.id ?: "",
                children.name ?: "",
                headerDate,
                clinic.id ?: "",
                "OFFLINE",
                "",
                "Morning",
                clinic.name ?: "",
                false,
                clinic
            )
        )
    }

    /**
     * Runs on every return to the screen, so the unread count is refreshed and the listener
     * removed in onPause is registered again.
     */
    override fun onResume() {
        super.onResume()
        signForChatNotification()
    }

    // The listener goes with the screen; onResume signs in again and registers it anew.
    override fun onPause() {
        super.onPause()
        QBChatService.getInstance()?.incomingMessagesManager?.removeDialogMessageListener(chatMessageListener)
        chatMessageListener = null
    }
}
