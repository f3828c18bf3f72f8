/*
 * Shared base for the app's activities. Its callApi helper runs a Retrofit Observable with a wait
 * dialog and delivers the result on the main thread. It maps a 401 to sign-out and other failures
 * to dialogs, and tracks each subscription so onStop can drop it. Around that it offers toolbar
 * setup, toasts, dialogs, permission requests, bottom-navigation fragment swaps, and launchers for
 * booking, medical history, account and info screens.
 */
package com.soldarel.connect.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.soldarel.connect.R
import com.soldarel.connect.activity.AboutUsActivity
import com.soldarel.connect.activity.BaseUrlActivity
import com.soldarel.connect.activity.CustomViewActivity
import com.soldarel.connect.activity.DoctorClinicListActivity
import com.soldarel.connect.activity.MedicalHistoryActivity
import com.soldarel.connect.activity.SelectPatientListActivity
import com.soldarel.connect.activity.authentication.LoginActivity
import com.soldarel.connect.fragments.ActivitiesFragment
import com.soldarel.connect.fragments.DepartmentsFragment
import com.soldarel.connect.fragments.FamilyFragment
import com.soldarel.connect.fragments.HomeFragment
import com.soldarel.connect.fragments.ServicesFragment
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.ErrorUtils
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.AppCommonUtils
import com.soldarel.connect.util.AppDateTimeUtils
import com.soldarel.connect.util.AppImagesUtils.loadDoctorPic
import com.soldarel.connect.util.AppWaitDialog
import com.soldarel.connect.util.SharedPreferenceManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import retrofit2.Response

open class BaseActivity : AppCompatActivity() {
    /**
     * Created on the first showLoader and reused after that, so all calls share one dialog.
     */
    private var waitDialog: AppWaitDialog? = null
    /**
     * Holds every subscription that callApi starts, so onStop can dispose them together.
     */
    private val calls = CompositeDisposable()
    /**
     * Keeps the home fragment instance for reuse across tab switches; every other tab gets a new
     * fragment each time.
     */
    var mHomeFragment: Fragment? = null
    /**
     * Set to whichever fragment replaceFragment last put in the container.
     */
    var currentFragment: Fragment? = null

    fun setUpActivityToolBar(title: String) {
        // The ?. lookups let layouts without a toolbar title or back view skip that step instead
        // of throwing.
        findViewById<TextView>(R.id.toolbarTitle)?.text = title
        findViewById<View>(R.id.llBack)?.setOnClickListener { onBackPressed() }
    }

    fun startFwdAnimation(activity: Activity?) = AppAndroidUtils.startFwdAnimation(activity)

    fun startBackAnimation(activity: Activity?) = AppAndroidUtils.startBackAnimation(activity)

    fun showLoader() {
        if (waitDialog == null) waitDialog = AppWaitDialog(this)
        // Showing a dialog for an activity that is finishing can fail, so the check skips it.
        if (!isFinishing) waitDialog?.show()
    }

    fun dismissLoader() {
        waitDialog?.dismiss()
    }

    fun showToast(message: String?) {
        // Null or empty messages produce no toast at all.
        if (!message.isNullOrEmpty()) AppCommonUtils.showToast(message)
    }

    fun showToastLong(message: String) = AppCommonUtils.showToastLong(message)

    private fun showMessageDialog(message: String?) {
        // Skips the dialog once the activity is finishing. A null or empty message falls back to
        // the generic something-went-wrong text.
        if (isFinishing) return
        AlertDialog.Builder(this).setTitle(getString(R.string.app_name))
            .setMessage(if (message.isNullOrEmpty()) getString(R.string.base_something_went_wrong) else message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * These wrappers all route through showMessageDialog; showErrorDialog passes null to get the
     * generic text.
     */
    fun showAPIErrorDialog(message: String?) = showMessageDialog(message)

    fun showErrorDialog() = showMessageDialog(null)

    fun showValidationDialog(message: String) = showMessageDialog(message)

    fun showServerError() = showMessageDialog(getString(R.string.base_server_error))

    fun showNoInternetDialog() = showMessageDialog(getString(R.string.base_no_internet))

    fun showSnackBar() {
        // Anchored to the content root, so it works with any layout, and the text is always the
        // generic error.
        Snackbar.make(findViewById(android.R.id.content), R.string.base_something_went_wrong, Snackbar.LENGTH_LONG).show()
    }

    /** Clears the saved session and starts over at sign-in. */
    fun handleAuthorizationFailed() {
        // The session is wiped before LoginActivity starts, so the new screen sees a signed-out
        // state. The flags then remove every earlier screen from the back stack.
        SharedPreferenceManager.clearSession(this)
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /**
     * Returns clinicName, with null turned into an empty string.
     */
    fun getClinicNameFofIshaHealthFacility(doctorName: String?, clinicName: String?): String = clinicName ?: ""

    fun openDialPad(number: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)))
    }

