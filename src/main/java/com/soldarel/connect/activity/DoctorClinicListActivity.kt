/*
 * Shows a doctor's card above a list of that doctor's clinics, and moves on to a booking or clinic
 * screen when a clinic is tapped. Callers build the launch intent with getIntent. onCreate reads
 * its extras through setUpDataWithView, then fills the doctor card and the RecyclerView adapter.
 * Camera and audio permissions are requested together on entry, then checked again one at a time
 * on each clinic tap. The next screen opens only when all three permissions are held, and denials
 * go through EasyPermissions, which can lead to the app settings dialog.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.soldarel.connect.R
import com.soldarel.connect.adapters.DoctorClinicListAdapter
import com.soldarel.connect.adapters.OnItemClickListener
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.model.appointment.GetClinicListResponse
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.AppConstants
import com.soldarel.connect.util.AppDateTimeUtils
import com.soldarel.connect.util.AppPermissionUtils
import com.soldarel.connect.util.DoctorDetailsUtils
import com.soldarel.connect.util.SharedPreferenceManager

import kotlinx.android.synthetic.main.activity_clinic_list.*

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements OnItemClickListener so the clinic adapter can report taps back to it, and
 * PermissionCallbacks so EasyPermissions can pass back request results.
 */
class DoctorClinicListActivity : BaseActivity(), OnItemClickListener,
    EasyPermissions.PermissionCallbacks {

    /**
     * Index of the last tapped clinic row, which is forwarded to DoctorWithClinicListActivity
     * along with the whole list.
     */
    private var mPosition: Int = 0
    private var doctor = ChildDoctor()
    private var children = Children()
    /**
     * Nullable because getParcelableArrayListExtra returns null when the "MODEL_LIST" extra is
     * absent; updateClinicList then falls back to an empty list.
     */
    private var clinicList: ArrayList<GetClinicListResponse>? = ArrayList()
    /**
     * When this is false, the three fields below are not read from the intent. They keep "" and 0
     * but are still forwarded to the next screen.
     */
    private var isFromServices: Boolean = false
    private var bookingType: String = ""
    private var serviceFee: String = ""
    private var clinicServiceId: Int = 0

    /**
     * Asks for all three call permissions in one system prompt with request code 1. The result
     * comes back through onRequestPermissionsResult like the EasyPermissions requests do.
     */
    private fun checkUserPermission() {
        try {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    "android.permission.CAMERA",
                    "android.permission.RECORD_AUDIO",
                    "android.permission.MODIFY_AUDIO_SETTINGS"
                ),
                1
            )
        } catch (e: java.lang.Exception) {
            e.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before setUpDataWithView, because that method and the ones
        // it calls reach views through synthetic layout properties.
        setContentView(R.layout.activity_clinic_list)
        setUpActivityToolBar(getString(R.string.select_clinic))
        setUpDataWithView()
        setUpViewListener()
    }

    fun setUpDataWithView() {
        startFwdAnimation(this)
        // A missing extra gives an empty default object, so later property reads on doctor and
        // children never run on a null object.
        doctor = intent?.getParcelableExtra(ARG_DOCTOR) ?: ChildDoctor()
        children = intent?.getParcelableExtra(ARG_CHILD) ?: Children()
        // The "MODEL_LIST" key must match the one written in getIntent.
        clinicList = intent.getParcelableArrayListExtra("MODEL_LIST")
        isFromServices = intent?.extras?.getBoolean("is_from_service") ?: false
        if (isFromServices) {
            bookingType = intent?.extras?.getString("booking_type") ?: ""
            serviceFee = intent?.extras?.getString("service_fee") ?: ""
            // getInt returns 0 when the key is absent, so the Elvis default only covers a null
            // extras bundle.
            clinicServiceId = intent?.extras?.getInt("clinic_service_id") ?: 0
        }
        // Stores the selected child as the current one, with "" used for a missing name or id.
        SharedPreferenceManager.setSelectedChildName(children.name ?: "", children.id ?: "")
        checkUserPermission()

        // Build-flavor specific clinic info and notes
        if ("flavorA" == "flavorB") {
            tvClinicInfo.visibility = View.VISIBLE
        } else {
            tvClinicInfo.visibility = View.GONE
        }
        if ("flavorA" == "flavorB") {
            tvClinicInfoHeadlines.visibility = View.VISIBLE
        } else {
            tvClinicInfoHeadlines.visibility = View.GONE
        }
        if ("flavorA" == "flavorC") {
            textViewClinicNote.visibility = View.VISIBLE
        } else {
            textViewClinicNote.visibility = View.GONE
        }
        if ("flavorA" == "flavorD") {
            textViewClinicNote.visibility = View.VISIBLE
        } else {
            textViewClinicNote.visibility = View.GONE
        }
        // Both updates run only after every extra above has been read, because they depend on
        // doctor and clinicList.
        updateDoctorCard()
        updateClinicList()
    }

    private fun updateDoctorCard() {
        // Combines the doctor name and specialization into one display string through
        // AppAndroidUtils.
        textViewDoctorName.text = AppAndroidUtils.getDoctorNameWithDr(
            doctor.doctor_name,
            doctor.specialization
        )
        if ("flavorA" == "flavorE" || "flavorA" == "flavorF") {
            textViewDoctorName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f)
        } else if ("flavorA" == "flavorG") {
            textViewLabel.visibility = View.GONE
        } else if ("flavorA" == "flavorH") {
            textViewDoctorName.setTypeface(null, Typeface.BOLD)
        } else if ("flavorA" == "flavorI") {
            textViewLabel.text = getString(R.string.clinic_of)
            textViewDocType.setTypeface(null, Typeface.BOLD_ITALIC)
        } else if ("flavorA" == "flavorJ") {
            setupDoctorScreen(
                this,
                doctor.doctor_name,
                doctorLayout,
                llDoctorCard,
                imageViewBanner
            )
        }
        textViewDocType?.text =
            DoctorDetailsUtils.getSpecialization(doctor.doctor_name ?: "", doctor.specialization ?: "")
        // The education list is joined into one comma-separated string before being passed as the
        // degree text.
        textViewDocDegree?.text =
            DoctorDetailsUtils.getDegree(
                doctor.doctor_name ?: "",
                AppAndroidUtils.convertStringArrayListToCommaSeparatedString(doctor.education_ary)
            )
        val doctorProfileUrl = doctor.doctor_profile_img
        // Any gender value other than "male", in any letter case, selects the non-male placeholder
        // image.
        val isMaleDoctor = doctor.doctor_gender.equals("male", true)
        loadDoctorImageGenderWise(doctorProfileUrl, imageViewDocPic, isMaleDoctor)
        imageViewDocPic.setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.white
            )
        )
    }

    private fun updateClinicList() {
        // The activity passes itself as the listener, so each row tap comes back through
        // onListItemClick.
        val adapter = DoctorClinicListAdapter(this.clinicList ?: ArrayList(), this)
        recyclerViewClinicList?.adapter = adapter
    }

    private fun setUpViewListener() {
        doctorLayout?.setOnClickListener {
            AppAndroidUtils.hideKeyboard(this)
            // The profile screen gets a fresh empty Children object, not the selected child.
            startActivity(DoctorProfileActivity.getIntent(this, doctor, Children()))
            AppAndroidUtils.startFwdAnimation(this)
        }
    }

    /**
     * Checks permissions in a fixed order: camera, then modify-audio, then record-audio. Each tap
     * requests only the first missing one. For example, with camera granted and modify-audio
     * missing, only modify-audio is requested and record-audio is not checked on that tap.
     */
    override fun onListItemClick(item: GetClinicListResponse, position: Int) {
        // Stored before the permission checks, so it holds the tapped row even when details do not
        // open.
        mPosition = position
        if (!AppPermissionUtils.hasCameraPermission(this)) {
            requestCameraPermission()
        } else if (!AppPermissionUtils.hasModifyAudioPermission(this)) {
            requestModifyAudioPermission()
        } else if (!AppPermissionUtils.hasRecordAudioPermission(this)) {
            requestAudioPermission()
        } else {
            openClinicDetails(item)
        }
    }

    private fun openClinicDetails(item: GetClinicListResponse) {
        AppAndroidUtils.hideKeyboard(this)
        // Today's date is given to the next screen as its starting date.
        val currentDate = AppDateTimeUtils.getCurrentMMMDDYYYYDate()
        // When coming from services, goes straight to booking with the tapped clinic. Otherwise it
        // opens DoctorWithClinicListActivity with the full list and the tapped position.
        if (isFromServices) {
            startActivity(
                BookAnAppointmentActivity.getIntent(
                    this,
                    doctor,
                    children,
                    item,
                    currentDate,
                    bookingType,
                    serviceFee,
                    clinicServiceId,
                    isFromServices
                )
            )
            AppAndroidUtils.startFwdAnimation(this)
        } else {
            startActivity(
                DoctorWithClinicListActivity.getIntent(
                    this,
                    doctor,
                    children,
                    mPosition,
                    clinicList,
                    bookingType,
                    serviceFee,
                    clinicServiceId,
                    isFromServices
                )
            )
            AppAndroidUtils.startFwdAnimation(this)
        }
    }

    /**
     * The modify-audio and record-audio requests below use the same rationale string, and all
     * three share one request code.
     */
    private fun requestCameraPermission() {
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.call_camera_permission),
            AppConstants.REQUEST_CODE_PERMISSION,
            *AppPermissionUtils.getCameraPermissions()
        )
    }

    private fun requestModifyAudioPermission() {
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.call_audio_permission),
            AppConstants.REQUEST_CODE_PERMISSION,
            *AppPermissionUtils.getModifyAudioPermissions()
        )
    }

    private fun requestAudioPermission() {
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.call_audio_permission),
            AppConstants.REQUEST_CODE_PERMISSION,
            *AppPermissionUtils.getRecordAudioPermissions()
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards results to EasyPermissions, which reports them through onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The settings dialog appears only if at least one denied permission can no longer be
        // requested. Any other denial does nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    companion object {
        const val ARG_DOCTOR = "ARG_DOCTOR"
        const val ARG_CHILD = "ARG_CHILD"

        /**
         * A null doctor or child is stored as a null extra, and the receiving side replaces it
         * with a default object.
         */
        fun getIntent(
            activity: Activity?,
            doctor: ChildDoctor?,
            children: Children?,
            clinicList: ArrayList<GetClinicListResponse>?,
            bookingType: String = "",
            serviceFee: String = "",
            clinicServiceId: Int = 0,
            isFromServices: Boolean = false
        ): Intent {
            val intent = Intent(activity, DoctorClinicListActivity::class.java)
            intent.putExtra(ARG_DOCTOR, doctor)
            intent.putExtra(ARG_CHILD, children)
            intent.putExtra("MODEL_LIST", clinicList)
            intent.putExtra("booking_type", bookingType)
            intent.putExtra("service_fee", serviceFee)
            intent.putExtra("clinic_service_id", clinicServiceId)
            intent.putExtra("is_from_service", isFromServices)
            // If this activity is already in the back stack, the activities above it are cleared
            // when it is launched again.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }
}
