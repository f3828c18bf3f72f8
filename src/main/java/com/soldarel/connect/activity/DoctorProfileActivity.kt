/*
 * Shows a doctor's profile for a child passed in by intent, with the doctor's trending handouts
 * and details, and lets the user unassign the doctor in one build flavor. onCreate reads both
 * objects from the extras, checks whether the doctor is among the child's assigned doctors, and,
 * when online, starts a chain: handouts first, then doctor details from the handouts callback. One
 * loader covers the chain; it stays up after a successful handout fetch and is dismissed when the
 * details request ends. Both fetches store their subscription in the same field, and the unassign
 * request uses its own; onStop disposes both.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.soldarel.connect.BuildConfig
import com.soldarel.connect.R
import com.soldarel.connect.adapters.DoctorTrendingAdapter
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.model.doctor.DoctorDetails
import com.soldarel.connect.model.handouts.HandoutData
import com.soldarel.connect.model.handouts.HandoutsResponse
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.ErrorUtils
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.DoctorDetailsUtils
import com.soldarel.connect.util.extension.openLinkInBrowser

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_doctor_profile.*

class DoctorProfileActivity : BaseActivity(), OnListItemClickListener<HandoutData> {

    companion object {
        const val ARG_DOCTOR = "ARG_DOCTOR"
        const val ARG_CHILD = "ARG_CHILD"

        /**
         * Both extras must be Parcelable, since setUpDataWithView reads them back under these keys
         * with getParcelableExtra and falls back to empty objects when either is missing.
         */
        fun getIntent(activity: Activity, doctor: ChildDoctor, children : Children): Intent {
            val intent = Intent(activity, DoctorProfileActivity::class.java)
            intent.putExtra(ARG_DOCTOR, doctor)
            intent.putExtra(ARG_CHILD, children)
            return intent
        }
    }

    // Holds only the unassign request, so disposing it never touches the profile fetches.
    private var disposableAPI: Disposable? = null
    // Holds whichever of the handouts or doctor-info requests started last, because the details
    // request overwrites the handouts handle.
    private var disposableTrendingHandout: Disposable? = null
    private var doctor: ChildDoctor = ChildDoctor()
    private var children: Children = Children()
    // Only decides whether the unassign button can be shown; it is set once in setUpDataWithView
    // and never reset.
    private var isAssignDoctor : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_profile)
        setUpActivityToolBar(getString(R.string.about_doctor))
        setUpDataWithView()
    }

    private fun setUpDataWithView() {
        doctor = intent?.getParcelableExtra(ARG_DOCTOR) ?: ChildDoctor()
        children = intent?.getParcelableExtra(ARG_CHILD) ?: Children()
        // The loop has no break, so a duplicate match just sets the flag again, and an empty
        // assigned list leaves it false.
        for (docData : ChildDoctor in children.assigned_child_doctors){
            if (doctor.doctor_id == docData.doctor_id){
                isAssignDoctor = true
            }
        }

        // Passes true only when the gender is "male" in any letter case; any other text, including
        // empty, passes false.
        loadDoctorImageGenderWise(
            doctor.doctor_profile_img,
            imageViewProfilePic,
            doctor.doctor_gender.equals("male", ignoreCase = true)
        )

        textViewDoctorName?.text = AppAndroidUtils.getDoctorNameWithDr(doctor.doctor_name, doctor.specialization)

        buttonUnAssignDoctor?.setOnClickListener {
            AppAndroidUtils.hideKeyboard(this)
            callUnAssignDoctorAPI()
        }
        // Unassigning is only offered in this flavor, for an assigned doctor of a known child
        if(BuildConfig.FLAVOR == "soldarelConnect"){
            if (isAssignDoctor){
                if (!children.id.isNullOrEmpty()){
                    buttonUnAssignDoctor?.visibility = View.VISIBLE
                }else{
                    buttonUnAssignDoctor?.visibility = View.GONE
                }
            }else{
                buttonUnAssignDoctor?.visibility = View.GONE
            }
        }else{
            buttonUnAssignDoctor?.visibility = View.GONE
        }


        // When offline, neither request runs, so the handouts list and the detail views keep the
        // states the layout gives them.
        if (AppAndroidUtils.isNetWorkAvailable()) {
            fetchDoctorTrendingHandouts()
        }
    }

    private fun fetchDoctorInfo() {
        showLoader()
        val apiInterface = RetrofitApiClient.createService(ApiInterface::class.java)
        // A missing doctor id is sent as an empty string. The request runs on the IO scheduler and
        // results are handled on the main thread.
        disposableTrendingHandout = apiInterface.getDoctorInfo(doctor.doctor_id.orEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { result ->
                    dismissLoader()
                    // A 401 goes to handleAuthorizationFailed, other error codes are parsed and
                    // shown as a toast, and transport failures show the generic server error.
                    if (result.isSuccessful) {
                        setUpDoctorInfo(result.body())
                    } else if (result.code() == 401) {
                        handleAuthorizationFailed()
                    } else {
                        val error = ErrorUtils.parseError(result)
                        showToast(error.message)
                    }
                },
                { error ->
                    dismissLoader()
                    showServerError()
                }
            )
    }

    // The body may be null, and every check uses a safe call, so a null body hides the LinkedIn
    // icon and the bio views.
    private fun setUpDoctorInfo(body: DoctorDetails?) {

        if(body?.linkedin.isNullOrEmpty()){
            imageViewLinkedInIcon?.visibility = View.GONE
        }else{
            imageViewLinkedInIcon?.visibility = View.VISIBLE
        }
        // Facebook, Instagram, YouTube and website icons are handled only in this flavor; other
        // flavors leave them as the layout sets them.
        if(BuildConfig.FLAVOR == "oralCancerClinic"){

            if(body?.facebook.isNullOrEmpty()){
                imageViewFacebookIcon?.visibility = View.GONE
            }else{
                imageViewFacebookIcon?.visibility = View.VISIBLE

                // A listener is attached only when the link is non-empty, so a hidden icon gets no
                // handler.
                imageViewFacebookIcon?.setOnClickListener {
                    AppAndroidUtils.hideKeyboard(this)
                    openLinkInBrowser(body?.facebook)
                }
            }

            if(body?.instagram.isNullOrEmpty()){
                imageViewInstagramIcon?.visibility = View.GONE
            }else{
                imageViewInstagramIcon?.visibility = View.VISIBLE

                imageViewInstagramIcon?.setOnClickListener {
                    AppAndroidUtils.hideKeyboard(this)
                    openLinkInBrowser(body?.instagram)
                }
            }

            if(body?.youtube_channel.isNullOrEmpty()){
                imageViewYoutubeIcon?.visibility = View.GONE
            }else{
                imageViewYoutubeIcon?.visibility = View.VISIBLE

                imageViewYoutubeIcon?.setOnClickListener {
                    AppAndroidUtils.hideKeyboard(this)
                    openLinkInBrowser(body?.youtube_channel)
                }
            }

            if(body?.website_url.isNullOrEmpty()){
                imageViewClinicPicIcon?.visibility = View.GONE
            }else{
                imageViewClinicPicIcon?.visibility = View.VISIBLE

                imageViewClinicPicIcon?.setOnClickListener {
                    AppAndroidUtils.hideKeyboard(this)
                    openLinkInBrowser(body?.website_url)
                }
            }
        }

        if(body?.bio_data.isNullOrEmpty()){
            textViewAboutDoctor?.visibility = View.GONE
            textViewDoctorInfo?.visibility = View.GONE
        } else{
            textViewAboutDoctor?.visibility = View.VISIBLE
            textViewDoctorInfo?.visibility = View.VISIBLE
            textViewDoctorInfo?.text = body?.bio_data
        }
        // Unlike the other views here, these are accessed without a safe call.
        if(BuildConfig.FLAVOR == "dentalHubb"){
            textViewSpecialization.visibility = View.GONE
            textViewDocDegree.visibility = View.GONE
        }
        else if(BuildConfig.FLAVOR == "drSampleNeuroClinic"){
            textViewDoctorName.setTypeface(null , Typeface.BOLD);
        }
        // Specialization and degree text come from the doctor passed in the intent, not from the
        // fetched body.
        textViewSpecialization?.let {
            val docName = doctor.doctor_name.orEmpty()
            val specializationStr = doctor.specialization.orEmpty()
            it.text = DoctorDetailsUtils.getSpecialization(docName,specializationStr)
        }

        textViewEducation?.let {
            val docName = doctor.doctor_name.orEmpty()
            // The education list is joined into one comma-separated string before being formatted
            // with the doctor's name.
            val edu = AppAndroidUtils.convertStringArrayListToCommaSeparatedString(doctor.education_ary)
            it.text = DoctorDetailsUtils.getDegree(docName,edu)
        }

        // This listener is set whatever the link is, but the icon was hidden above when the link
        // is empty.
        imageViewLinkedInIcon?.setOnClickListener {
            AppAndroidUtils.hideKeyboard(this)
            openLinkInBrowser(body?.linkedin)
        }
    }

    // On success the loader is left showing, because fetchDoctorInfo will dismiss it. On a 401 or
    // a transport error the chain stops and doctor details are never requested.
    private fun fetchDoctorTrendingHandouts() {
        showLoader()
        val apiInterface = RetrofitApiClient.createService(ApiInterface::class.java)
        disposableTrendingHandout = apiInterface.getDoctorTrendingHandouts(doctor.doctor_id.orEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { result ->
                    if (result.isSuccessful) {
                        setUpTrendingHandoutWithList(result.body())
                    } else if (result.code() == 401) {
                        dismissLoader()
                        handleAuthorizationFailed()
                    } else {
                        val error = ErrorUtils.parseError(result)
                        showToast(error.message)
                        // Without handouts the list stays hidden and the doctor info still loads.
                        setUpTrendingHandoutWithList(null)
                    }
                },
                { error ->
                    dismissLoader()
                    showServerError()
                }
            )
    }

    private fun setUpTrendingHandoutWithList(body: HandoutsResponse?) {
        // isNullOrEmpty covers a null body, a null result and an empty list alike. For example, a
        // result of three handouts builds an adapter of three items, shown unless the flavor hides
        // it below.
        if (!body?.result.isNullOrEmpty()) {
            recyclerViewDoctorTrending.adapter =
                DoctorTrendingAdapter((body?.result ?: mutableListOf()), this@DoctorProfileActivity)

            // In these two flavors the adapter is still set but the list and its divider stay
            // hidden even when handouts exist.
            if(BuildConfig.FLAVOR == "drSampleOrthoClinic"){
                recyclerViewDoctorTrending.visibility = View.GONE
                viewList.visibility = View.GONE
            }
            else if(BuildConfig.FLAVOR == "vishudhKaya"){
                recyclerViewDoctorTrending.visibility = View.GONE
                viewList.visibility = View.GONE
            }
            else{
                viewList?.visibility = View.VISIBLE
                recyclerViewDoctorTrending?.visibility = View.VISIBLE
            }
        }
        else {
            viewList?.visibility = View.GONE
            recyclerViewDoctorTrending?.visibility = View.GONE
        }

        // Doctor info is loaded only after the trending handouts have been handled
        if (AppAndroidUtils.isNetWorkAvailable()) {
            fetchDoctorInfo()
        }
    }

    // Opens the handout's file in CustomViewActivity under a fixed title; a missing file is passed
    // as an empty string.
    override fun onListItemClick(item: HandoutData) {
        startActivity(
            CustomViewActivity.getIntent(
                this@DoctorProfileActivity,
                item.file.orEmpty(),
                getString(R.string.hint_handout_detail)
            )
        )
        AppAndroidUtils.startFwdAnimation(this)
    }

    private fun callUnAssignDoctorAPI() {
        showLoader()
        val apiInterface = RetrofitApiClient.createService(ApiInterface::class.java)
        // Sends the child id and doctor id; the button that leads here is only visible when the
        // child id is non-empty.
        disposableAPI = apiInterface.callDeleteUnAssignDoctor(children.id.orEmpty(), doctor.doctor_id.orEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { result ->
                    if (result.isSuccessful) {
                        // On success the server's message is shown and navigation to the dashboard
                        // is scheduled.
                        showToast(result.body()?.message)
                        openDashboardActivity()
                    } else if (result.code() == 401) {
                        handleAuthorizationFailed()
                    } else {
                        val error = ErrorUtils.parseError(result)
                        showToast(error.message)
                    }
                    // For every response with a status code, including a 401, the loader is
                    // dismissed only after the branch has run.
                    dismissLoader()
                },
                { error ->
                    dismissLoader()
                    showServerError()
                })
    }

    private fun openDashboardActivity() {
        // The no-argument Handler posts to the current thread's looper, which is the main thread
        // here since this runs from the main-thread callback; navigation waits 800 ms after the
        // toast.
        Handler().postDelayed({
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK starts MainActivity as the root of a fresh task, removing
            // this screen and everything under it from the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            startFwdAnimation(this)
        }, 800L)
    }

    // Takes a View so it matches the click-handler signature, and goes back through onBackPressed
    // so the back animation plays.
    fun onCancelButtonClick(view : View){
        onBackPressed()
    }

    // Disposing drops any response that arrives later. Since the fetches start only in onCreate,
    // coming back to this screen does not refetch.
    override fun onStop() {
        super.onStop()
        disposableAPI?.dispose()
        disposableTrendingHandout?.dispose()
        dismissLoader()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back transition runs after super.onBackPressed() has started finishing the activity.
        startBackAnimation(this)
    }
}
