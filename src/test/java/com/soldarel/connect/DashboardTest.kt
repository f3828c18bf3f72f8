/*
 * Covers the dashboard after sign-in: the home lists and the call sign-in, the bottom tabs,
 * back-button handling, the drawer rows and the screens they open, the medical-history member
 * picker, About Us and the base-URL settings screen. Shared state that outlives an activity is
 * reset before each test: the static lists on BaseFragment and the current SendBirdCall user.
 * Without that, one test's data could satisfy another test's assertions. Every test starts from
 * home(), which waits for the first member's doctors so later steps run on a loaded screen.
 */
package com.soldarel.connect

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sendbird.calls.SendBirdCall
import com.soldarel.connect.activity.BaseUrlActivity
import com.soldarel.connect.activity.MainActivity
import com.soldarel.connect.activity.authentication.LoginActivity
import com.soldarel.connect.activity.scan.ScannedBarcodeActivity
import com.soldarel.connect.base.BaseFragment
import com.soldarel.connect.fragments.ActivitiesFragment
import com.soldarel.connect.fragments.FamilyFragment
import com.soldarel.connect.model.appointment.BookAppointmentRequest
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class DashboardTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun clearSharedState() {
        BaseFragment.childrenList = ArrayList()
        BaseFragment.appointmentList = null
        // The current call user is kept in a static field, cleared here by reflection; without
        // this the call sign-in check could pass on a user left over from an earlier test.
        SendBirdCall::class.java.getDeclaredField("currentUser").apply { isAccessible = true }.set(null, null)
    }

    /** Signs in and waits until home has listed the first member's doctors. */
    private fun home(): MainActivity = (signIn() as MainActivity).also { main ->
        waitFor { "Dr. Rohan Mehta" in texts(main) }
    }

    /**
     * Visible texts inside the fragment container only, that is, the current tab's content.
     */
    private fun texts(main: MainActivity) = visibleTexts(main.findViewById(R.id.fragment_container))

    private fun tab(main: MainActivity, id: Int, shows: String) {
        main.findViewById<View>(id).performClick()
        // Waits until the tab's content shows the expected text, which marks its list as loaded.
        waitFor { shows in texts(main) }
    }

    /**
     * isShown is true only when the drawer's list and all its ancestors are visible, so it reports
     * whether the drawer is open.
     */
    private fun drawerOpen(main: MainActivity) = main.findViewById<View>(R.id.list).isShown

    @Test
    fun homeListsMembersAndTheChosenMembersDoctorsAndSignsInToCalls() {
        val main = home()
        assertTrue(texts(main).containsAll(listOf("Aarav", "Meera", "Dr. Priya Nair")))
        assertEquals(listOf("Aarav Verma", "Meera Verma"), BaseFragment.childrenList.map { it.name })
        main.findViewById<RecyclerView>(R.id.recyclerViewChildren).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a member saves its id in the app_prefs preferences; the first member's id is
        // 201.
        assertEquals("201", app.getSharedPreferences("app_prefs", 0).getString("selected_child_id", null))
        main.findViewById<RecyclerView>(R.id.recyclerViewChildren).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("Dr. Sameer Khan" in texts(main))
        assertFalse("Dr. Priya Nair" in texts(main))
        // Signing in also signs the account in to SendBirdCall, with a user id made of the account
        // name and a -P suffixed login.
        assertEquals("Asha Verma 501-P", SendBirdCall.getCurrentUser()?.userId)
    }

    @Test
    fun qrIconAsksForTheCameraThenOpensTheScanner() {
        val main = home()
        main.findViewById<View>(R.id.ivQrCode).performClick()
        // Without the camera permission, the QR icon only requests it, with request code 112, and
        // opens nothing.
        assertEquals(112, shadowOf(main).lastRequestedPermission.requestCode)
        assertNull(nextStarted())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // With the permission granted, the rupee icon opens the scanner.
        main.findViewById<View>(R.id.ivRupee).performClick()
        assertTrue(launch(awaitStarted()) is ScannedBarcodeActivity)
    }

    @Test
    fun bottomTabsShowTheirListsFromTheServer() {
        val main = home()
        // A booking made straight through the API gives the activities tab exactly one appointment
        // to list.
        RetrofitApiClient.createService(ApiInterface::class.java).bookAppointment(BookAppointmentRequest(
            child_id = "201", doctor_id = "101", clinic_id = "11", start_time = "2030-01-07T09:00:00.000Z", appointment_type = "OFFLINE")).blockingFirst()
        tab(main, R.id.navigation_activities, "Aarav Verma")
        assertEquals("Karlos Clinic Kothrud", BaseFragment.appointmentList?.single()?.clinic_name)
        // The QR icon is hidden on the activities tab and shown again on home.
        assertEquals(View.GONE, main.findViewById<View>(R.id.ivQrCode).visibility)
        tab(main, R.id.navigation_services, "Vaccination")
        tab(main, R.id.navigation_departments, "Dermatology")
        tab(main, R.id.navigation_family, "Meera Verma")
        tab(main, R.id.navigation_home, "Dr. Rohan Mehta")
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ivQrCode).visibility)
    }

    @Test
    fun backClosesTheDrawerThenReturnsHomeThenWantsASecondPress() {
        val main = home()
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The toolbar's ImageButton opens the drawer, and tapping the Version row leaves it open.
        tapDrawerRow(main, "Version")
        assertTrue(drawerOpen(main))
        // Back presses act in order: close the drawer; from another tab, return to home and select
        // its tab; on home, show the press-again toast; only a second press then finishes the
        // activity.
        main.onBackPressed()
        assertFalse(drawerOpen(main))
        tab(main, R.id.navigation_family, "Meera Verma")
        main.onBackPressed()
        assertSame(main.mHomeFragment, main.currentFragment)
        assertEquals(R.id.navigation_home, main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId)
        main.onBackPressed()
        assertEquals(app.getString(R.string.hint_press_again), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun drawerRowsOpenTheirScreens() {
        val main = home()
        // Taps a drawer row and returns the activity start it made.
        fun row(title: String): Intent { tapDrawerRow(main, title); return nextStarted()!! }
        val orders = launch(row("My Orders"))
        assertEquals("ORDER_MEDICINE_HISTORY", orders.intent.getStringExtra("type"))
        assertTrue(visibleTexts(orders.window.decorView).containsAll(listOf("Aarav Verma", "Meera Verma")))
        for ((title, url) in listOf("Terms & Conditions" to R.string.hint_app_terms_url, "Privacy Policy" to R.string.hint_app_privacy)) {
            val page = launch(row(title))
            assertEquals(title, page.findViewById<TextView>(R.id.toolbarTitle).text.toString())
            assertEquals(app.getString(url), shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
        // The share and support rows start a chooser that wraps the real intent, so the action is
        // read from its EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, row("Invite your friend's").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
        assertEquals(Intent.ACTION_SENDTO, row("Support & Help").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
        assertEquals(Intent.ACTION_VIEW, row("Write review").action)
        // These rows start no activity: My Account shows a dialog with the user's details, while
        // My Family and My Activities switch the current fragment.
        tapDrawerRow(main, "My Account")
        assertTrue(dialogText().contains("Asha Verma") && dialogText().contains(MOBILE))
        tapDrawerRow(main, "My Family")
        assertTrue(main.currentFragment is FamilyFragment)
        tapDrawerRow(main, "My Activities")
        assertTrue(main.currentFragment is ActivitiesFragment)
    }

    @Test
    fun medicalHistoryRowsAskForAMemberThenOpenTheirTab() {
        val main = home()
        listOf("My Prescriptions", "My Records", "My Invoices", "My Certificates").forEachIndexed { tab, title ->
            tapDrawerRow(main, title)
            // Each row shows a member picker; item 1 is the second member, and the TAB extra
            // passed on equals the row's position in this list, 0 to 3.
            shadowOf((latestDialog() as AlertDialog).listView).performItemClick(1)
            val next = awaitStarted()
            assertEquals(tab, next.getIntExtra("TAB", -1))
            assertEquals("Meera Verma", next.getParcelableExtra<Children>("MODEL")?.name)
        }
    }

    @Test
    fun aboutUsShowsTheVersionAndItsLinks() {
        val main = home()
        tapDrawerRow(main, "About Us")
        val about = launch(awaitStarted())
        assertTrue("Version 2.46" in visibleTexts(about.window.decorView))
        fun link(id: Int): Intent { about.findViewById<View>(id).performClick(); return nextStarted()!! }
        // The terms and privacy links pass their URL as an extra to the page they open rather than
        // loading it here.
        assertEquals(app.getString(R.string.hint_app_terms_url), link(R.id.textViewTermsAndConditions).getStringExtra("URL"))
        assertEquals(app.getString(R.string.hint_app_privacy), link(R.id.textViewPrivacyPolicy).getStringExtra("URL"))
        assertEquals(Intent.ACTION_SEND, link(R.id.textViewShareApp).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
        assertEquals(Intent.ACTION_SENDTO, link(R.id.textViewFeedback).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
        assertEquals(Intent.ACTION_VIEW, link(R.id.textViewRateUs).action)
    }

    @Test
    fun settingsSavesTheBaseUrlAndGoesOn() {
        val main = home()
        tapDrawerRow(main, "Settings")
        val settings = launch(awaitStarted())
        val field = settings.findViewById<EditText>(R.id.urlprefix)
        // The field starts with the base URL that AppTestBase saved.
        assertEquals(server.baseUrl(), field.text.toString())
        // An empty URL is accepted and saved as is; since the user is signed in, the screen goes
        // on to the dashboard and finishes.
        field.setText("")
        settings.findViewById<View>(R.id.nextButton).performClick()
        assertEquals("", SharedPreferenceManager.getBaseUrl())
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(settings.isFinishing)

        // Once the session is cleared, the screen opens with a default address in the field, and
        // saving a URL leads to sign-in instead of the dashboard.
        SharedPreferenceManager.clearSession(app)
        val again = launch(BaseUrlActivity::class.java)
        assertEquals("https://api.healthapp.example", again.findViewById<EditText>(R.id.urlprefix).text.toString())
        again.findViewById<EditText>(R.id.urlprefix).setText(server.baseUrl())
        again.findViewById<View>(R.id.nextButton).performClick()
        assertEquals(server.baseUrl(), SharedPreferenceManager.getBaseUrl())
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }
}