    fun clickableContactNumber(number: String): CharSequence {
        // The span covers the whole number, from 0 to its length, and EXCLUSIVE_EXCLUSIVE keeps
        // text typed at either edge outside it. The TextView needs a movement method such as
        // LinkMovementMethod for taps to reach onClick.
        val text = SpannableString(number)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = openDialPad(number)
        }, 0, number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    fun loadDoctorImageGenderWise(url: String?, imageView: ImageView, isMale: Boolean) = imageView.loadDoctorPic(url, isMale)

    fun setupDoctorScreen(activity: Activity, doctorName: String?, doctorLayout: View, llDoctorCard: LinearLayout, imageViewBanner: ImageView) {
        // Shows the doctor layout and card and hides the banner image.
        doctorLayout.visibility = View.VISIBLE
        llDoctorCard.visibility = View.VISIBLE
        imageViewBanner.visibility = View.GONE
    }

    private fun request(vararg permissions: String, requestCode: Int) {
        // Only permissions not yet granted are requested. When every one is already granted, no
        // request is made and no permission result callback follows.
        val needed = permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (needed.isNotEmpty()) ActivityCompat.requestPermissions(this, needed.toTypedArray(), requestCode)
    }

    /**
     * Results come back tagged 110 for the camera-only request and 111 for the audio, camera and
     * audio-settings set.
     */
    fun checkPermissions() = request(Manifest.permission.CAMERA, requestCode = 110)

