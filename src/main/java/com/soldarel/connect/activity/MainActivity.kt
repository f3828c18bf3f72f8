/*
 * Main screen after sign-in. It loads the stored user and builds a call-service user id from it.
 * It injects a sliding left drawer around the toolbar and fills it from resource title and icon
 * arrays. It also wires a bottom navigation bar that swaps fragments or opens outside pages. The
 * build flavour, read from BuildConfig.app_name, changes labels, icons, toolbar height, drawer
 * entries and link targets throughout. onCreate runs its steps in a fixed order (layout, user,
 * drawer, arrays, flavour tweaks, header, menu, view setup, home fragment, then prompts and
 * call-service sign-in). A drawer tap is resolved by reading screenTitles at the tapped position
 * and comparing that title with the companion's MENU_ strings, so resource strings and constants
 * must match exactly.
 */
package com.soldarel.connect.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.soldarel.connect.BuildConfig
import com.soldarel.connect.R
import com.soldarel.connect.activity.scan.ScannedBarcodeActivity
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.menu.DrawerAdapter
import com.soldarel.connect.menu.DrawerItem
import com.soldarel.connect.menu.SimpleItem
import com.soldarel.connect.menu.SpaceItem
import com.soldarel.connect.model.user.Data
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.ErrorUtils
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.sendbird.utils.AuthenticationUtils
import com.soldarel.connect.util.AppAndroidUtils.OnAlertDialogSelectListener
import com.soldarel.connect.util.AppAndroidUtils.hideKeyboard
import com.soldarel.connect.util.AppAndroidUtils.isNetWorkAvailableNoMsg
import com.soldarel.connect.util.AppAndroidUtils.openAlertDialog
import com.soldarel.connect.util.AppAndroidUtils.rateApp
import com.soldarel.connect.util.AppAndroidUtils.sendFeedback
import com.soldarel.connect.util.AppAndroidUtils.shareApp
import com.soldarel.connect.util.AppAndroidUtils.startFwdAnimation
import com.soldarel.connect.util.AppCommonUtils.logNonFatalException
import com.soldarel.connect.util.AppCommonUtils.openWhatsAppChat
import com.soldarel.connect.util.AppConstants
import com.soldarel.connect.util.SharedPreferenceManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.sendbird.calls.SendBirdCall
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

/**
 * Acts as its own listener for drawer taps, bottom navigation taps and EasyPermissions results.
 * Permission results reach EasyPermissions only because onRequestPermissionsResult forwards them.
 */