    fun checkCallPermissions() =
        request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS, requestCode = 111)

    /** One member goes straight to the doctor's clinic list for today. */
    fun getDoctorClinicList(
        doctor: ChildDoctor, child: Children, bookingType: String = "", serviceFee: String = "",
        clinicServiceId: Int = 0, isFromServices: Boolean = false, clinicId: Int = 0
    ) {
        // Formats the current date with the DASHED pattern, then passes that text to
        // getUTCDateFromyyyyMMdd, whose result is sent as the date.
        val today = AppAndroidUtils.getUTCDateFromyyyyMMdd(AppDateTimeUtils.format(Date(), AppDateTimeUtils.DASHED))
        callApi(RetrofitApiClient.createService(ApiInterface::class.java).callGetClinicList(doctor.doctor_id.orEmpty(), today)) { body ->
            val clinics = ArrayList(body.orEmpty().filter { clinicId == 0 || it.id == clinicId.toString() })
            startActivity(DoctorClinicListActivity.getIntent(this, doctor, child, clinics, bookingType, serviceFee, clinicServiceId, isFromServices))
            startFwdAnimation(this)
        }
    }

    /** Runs a server call: [onSuccess] gets the body; a 401 signs in again; any other answer shows the server's message. */
    fun <T> callApi(request: Observable<Response<T>>, onSuccess: (T?) -> Unit): Disposable {
        // The loader shows before subscribing and is dismissed in both the result path and the
        // error path.
        showLoader()
        // subscribeOn runs the request on the IO pool and observeOn puts the callbacks on the main
        // thread, so onSuccess can touch views.
        return request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ response ->
                dismissLoader()
                // Order matters: a successful response never reaches the 401 check, and any other
                // non-2xx code goes to ErrorUtils for a message. Network and conversion failures
                // take the error lambda instead.
                when {
                    // A successful response can still carry a null body, which is why onSuccess
                    // receives T?.
                    response.isSuccessful -> onSuccess(response.body())
                    response.code() == 401 -> handleAuthorizationFailed()
                    else -> showAPIErrorDialog(ErrorUtils.parseError(response).message)
                }
            }, {
                dismissLoader()
                showServerError()
            }).also { calls.add(it) }
    }

    fun openPatientListActivity(type: String, doctor: ChildDoctor = ChildDoctor()) {
        // Uses the shared member list held in BaseFragment rather than anything stored on this
        // activity.
        startActivity(SelectPatientListActivity.getIntent(this, BaseFragment.childrenList, type, doctor))
        startFwdAnimation(this)
    }

    fun addDocmedxDoctor(child: Children?, doctor: ChildDoctor) {
        // Appends to the member's doctor list in memory only, without any server call. A null
        // child or null list makes it a no-op.
        child?.assigned_child_doctors?.add(doctor)
    }

    private fun replaceFragment(fragment: Fragment, tab: Int) {
        currentFragment = fragment
        // Checks the matching bottom-nav item so the bar agrees with the shown fragment; a missing
        // view or item is skipped by the ?. chain.
        findViewById<BottomNavigationView>(R.id.bottomNav)?.menu?.findItem(tab)?.isChecked = true
        // commitAllowingStateLoss lets the swap go ahead even after onSaveInstanceState, though
        // the change can then be lost if the activity is restored.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss()
    }

    fun replaceWithHomeFragment() {
        // The home fragment is created once and reused, so its instance fields survive switching
        // to other tabs and back.
        if (mHomeFragment == null) mHomeFragment = HomeFragment()
        replaceFragment(mHomeFragment!!, R.id.navigation_home)
    }

    fun replaceWithActivitiesFragment() = replaceFragment(ActivitiesFragment(), R.id.navigation_activities)

    fun replaceWithServicesFragment() = replaceFragment(ServicesFragment(), R.id.navigation_services)

    fun replaceWithDepartmentsFragment() = replaceFragment(DepartmentsFragment(), R.id.navigation_departments)

    fun replaceWithFamilyFragment() = replaceFragment(FamilyFragment(), R.id.navigation_family)

    /**
     * Both open* calls switch tabs inside this activity instead of starting a new one.
     */
    fun openMyFamilyActivity() = replaceWithFamilyFragment()

    fun openMyActivitiesActivity() = replaceWithActivitiesFragment()

    /** Asks which family member, then opens the medical history at the given tab. */
    private fun openMedicalHistory(tab: Int) {
        // activeMembers is read once, so the index chosen in the dialog maps to the same list the
        // names came from.
        val members = BaseFragment.activeMembers
        AlertDialog.Builder(this).setTitle(R.string.select_a_family_member)
            .setItems(members.map { it.name.orEmpty() }.toTypedArray()) { _, which ->
                startActivity(MedicalHistoryActivity.getIntent(this, tab, members[which]))
                startFwdAnimation(this)
            }.show()
    }

    /**
     * Tabs 0 to 3 go to prescriptions, records, invoices and certificates, in that order.
     */
    fun openMyPrescriptionsActivity() = openMedicalHistory(0)

    fun openMyRecordsActivity() = openMedicalHistory(1)

    fun openMyInvoicesActivity() = openMedicalHistory(2)

    fun openMyCertificatesActivity() = openMedicalHistory(3)

    fun openMyAccountActivity() {
        val user = SharedPreferenceManager.getUserInfo(this)
        AlertDialog.Builder(this).setTitle(R.string.base_my_account)
            .setMessage(listOf(user.name, user.mobile, user.email).filterNot { it.isNullOrEmpty() }.joinToString("\n"))
            .setPositiveButton(android.R.string.ok, null).show()
    }

    fun openSettingsActivity() {
        startActivity(Intent(this, BaseUrlActivity::class.java))
        startFwdAnimation(this)
    }

    fun openAboutUsActivity() {
        startActivity(AboutUsActivity.getIntent(this))
        startFwdAnimation(this)
    }

    fun openWebViewActivity(url: String, title: String) {
        startActivity(CustomViewActivity.getIntent(this, url, title))
        startFwdAnimation(this)
    }

    override fun onStop() {
        super.onStop()
        calls.clear()
        // Cleared calls never reach their own dismissLoader, so the loader is closed here to keep
        // it from staying on screen.
        dismissLoader()
    }
}