class MainActivity : BaseActivity(), DrawerAdapter.OnItemSelectedListener,
    BottomNavigationView.OnNavigationItemSelectedListener, EasyPermissions.PermissionCallbacks {

    /**
     * Indexed by drawer position. A slot whose resource id is 0 stays null, so a position can have
     * no icon.
     */
    private var screenIcons: Array<Drawable?>? = null
    /**
     * Read from a string array chosen by flavour. onItemSelected turns a tapped position back into
     * a title through this array, so its order must follow the positions used in menuItemList.
     */
    private var screenTitles: Array<String>? = null
    /**
     * Shared instance, used in onCreate both to check Play services and to build the error dialog.
     */
    private val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
    /**
     * Created in onCreate and null only before that, which is why every use goes through a safe
     * call.
     */
    private var slidingRootNav: SlidingRootNav? = null

    /**
     * Holds the in-flight logout request so that onStop can dispose it.
     */
    private var disposableLogout: Disposable? = null
    /**
     * Assigned in onCreate before updateSendbirdDetails reads it; any read before that assignment
     * throws.
     */
    private lateinit var sendBirdUserId: String
    /**
     * Starts as an empty Data and is replaced by the stored user in onCreate, before the header or
     * the call-service id is built from it.
     */
    private var userData: Data = Data()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        userData = SharedPreferenceManager.getUserInfo(this)
        // Trims both ends. A null name stays null and is then treated the same as an empty one by
        // TextUtils.isEmpty.
        val userName = userData.name?.trimStart()?.trimEnd()
        // The user id sent for calls is the trimmed name, a space, the resource id and a suffix.
        // For example, name "  Asha " with resource_id 42 gives "Asha 42-P" on the build whose
        // BASE_URL equals Soldarel, and "Asha 42-P-STAGE" on any other. An empty or null name drops
        // the name and the space, giving "42-P".
        sendBirdUserId = if (BuildConfig.BASE_URL == BuildConfig.Soldarel) {
            (if (!TextUtils.isEmpty(userName)) "$userName " else "") + userData.resource_id + "-P"
        } else {
            (if (!TextUtils.isEmpty(userName)) "$userName " else "") + userData.resource_id + "-P-STAGE"
        }

        // The drawer starts closed and the content ignores taps while the drawer is open. The
        // saved bundle restores the open or closed state after recreation. The toolbar passed here
        // receives the toggle, so the content view must already be set.
        slidingRootNav = SlidingRootNavBuilder(this)
            .withToolbarMenuToggle(findViewById<Toolbar>(R.id.toolbar))
            .withMenuOpened(false)
            .withContentClickableWhenMenuOpened(false)
            .withSavedState(savedInstanceState)
            .withMenuLayout(R.layout.menu_left_drawer).inject()

        // Both arrays must exist before initMenu runs, because createItemFor reads them by
        // position.
        screenTitles = loadScreenTitles()
        screenIcons = loadScreenIcons()

        // Per-flavour changes to bottom navigation labels, icons, logo and colours are made here,
        // before viewInit(), which for soldarelConnect removes the services and departments items.
        // findItem() returns null for an item missing from the menu, and assigning it to a
        // non-null MenuItem would throw.
        if (BuildConfig.app_name == "geethaAnimalCareHospital" || BuildConfig.app_name == "petExpertz") {
            val navigationView =
                findViewById<BottomNavigationView>(R.id.bottomNav)
            val menu = navigationView.menu
            val navFamilyItem: MenuItem = menu.findItem(
                R.id.navigation_family
            )
            navFamilyItem.title = getString(R.string.hint_pet)
        } else if (BuildConfig.app_name == "cLags") {
            val navigationView =
                findViewById<BottomNavigationView>(R.id.bottomNav)
            val menu = navigationView.menu
            val navFamilyItem: MenuItem = menu.findItem(
                R.id.navigation_family
            )
            navFamilyItem.title = getString(R.string.chat_with_us)
        } else if (BuildConfig.app_name == "petswoof") {
            val navigationView =
                findViewById<BottomNavigationView>(R.id.bottomNav)
            val menu = navigationView.menu
            val navFamilyItem: MenuItem = menu.findItem(
                R.id.navigation_family
            )
            val navDepartmentsItem: MenuItem = menu.findItem(
                R.id.navigation_departments
            )
            navFamilyItem.title = getString(R.string.hint_pet)
            navFamilyItem.icon = getDrawable(R.drawable.pet_family)
            navDepartmentsItem.title = getString(R.string.branches)
            navDepartmentsItem.icon = getDrawable(R.drawable.location_city_24)
        } else if (BuildConfig.app_name == "vijethaHospital" || BuildConfig.app_name == "kidsClinic") {
            val navigationView =
                findViewById<BottomNavigationView>(R.id.bottomNav)
            val menu = navigationView.menu
            val navDepartmentsItem: MenuItem = menu.findItem(
                R.id.navigation_departments
            )
            navDepartmentsItem.title = getString(R.string.hint_locations)
            navDepartmentsItem.icon = getDrawable(R.drawable.location_city_24)
        } else if (BuildConfig.app_name == "aasthaDental") {
            val ivAppLogo = findViewById<ImageView>(R.id.imageViewAppLogo)
            ivAppLogo?.setImageResource(R.drawable.aastha_logo)
        } else if (BuildConfig.app_name == "lmshc") {
            val ivAppLogo = findViewById<ImageView>(R.id.imageViewAppLogo)
            ivAppLogo?.setImageResource(R.drawable.lmshc_logo)
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            // Only this flavour recolours the toolbar; the safe calls skip the change if the
            // layout has no such view.
            toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_imperial_blue))
            val navigationView =
                findViewById<BottomNavigationView>(R.id.bottomNav)
            val menu = navigationView.menu
            val navDepartmentsItem: MenuItem = menu.findItem(
                R.id.navigation_departments
            )
            navDepartmentsItem.title = getString(R.string.hint_locations)
            navDepartmentsItem.icon = getDrawable(R.drawable.location_city_24)
            // Both scan icons get the same white filter so they match on the recoloured toolbar.
            // These calls are not null-safe, so both views must exist in this flavour's layout.
            findViewById<ImageView>(R.id.ivQrCode)
                .setColorFilter(ContextCompat.getColor(this, R.color.white))
            findViewById<AppCompatImageView>(R.id.ivRupee)
                .setColorFilter(ContextCompat.getColor(this, R.color.white))
        } else if (BuildConfig.app_name == "dermatocare") {
            val navigationView =
                findViewById<BottomNavigationView>(R.id.bottomNav)
            val menu = navigationView.menu
            val navFamilyItem: MenuItem = menu.findItem(
                R.id.navigation_family
            )
            val navDepartmentsItem: MenuItem = menu.findItem(
                R.id.navigation_departments
            )
            navFamilyItem.title = getString(R.string.hint_website)
            navFamilyItem.icon = getDrawable(R.drawable.ic_web_gray_18dp)
            navDepartmentsItem.title = getString(R.string.hint_youtube)
            navDepartmentsItem.icon = getDrawable(R.drawable.ic_youtube)
        } else if (BuildConfig.app_name == "brightHealthClinic") {
            val navigationView =
                findViewById<BottomNavigationView>(R.id.bottomNav)
            val menu = navigationView.menu

            val navDepartmentsItem: MenuItem = menu.findItem(
                R.id.navigation_departments
            )

            navDepartmentsItem.title = getString(R.string.care_hub)

        } else if (BuildConfig.app_name == "alphaMindClinic") {
            val navigationView =
                findViewById<BottomNavigationView>(R.id.bottomNav)
            val menu = navigationView.menu
            val navFamilyItem: MenuItem = menu.findItem(
                R.id.navigation_family
            )
            // setIcon here does the same as assigning icon in the other branches.
            navFamilyItem.setIcon(getDrawable(R.drawable.ic_message_black_24dp))
            navFamilyItem.title = getString(R.string.chat_with_us)

        } else if (BuildConfig.app_name == "angellife") {
            // Overwrites a companion var, so the new title holds for the rest of the process. The
            // prescriptions title in this flavour's string array must equal it for the
            // prescriptions branch in onItemSelected to match.
            MENU_MY_PRESCRIPTIONS = getString(R.string.personalized_plan)
        }
        // setUpNavHeader reads userData loaded above. initMenu needs the arrays. viewInit edits
        // the bottom menu after the relabelling above and then attaches the listener.
        setUpNavHeader()
        initMenu()
        viewInit()
        replaceWithHomeFragment()
        askMIUserPermission()
        // Sign-in is tried only when the network check passes at creation; nothing in this class
        // retries it later.
        if (isNetWorkAvailableNoMsg) {
            updateSendbirdDetails()
        }
        askPushNotificationPermission()

        // Any status other than SUCCESS shows the library's dialog, and the activity carries on
        // loading either way.
        val status = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (status != ConnectionResult.SUCCESS) {
            showPlayServicesErrorDialog(status)
        }

        checkCallPermissions()
    }

    private fun showPlayServicesErrorDialog(status: Int) {
        // getErrorDialog can return null for a status it offers no dialog for; the safe call then
        // shows nothing.
        googleApiAvailability.getErrorDialog(this, status, 2304)?.show()
    }

    private fun askPushNotificationPermission() {
        // The runtime notification permission exists from API 33, so older versions skip the
        // request. The result is forwarded to EasyPermissions, and because onPermissionsDenied
        // reacts only to the camera, a refusal here shows no message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.POST_NOTIFICATIONS"),
                9001
            )
        }
    }

    /**
     * Shows or hides the scan icon and the rupee icon together, using one View visibility constant
     * such as View.VISIBLE or View.GONE. Both icons open the same scanner. Click listeners are set
     * on every call and replace the earlier ones, so repeated calls add no duplicates.
     */
    fun showQRScanOption(visiblity: Int) {
        findViewById<ImageView>(R.id.ivQrCode)?.visibility = visiblity
        findViewById<AppCompatImageView>(R.id.ivRupee)?.visibility = visiblity

        findViewById<AppCompatImageView>(R.id.ivRupee)?.setOnClickListener { openScannerActivity() }
        findViewById<ImageView>(R.id.ivQrCode)?.setOnClickListener { openScannerActivity() }
    }

    /**
     * With camera access granted it opens the scanner straight away; otherwise EasyPermissions
     * asks, showing the camera rationale string. A grant does not open the scanner afterwards,
     * because onPermissionsGranted is empty, so the user taps the icon again.
     */
    private fun openScannerActivity() {
        val permission = arrayOf<String>(Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(this, *permission)) {
            startActivity(Intent(this, ScannedBarcodeActivity::class.java))
            startFwdAnimation(this)
        } else {
            EasyPermissions.requestPermissions(
                this, getString(R.string.camera_permission), AppConstants.REQUEST_CODE_PERMISSION, *permission
            )
        }
    }

    /**
     * Signs in to the call service as sendBirdUserId. The push token is registered only from a
     * successful callback. The try block catches only exceptions thrown while sign-in is being
     * started, not ones raised later inside the callback.
     */
    private fun updateSendbirdDetails() {
        try {
            AuthenticationUtils.authenticate(this, sendBirdUserId, "") { success ->
                if (success) {
                    Timber.e("User successfully authenticate on sendbird")
                    registerSendBirdFCMToken()
                } else {
                    FirebaseCrashlytics.getInstance()
                        .log("User failed to authenticate on sendbird")
                    Timber.e("User failed to authenticate on sendbird")
                }
            }
        } catch (e: java.lang.Exception) {
            logNonFatalException(e, "updateSendbirdDetails")
            e.printStackTrace()
        }
    }

    /**
     * Two asynchronous steps: fetch the Firebase messaging token, then hand it to SendBirdCall. A
     * failed token task returns without logging. Only a successful registration sets the stored
     * status flag, so a false flag means no confirmed registration.
     */
    private fun registerSendBirdFCMToken() {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        return@OnCompleteListener
                    }
                    val deviceToken = task.result

                    SendBirdCall.registerPushToken(
                        deviceToken,
                        true
                    ) { e ->
                        if (e == null) {
                            Timber.e("Sendbird FCM Token store successfully")
                            SharedPreferenceManager.setSendBirdDetailsStatus(true)
                        } else {
                            Timber.e("Sendbird FCM Token store failed")
                            FirebaseCrashlytics.getInstance()
                                .log("Sendbird FCM Token store failed")
                        }
                    }
                })
        } catch (e: java.lang.Exception) {
            logNonFatalException(e, "registerSendBirdFCMToken")
            e.printStackTrace()
        }
    }

    /**
     * The manufacturer comparison is exact and case-sensitive. The check is posted 500 ms later on
     * the main looper. If drawing over other apps is still not allowed, a dialog explains why, and
     * its positive button opens the settings screen. A refusal is not recorded, so the prompt
     * returns on every onCreate.
     */
    private fun askMIUserPermission() {
        if (Build.MANUFACTURER.equals("Xiaomi")) {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                if (!Settings.canDrawOverlays(this)) {
                    openAlertDialog(
                        this,
                        "Required Permission",
                        "Enable the Appear on top permission. \n" + "This permission allows an app to show things on top of other apps for the Incoming & Outgoing Call",
                        object : OnAlertDialogSelectListener {
                            override fun onPositiveButtonClick() {
                                // Send the user to the overlay permission screen of this app
                                startActivity(
                                    Intent(
                                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:$packageName")
                                    )
                                )
                            }
                        }
                    )
                }
            }, 500)

        }
    }

    private fun initMenu() {
        // menuItemList is a computed getter, so each read builds a fresh list; it is read once
        // here.
        val adapter = DrawerAdapter(menuItemList)
        adapter.setListener(this)
        val list = findViewById<RecyclerView>(R.id.list)
        // The list lives in the drawer layout. With nested scrolling off, it scrolls on its own
        // instead of passing scroll to a parent.
        list.isNestedScrollingEnabled = false
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    /**
     * Fills the drawer header from userData and tags Crashlytics reports with the same user
     * fields.
     */
    private fun setUpNavHeader() {
        // A null or empty image path falls back to the bundled placeholder. Glide loads either
        // image into the round view asynchronously.
        if (userData.profile_image.isNullOrEmpty()) {
            Glide.with(this).load(R.drawable.user_img)
                .into(findViewById<View>(R.id.imageViewUser) as CircleImageView)
        } else {
            Glide.with(this).load(userData.profile_image)
                .into(findViewById<View>(R.id.imageViewUser) as CircleImageView)
        }
        if (userData.name.isNullOrEmpty()) {
            findViewById<TextView>(R.id.textViewName)?.text = getString(R.string.admin)
        } else {
            findViewById<TextView>(R.id.textViewName)?.text = userData.name
        }
        if (userData.mobile.isNullOrEmpty()) {
            // GONE rather than INVISIBLE, so an absent number leaves no blank row in the header.
            findViewById<TextView>(R.id.textViewMobileNumber)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.textViewMobileNumber)?.text = userData.mobile
            findViewById<TextView>(R.id.textViewMobileNumber)?.visibility = View.VISIBLE
        }

        try {
            // toString on a null field yields the text "null". For example, a user without a
            // mobile is reported with mobile "null" rather than no key. A failure here is logged
            // and does not stop onCreate.
            FirebaseCrashlytics.getInstance().setUserId(userData.id.toString())
            FirebaseCrashlytics.getInstance().setCustomKey("mobile", userData.mobile.toString())
            FirebaseCrashlytics.getInstance().setCustomKey("name", userData.name.toString())
            FirebaseCrashlytics.getInstance()
                .setCustomKey("resource_id", userData.resource_id.toString())
            FirebaseCrashlytics.getInstance().setCustomKey("app_name", BuildConfig.app_name)
        } catch (e: Exception) {
            logNonFatalException(e, "setUpNavHeader")
            Timber.e(e)
        }
    }

    /**
     * Builds the drawer entries for the flavour. The position given to createItemFor always equals
     * the entry's index in the list, spacers included. In the first branch, six items take 0 to 5,
     * the spacer takes 6 and Settings is 7. That position picks both the icon and the title, and
     * onItemSelected reads the title at the same index. The four layouts hold 18, 20, 19 and 20
     * entries.
     */
    private val menuItemList: List<DrawerItem<*>>
        get() {
            val items: MutableList<DrawerItem<*>> = ArrayList()
            if (BuildConfig.app_name == "jivi") {
                items.add(createItemFor(MENU_MY_ACCOUNT, 0))
                items.add(createItemFor(MENU_MY_FAMILY, 1))
                items.add(createItemFor(MENU_MY_RECORDS, 2))
                items.add(createItemFor(MENU_MY_INVOICES, 3))
                items.add(createItemFor(MENU_MY_ACTIVITIES, 4))
                items.add(createItemFor(MENU_MY_ORDERS, 5))
                // A spacer still takes a position, which is why the next item's position skips
                // one.
                items.add(SpaceItem(24))
                items.add(createItemFor(MENU_SETTINGS, 7))
                items.add(createItemFor(MENU_INVITE_YOUR_FRIENDS, 8))
                items.add(createItemFor(MENU_FEEDBACK, 9))
                items.add(createItemFor(MENU_WRITE_REVIEW, 10))
                items.add(SpaceItem(24))
                items.add(createItemFor(MENU_ABOUT_US, 12))
                items.add(createItemFor(MENU_TERMS_AND_CONDITIONS, 13))
                items.add(createItemFor(MENU_PRIVACY_POLICY, 14))
                items.add(createItemFor(MENU_VERSION, 15))
                items.add(SpaceItem(24))
                items.add(createItemFor(MENU_LOGOUT, 17))
                return items
            } else {
                // The three vet flavours share this layout, which uses the shorter titles such as
                // MENU_ACCOUNT and MENU_MY_PET.
                if (BuildConfig.app_name == "geethaAnimalCareHospital" || BuildConfig.app_name == "petExpertz" || BuildConfig.app_name == "petswoof") {
                    items.add(createItemFor(MENU_ACCOUNT, 0))
                    items.add(createItemFor(MENU_MY_PET, 1))
                    items.add(createItemFor(MENU_PRESCRIPTIONS, 2))
                    items.add(createItemFor(MENU_RECORDS, 3))
                    items.add(createItemFor(MENU_INVOICES, 4))
                    items.add(createItemFor(MENU_CERTIFICATES, 5))
                    items.add(createItemFor(MENU_ACTIVITIES, 6))
                    items.add(createItemFor(MENU_ORDERS, 7))
                    items.add(SpaceItem(24))
                    items.add(createItemFor(MENU_SETTINGS, 9))
                    items.add(createItemFor(MENU_INVITE_YOUR_FRIENDS, 10))
                    items.add(createItemFor(MENU_FEEDBACK, 11))
                    items.add(createItemFor(MENU_WRITE_REVIEW, 12))
                    items.add(SpaceItem(24))
                    items.add(createItemFor(MENU_ABOUT_US, 14))
                    items.add(createItemFor(MENU_TERMS_AND_CONDITIONS, 15))
                    items.add(createItemFor(MENU_PRIVACY_POLICY, 16))
                    items.add(createItemFor(MENU_VERSION, 17))
                    items.add(SpaceItem(24))
                    items.add(createItemFor(MENU_LOGOUT, 19))

                    return items
                } else {
                    if (BuildConfig.app_name == "orthoClinic") {
                        items.add(createItemFor(MENU_MY_ACCOUNT, 0))
                        items.add(createItemFor(MENU_MY_FAMILY, 1))
                        items.add(createItemFor(MENU_MY_PRESCRIPTIONS, 2))
                        items.add(createItemFor(MENU_MY_RECORDS, 3))
                        items.add(createItemFor(MENU_MY_CERTIFICATES, 4))
                        items.add(createItemFor(MENU_MY_ACTIVITIES, 5))
                        items.add(createItemFor(MENU_MY_ORDERS, 6))
                        items.add(SpaceItem(24))
                        items.add(createItemFor(MENU_SETTINGS, 8))
                        items.add(createItemFor(MENU_INVITE_YOUR_FRIENDS, 9))
                        items.add(createItemFor(MENU_FEEDBACK, 10))
                        items.add(createItemFor(MENU_WRITE_REVIEW, 11))
                        items.add(SpaceItem(24))
                        items.add(createItemFor(MENU_ABOUT_US, 13))
                        items.add(createItemFor(MENU_TERMS_AND_CONDITIONS, 14))
                        items.add(createItemFor(MENU_PRIVACY_POLICY, 15))
                        items.add(createItemFor(MENU_VERSION, 16))
                        items.add(SpaceItem(24))
                        items.add(createItemFor(MENU_LOGOUT, 18))
                        return items
                    } else {
                        items.add(createItemFor(MENU_MY_ACCOUNT, 0))
                        items.add(createItemFor(MENU_MY_FAMILY, 1))
                        items.add(createItemFor(MENU_MY_PRESCRIPTIONS, 2))
                        items.add(createItemFor(MENU_MY_RECORDS, 3))
                        items.add(createItemFor(MENU_MY_INVOICES, 4))
                        items.add(createItemFor(MENU_MY_CERTIFICATES, 5))
                        items.add(createItemFor(MENU_MY_ACTIVITIES, 6))
                        items.add(createItemFor(MENU_MY_ORDERS, 7))
                        items.add(SpaceItem(24))
                        items.add(createItemFor(MENU_SETTINGS, 9))
                        items.add(createItemFor(MENU_INVITE_YOUR_FRIENDS, 10))
                        items.add(createItemFor(MENU_FEEDBACK, 11))
                        items.add(createItemFor(MENU_WRITE_REVIEW, 12))
                        items.add(SpaceItem(24))
                        items.add(createItemFor(MENU_ABOUT_US, 14))
                        items.add(createItemFor(MENU_TERMS_AND_CONDITIONS, 15))
                        items.add(createItemFor(MENU_PRIVACY_POLICY, 16))
                        items.add(createItemFor(MENU_VERSION, 17))
                        items.add(SpaceItem(24))
                        items.add(createItemFor(MENU_LOGOUT, 19))
                        return items
                    }
                }
            }
        }

    /**
     * Sets the toolbar height and whether the toolbar shows a title or the logo, per flavour. It
     * strips two bottom items for one flavour and attaches the bottom navigation listener.
     */
    private fun viewInit() {
        val params: RelativeLayout.LayoutParams =
            findViewById<Toolbar>(R.id.toolbar)?.layoutParams as RelativeLayout.LayoutParams
        if (BuildConfig.app_name == "soldarelConnect") {
            // LayoutParams.height is in pixels, so 150 means 150 px at every screen density.
            params.height = 150
            findViewById<TextView>(R.id.textViewToolbarTitle)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.textViewToolbarTitle)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imageViewAppLogo)?.visibility = View.GONE
            // With these items removed, the services and departments branches of
            // onNavigationItemSelected are never reached in this flavour.
            findViewById<BottomNavigationView>(R.id.bottomNav).menu.removeItem(R.id.navigation_services)
            findViewById<BottomNavigationView>(R.id.bottomNav).menu.removeItem(R.id.navigation_departments)
        } else {
            if (BuildConfig.app_name == "mysteriousMinds") {
                params.height = 300
                findViewById<TextView>(R.id.textViewToolbarTitle)?.visibility = View.GONE
                findViewById<ImageView>(R.id.imageViewAppLogo)?.visibility = View.VISIBLE
            } else {
                if (BuildConfig.app_name == "marhamHerbal") {
                    params.height = 300
                    findViewById<TextView>(R.id.textViewToolbarTitle)?.visibility = View.GONE
                    findViewById<ImageView>(R.id.imageViewAppLogo)?.visibility = View.VISIBLE
                }else {
                    params.height = 180
                    findViewById<TextView>(R.id.textViewToolbarTitle)?.visibility = View.GONE
                    findViewById<ImageView>(R.id.imageViewAppLogo)?.visibility = View.VISIBLE
                }
            }
        }
        // Assigning the params back makes the toolbar request a new layout with the changed
        // height.
        findViewById<Toolbar>(R.id.toolbar)?.layoutParams = params
        findViewById<BottomNavigationView>(R.id.bottomNav)
            ?.setOnNavigationItemSelectedListener(this)
    }

    /**
     * Turns a drawer position into an action. Each branch accepts both the default and the vet
     * spelling of a title; for example, MENU_MY_FAMILY and MENU_MY_PET both open the family
     * screen. The keyboard is hidden first so that it does not stay over the next screen.
     */
    override fun onItemSelected(pos: Int) {
        hideKeyboard(this)
        val selectedScreen = screenTitles?.get(pos)
        // Tapping Version keeps the drawer open. No branch below matches Version, so the tap does
        // nothing else. A null title, for example before screenTitles is loaded, matches no
        // branch.
        if (selectedScreen != MENU_VERSION) {
            slidingRootNav?.closeMenu()
        }

        if (selectedScreen == MENU_MY_ACCOUNT || selectedScreen == MENU_ACCOUNT) {
            openMyAccountActivity()
        } else if (selectedScreen == MENU_MY_FAMILY || selectedScreen == MENU_MY_PET) {
            openMyFamilyActivity()
        } else if (selectedScreen == MENU_MY_PRESCRIPTIONS || selectedScreen == MENU_PRESCRIPTIONS) {
            openMyPrescriptionsActivity()
        } else if (selectedScreen == MENU_MY_RECORDS || selectedScreen == MENU_RECORDS) {
            openMyRecordsActivity()
        } else if (selectedScreen == MENU_MY_INVOICES || selectedScreen == MENU_INVOICES) {
            openMyInvoicesActivity()
        } else if (selectedScreen == MENU_MY_CERTIFICATES || selectedScreen == MENU_CERTIFICATES) {
            openMyCertificatesActivity()
        } else if (selectedScreen == MENU_MY_ACTIVITIES || selectedScreen == MENU_ACTIVITIES) {
            openMyActivitiesActivity()
        } else if (selectedScreen == MENU_MY_ORDERS || selectedScreen == MENU_ORDERS) {
            // Orders has no screen of its own; it opens the patient list with the medicine-order
            // history key.
            openPatientListActivity("ORDER_MEDICINE_HISTORY")
        } else if (selectedScreen == MENU_SETTINGS) {
            openSettingsActivity()
        } else if (selectedScreen == MENU_INVITE_YOUR_FRIENDS) {
            shareApp(this)
        } else if (selectedScreen == MENU_FEEDBACK) {
            // One flavour replaces feedback with a dialer. ACTION_DIAL only fills in the number
            // and needs no call permission.
            if (BuildConfig.app_name == "spiritualhomeopathy") {
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL, Uri.fromParts(
                            "tel", "5550100100", null
                        )
                    )
                )
            } else {
                sendFeedback(this)
            }
        } else if (selectedScreen == MENU_WRITE_REVIEW) {
            // The same flavour replaces the store rating with a review page in the in-app web
            // view.
            if (BuildConfig.app_name == "spiritualhomeopathy") {
                val urlString: String = getString(R.string.hint_app_review_url_spiritual_homeopathy)
                val title: String =
                    getString(R.string.hint_spiritual_homeopathy_write_review_conditions)
                openWebViewActivity(urlString, title)
            } else {
                rateApp(this)
            }
        } else if (selectedScreen == MENU_ABOUT_US) {
            openAboutUsActivity()
        } else if (selectedScreen == MENU_TERMS_AND_CONDITIONS) {
            // The terms URL comes from one of three string resources chosen by flavour. All three
            // open in the web view with the same title.
            if (BuildConfig.app_name == "sihhatClinick") {
                val urlString: String = getString(R.string.hint_app_terms_url_sihhat)
                val title: String =
                    getString(R.string.hint_terms_amp_conditions)
                openWebViewActivity(urlString, title)
            } else if (BuildConfig.app_name == "spiritualhomeopathy") {
                val urlString: String = getString(R.string.hint_app_terms_url_spiritual_homeopathy)
                val title: String =
                    getString(R.string.hint_terms_amp_conditions)
                openWebViewActivity(urlString, title)
            } else {
                val urlString: String = getString(R.string.hint_app_terms_url)
                val title: String =
                    getString(R.string.hint_terms_amp_conditions)
                openWebViewActivity(urlString, title)
            }
        } else if (selectedScreen == MENU_PRIVACY_POLICY) {
            if (BuildConfig.app_name == "spiritualhomeopathy") {
                val urlString: String = getString(R.string.hint_app_privacy_policy_spiritual_homeopathy)
                val title: String =
                    getString(R.string.hint_privacy_policy)
                openWebViewActivity(urlString, title)
            } else {
                val urlString: String = getString(R.string.hint_app_privacy)
                val title: String =
                    getString(R.string.hint_privacy_policy)
                openWebViewActivity(urlString, title)
            }
        } else if (selectedScreen == MENU_LOGOUT) {
            showLogoutDialog()
        }
    }

    /**
     * Handles bottom bar taps. It returns true in every case, so the tapped item is shown as
     * selected even when it opened a chat or web page instead of a fragment.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_home -> replaceWithHomeFragment()
            R.id.navigation_activities -> replaceWithActivitiesFragment()
            R.id.navigation_services -> replaceWithServicesFragment()
            // For the flavour whose departments item was relabelled in onCreate, this opens a
            // video channel page instead of the departments fragment.
            R.id.navigation_departments -> {
                if (BuildConfig.app_name == "dermatocare") {
                    val title = getString(R.string.hint_youtube)
                    openWebViewActivity("https://youtube.com/@clinic_channel_example", title)
                } else {
                    replaceWithDepartmentsFragment()
                }
            }

            // The family item was relabelled per flavour in onCreate. Here the same flavours open
            // a chat, a website or the family fragment.
            R.id.navigation_family -> {
                if (BuildConfig.app_name == "cLags") {
                    openWhatsAppChat(this, "915550100101")
                } else if (BuildConfig.app_name == "dermatocare") {
                    val title = getString(R.string.hint_website)
                    openWebViewActivity("https://www.clinic-website.example", title)
                } else if (BuildConfig.app_name == "alphaMindClinic") {
                    openWhatsAppChat(this, "915550100102")
                } else {
                    replaceWithFamilyFragment()
                }
            }
        }
        return true
    }

    /**
     * The network is checked when the user confirms, not when the dialog opens.
     */
    private fun showLogoutDialog() {
        openAlertDialog(this, "Logout?", "Are you sure want to logout?",
            object : OnAlertDialogSelectListener {
                override fun onPositiveButtonClick() {
                    if (isNetWorkAvailableNoMsg) {
                        callLogout()
                    } else {
                        showNoInternetDialog()
                    }
                }
            })
    }

    /**
     * Calls the logout API. subscribeOn(io) runs the request off the main thread, and
     * observeOn(main) brings the callbacks back so they can touch views. On success it shows the
     * server message and runs handleAuthorizationFailed. A 401 runs the same routine without a
     * message. Any other code shows the parsed error.
     */
    private fun callLogout() {
        showLoader()
        disposableLogout =
            RetrofitApiClient.createService(ApiInterface::class.java).callLogout()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe( {
                    dismissLoader()
                    if (it.isSuccessful) {
                        showToast(it.body()?.message)
                        handleAuthorizationFailed()
                    } else if (it.code() == 401) {
                        handleAuthorizationFailed()
                    } else {
                        showAPIErrorDialog(ErrorUtils.parseError(it).message)
                    }
                },{
                    // Reached when no response arrives, for example on an I/O error. The loader is
                    // dismissed before the error is shown.
                    dismissLoader()
                    logNonFatalException(it, "callLogout")
                    showServerError()
                }
            )
    }

    /**
     * Checks in order: an open drawer closes first. On the home fragment, back goes through the
     * double-press exit. On any other fragment, back returns to home. The home check compares
     * fragment instances by identity.
     */
    override fun onBackPressed() {
        hideKeyboard(this)
        if (slidingRootNav != null && slidingRootNav?.isMenuClosed == false) {
            slidingRootNav?.closeMenu()
        } else {
            if (currentFragment === mHomeFragment) {
                onExit()
            } else {
                replaceWithHomeFragment()
            }
        }
    }

    /**
     * Builds one drawer row from the icon and title at position. Selected and unselected tints are
     * the same, so selecting a row does not change its colours.
     */
    @SuppressLint("ResourceAsColor")
    private fun createItemFor(name: String?, position: Int): DrawerItem<*> {
        return SimpleItem(screenIcons?.get(position), screenTitles?.get(position))
            .withIconTint(color(R.color.Gray_DimGray))
            .withTextTint(color(R.color.black))
            .withSelectedIconTint(color(R.color.Gray_DimGray))
            .withSelectedTextTint(color(R.color.black))
    }

    @ColorInt
    private fun color(@ColorRes res: Int): Int {
        return ContextCompat.getColor(this, res)
    }

    /**
     * The vet flavours share one titles array. Icons have only two arrays, so those flavours pair
     * vet titles with the default icons.
     */
    private fun loadScreenTitles(): Array<String> {
        return if (BuildConfig.app_name == "jivi") {
            this.resources.getStringArray(R.array.ld_activityScreenTitlesJivi)
        } else {
            if (BuildConfig.app_name == "geethaAnimalCareHospital" || BuildConfig.app_name == "petExpertz" || BuildConfig.app_name == "petswoof") {
                this.resources.getStringArray(R.array.ld_activityScreenTitlesVet)
            } else {
                this.resources.getStringArray(R.array.ld_activityScreenTitles)
            }
        }
    }

    /**
     * Reads each icon resource id at its index. An id of 0 leaves that slot null. The TypedArray
     * is recycled after reading and is not used again.
     */
    private fun loadScreenIcons(): Array<Drawable?> {
        val ta = if (BuildConfig.app_name == "jivi") {
            resources.obtainTypedArray(R.array.ld_activityScreenIconsJivi)
        } else {
            resources.obtainTypedArray(R.array.ld_activityScreenIcons)
        }
        val icons = arrayOfNulls<Drawable>(ta.length())
        for (i in 0 until ta.length()) {
            val id = ta.getResourceId(i, 0)
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id)
            }
        }
        ta.recycle()
        return icons
    }

    /**
     * Forwarding lets EasyPermissions match the request code and call onPermissionsGranted or
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * Only a camera refusal gives feedback; refusals of other permissions pass silently.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (Manifest.permission.CAMERA in perms) showToast(getString(R.string.camera_permission))
    }

    /**
     * Exit window for the home screen. A first back press sets the flag and shows a hint, and the
     * flag resets 2000 ms later. For example, presses at 0 s and 1.5 s close the activity, while
     * presses at 0 s and 2.5 s show the hint twice.
     */
    private var doubleBackToExitPressedOnce = false
    private fun onExit() {
        try {
            if (doubleBackToExitPressedOnce) {
                finish()
                return
            }

            doubleBackToExitPressedOnce = true
            Toast.makeText(
                this, getResources().getString(R.string.hint_press_again), Toast.LENGTH_SHORT
            ).show()
            // A Handler built without a looper uses the calling thread's looper. Back presses
            // arrive on the main thread, so the reset also runs there.
            Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
        } catch (e: java.lang.Exception) {
            logNonFatalException(e, "onExit")
            e.printStackTrace()
        }
    }

    /**
     * Disposing drops any pending logout result, so a logout cut short by leaving the screen runs
     * neither callback. The loader is dismissed so it is not left showing.
     */
    override fun onStop() {
        super.onStop()
        disposableLogout?.dispose()
        dismissLoader()
    }

    /**
     * Drawer titles are compared by value against these strings. All are fixed except
     * MENU_MY_PRESCRIPTIONS, which onCreate may overwrite for one flavour.
     */
    companion object {
        val MENU_MY_ACCOUNT = "My Account"
        val MENU_MY_FAMILY = "My Family"
        var MENU_MY_PRESCRIPTIONS = "My Prescriptions"
        val MENU_MY_RECORDS = "My Records"
        val MENU_MY_INVOICES = "My Invoices"
        val MENU_MY_CERTIFICATES = "My Certificates"
        val MENU_MY_ACTIVITIES = "My Activities"
        val MENU_MY_ORDERS = "My Orders"
        val MENU_ACCOUNT = "Account"
        val MENU_MY_PET = "My Pet"
        val MENU_PRESCRIPTIONS = "Prescriptions"
        val MENU_RECORDS = "Records"
        val MENU_INVOICES = "Invoices"
        val MENU_CERTIFICATES = "Certificates"
        val MENU_ACTIVITIES = "Activities"
        val MENU_ORDERS = "Orders"
        val MENU_SETTINGS = "Settings"
        val MENU_INVITE_YOUR_FRIENDS = "Invite your friend's"
        val MENU_FEEDBACK = "Support & Help"
        val MENU_WRITE_REVIEW = "Write review"
        val MENU_ABOUT_US = "About Us"
        val MENU_TERMS_AND_CONDITIONS = "Terms & Conditions"
        val MENU_PRIVACY_POLICY = "Privacy Policy"
        val MENU_VERSION = "Version"
        val MENU_LOGOUT = "Log Out"
        val MANDATORY_PERMISSIONS = arrayOf(
            "android.permission.RECORD_AUDIO",
            "android.permission.CAMERA",
            "android.permission.MODIFY_AUDIO_SETTINGS",
            "android.permission.BLUETOOTH_CONNECT",
            "android.permission.BLUETOOTH_SCAN",
            "android.permission.POST_NOTIFICATIONS",
            "android.permission.MANAGE_OWN_CALLS",
            "android.permission.FOREGROUND_SERVICE_PHONE_CALL",
            "android.permission.USE_FULL_SCREEN_INTENT"
        )
        val REQUEST_PERMISSIONS_REQUEST_CODE = 1
    }
}
