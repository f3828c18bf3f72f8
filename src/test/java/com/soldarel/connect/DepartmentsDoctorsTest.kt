/*
 * Drives the departments tab, the departments screen, department details, doctor search and the
 * doctor profile through Robolectric, and checks the rows each list shows and which screen each
 * tap starts. Each test signs in, then moves from screen to screen: a tap records a started
 * intent, next checks that intent's target class and launches it, and the helpers idle the main
 * looper around every read or tap so posted loads, filters and layout have run. Lists are read as
 * the joined visible texts of each laid-out row, so tests compare whole rows as strings.
 */
package com.soldarel.connect

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.activity.CustomViewActivity
import com.soldarel.connect.activity.DepartmentDetailsActivity
import com.soldarel.connect.activity.DepartmentsActivity
import com.soldarel.connect.activity.DoctorClinicListActivity
import com.soldarel.connect.activity.DoctorProfileActivity
import com.soldarel.connect.activity.DoctorWithChildListActivity
import com.soldarel.connect.activity.SearchDoctorActivity
import com.soldarel.connect.activity.SelectChildAddDoctorActivity
import com.soldarel.connect.activity.ServicesDetailsActivity
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.util.AppWaitDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The tall screen qualifier lets each list lay out all of its rows as children, which rows and
 * tapRow depend on because they walk childCount, not the adapter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DepartmentsDoctorsTest : AppTestBase() {
    /**
     * Runs every task queued on the paused main looper, so work the screens post, such as loads,
     * filters and layout, is done before a view is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each laid-out row becomes its visible texts joined by spaces, so a doctor row reads name
     * then specialisation; a list that is not VISIBLE counts as no rows, so an empty state
     * compares equal to emptyList.
     */
    private fun rows(list: RecyclerView): List<String> {
        idle()
        return if (list.visibility != View.VISIBLE) emptyList() else (0 until list.childCount).map { visibleTexts(list.getChildAt(it)).joinToString(" ") }
    }

    /**
     * Clicks the first laid-out row that has any visible text containing text as a substring;
     * first throws NoSuchElementException when no row matches, so the test fails before any click.
     */
    private fun tapRow(list: RecyclerView, text: String) {
        idle()
        (0 until list.childCount).map { list.getChildAt(it) }.first { visibleTexts(it).any { t -> t.contains(text) } }.performClick()
        idle()
    }

    /**
     * Setting the text fires the screen's text watchers, and the idle lets any filter they post
     * finish before rows are read.
     */
    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    /**
     * Checks that the last started intent targets T before launching it, so a wrong screen fails
     * here rather than at the cast; reified T supplies the class name at run time.
     */
    private inline fun <reified T : Activity> next(): T {
        val intent = awaitStarted()
        assertEquals(T::class.java.name, intent.component?.className)
        return launch(intent) as T
    }

    /** Signs in, taps this bottom-bar tab and returns its list once it shows [count] rows. */
    private fun tab(id: Int, count: Int): RecyclerView {
        val main = signIn()
        // The home list must have its adapter before the tab is tapped; the tab then refills this
        // same RecyclerView, so the wait below counts its rows again instead of looking for a new
        // view.
        waitFor { main.findViewById<RecyclerView>(R.id.recyclerViewList)?.adapter != null }
        main.findViewById<View>(id).performClick()
        waitFor { rows(main.findViewById(R.id.recyclerViewList)).size == count }
        return main.findViewById(R.id.recyclerViewList)
    }

    /**
     * The departments tab lists three departments, and tapping the named one must start
     * DepartmentDetailsActivity.
     */
    private fun openDepartment(name: String): DepartmentDetailsActivity {
        tapRow(tab(R.id.navigation_departments, 3), name)
        return next()
    }

    @Test
    fun departmentsTabListsAndSearchesDepartments() {
        val list = tab(R.id.navigation_departments, 3)
        val main = list.context as Activity
        assertEquals(listOf("Dermatology", "General Medicine", "Pediatrics"), rows(list))
        // Search ignores case and matches substrings: "derm" keeps the one department containing
        // it, while "ortho" matches none, which leaves no rows and shows the no-data text.
        type(main, R.id.editTextSearch, "derm")
        assertEquals(listOf("Dermatology"), rows(list))
        type(main, R.id.editTextSearch, "ortho")
        assertEquals(emptyList<String>(), rows(list))
        assertEquals(main.getString(R.string.no_data_available), main.findViewById<TextView>(R.id.textViewEmpty).text.toString())
    }

    @Test
    fun departmentsScreenSearchWithoutHitShowsNoResult() {
        signIn()
        val screen = launch(DepartmentsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewDepartments)
        waitFor { rows(list).size == 3 }
        type(screen, R.id.editTextSearch, "xyz")
        // A search with no hit shows the no-result hint rather than a load failure, so the retry
        // link stays hidden.
        assertEquals(screen.getString(R.string.hint_no_result_found), screen.findViewById<TextView>(R.id.textViewNoData).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.textViewRetry).visibility)
        type(screen, R.id.editTextSearch, "pedia")
        assertEquals(listOf("Pediatrics"), rows(list))
        tapRow(list, "Pediatrics")
        assertEquals(DepartmentDetailsActivity::class.java.name, awaitStarted().component?.className)
    }

    @Test
    fun departmentsLoadAgainWhenAStopCutTheLoadOff() {
        signIn()
        // The stop comes straight after start, before the main looper is idled, so the first load
        // is cut off; the restart must begin a new load for three rows to appear.
        val screen = Robolectric.buildActivity(DepartmentsActivity::class.java).create().start().stop()
        screen.restart().start().resume().visible()
        waitFor { rows(screen.get().findViewById(R.id.recyclerViewDepartments)).size == 3 }
    }

    @Test
    fun departmentDetailsShowDoctorsAndServicesAndGoOn() {
        val details = openDepartment("General Medicine")
        assertTrue(visibleTexts(details.window.decorView).contains("Everyday illnesses and health check-ups."))
        // Each doctor row joins name and specialisation, and each service row joins name and
        // price.
        assertEquals(listOf("Dr. Sameer Khan General Physician", "Dr. Rohan Mehta Pediatrician"), rows(details.findViewById(R.id.recyclerViewDoctors)))
        assertEquals(listOf("Health Check-up ₹ 1200"), rows(details.findViewById(R.id.recyclerViewServices)))
        // The service tap only has to start ServicesDetailsActivity, so its intent is checked
        // without launching it, and the same details screen stays live for the doctor tap that
        // follows.
        tapRow(details.findViewById(R.id.recyclerViewServices), "Health Check-up")
        assertEquals(ServicesDetailsActivity::class.java.name, awaitStarted().component?.className)
        tapRow(details.findViewById(R.id.recyclerViewDoctors), "Sameer Khan")
        // A department doctor opens the list of members, here two of them.
        assertEquals(listOf("Aarav Verma", "Meera Verma"), rows(next<DoctorWithChildListActivity>().findViewById(R.id.recyclerViewChildrenList)))
    }

    private fun searchFromHome(): SearchDoctorActivity {
        val main = signIn()
        val doctors = main.findViewById<RecyclerView>(R.id.recyclerViewList)
        // The home list must show three rows; its third row opens the doctor search.
        waitFor { rows(doctors).size == 3 }
        doctors.getChildAt(2).performClick()
        return next()
    }

    @Test
    fun searchFromHomeFiltersByNameOrSpecialisation() {
        val search = searchFromHome()
        val list = search.findViewById<RecyclerView>(R.id.recyclerViewAddDoctor)
        // The search lists four doctors before any filter is applied.
        assertEquals(4, rows(list).size)
        // The filter matches specialisation as well as name and ignores case: "physician" keeps
        // one doctor, and the upper-case "NAIR" still finds one.
        type(search, R.id.editTextSearchDoctor, "physician")
        assertTrue(rows(list).single().startsWith("Dr. Sameer Khan"))
        type(search, R.id.editTextSearchDoctor, "NAIR")
        assertEquals(1, rows(list).size)
        type(search, R.id.editTextSearchDoctor, "zzz")
        assertEquals(emptyList<String>(), rows(list))
        assertEquals(search.getString(R.string.hint_no_result_found), search.findViewById<TextView>(R.id.textViewNoData).text.toString())
    }

    @Test
    fun searchedDoctorGoesToMemberChoiceForSeveralMembersAndAddTileToMemberPicker() {
        val search = searchFromHome()
        val list = search.findViewById<RecyclerView>(R.id.recyclerViewAddDoctor)
        // getChildAt reads only laid-out children, so the looper is idled first; the fourth row is
        // the add tile, which opens the member picker.
        idle()
        list.getChildAt(3).performClick()
        assertTrue(visibleTexts(next<SelectChildAddDoctorActivity>().window.decorView).any { it.contains("Meera Verma") })
        // The search screen is still live after the picker opened, so a doctor row can be tapped;
        // with several members the doctor leads to a list of them.
        tapRow(list, "Priya Nair")
        assertEquals(listOf("Aarav Verma", "Meera Verma"), rows(next<DoctorWithChildListActivity>().findViewById(R.id.recyclerViewChildrenList)))
    }

    @Test
    fun searchedDoctorOfOneMemberGoesStraightToClinics() {
        // The family tab shows two members, and tapping one opens the doctor search for that
        // member.
        tapRow(tab(R.id.navigation_family, 2), "Meera Verma")
        val search = next<SearchDoctorActivity>()
        tapRow(search.findViewById(R.id.recyclerViewAddDoctor), "Sameer Khan")
        // With one member there is no choice to make, so the doctor tap goes straight to the
        // clinic list, and that member travels as the Parcelable ARG_CHILD extra.
        val clinics = next<DoctorClinicListActivity>()
        assertEquals("Meera Verma", clinics.intent.getParcelableExtra<Children>(DoctorClinicListActivity.ARG_CHILD)?.name)
    }

    /** The doctor's profile, opened from the doctor card of the member choice in a department. */
    private fun profileOf(doctor: String): DoctorProfileActivity {
        val details = openDepartment("General Medicine")
        tapRow(details.findViewById(R.id.recyclerViewDoctors), doctor)
        // The member list opened by the doctor row carries a doctor card, and tapping that card
        // opens the profile.
        next<DoctorWithChildListActivity>().findViewById<View>(R.id.doctorLayout).performClick()
        return next()
    }

    @Test
    fun profileShowsBioLinksAndHandoutsThatOpen() {
        val profile = profileOf("Rohan Mehta")
        val handouts = profile.findViewById<RecyclerView>(R.id.recyclerViewDoctorTrending)
        // Handouts load after the profile opens, so the test waits for both rows before comparing
        // them in order.
        waitFor { rows(handouts).size == 2 }
        assertEquals(listOf("Vaccination schedule", "Fever in children"), rows(handouts))
        assertTrue(visibleTexts(profile.window.decorView).contains("Pediatrician with 12 years of practice in child health and vaccination."))
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.imageViewLinkedInIcon).visibility)
        tapRow(handouts, "Fever in children")
        // A handout opens in CustomViewActivity, which receives the document address in the "URL"
        // extra and shows the handout title in its toolbar.
        val viewer = next<CustomViewActivity>()
        assertEquals("https://example.com/handouts/fever.pdf", viewer.intent.getStringExtra("URL"))
        assertEquals(viewer.getString(R.string.hint_handout_detail), viewer.findViewById<TextView>(R.id.toolbarTitle).text.toString())
    }

    @Test
    fun profileWhoseHandoutsFailEndsItsLoaderAndStillAsksForTheInfo() {
        val main = signIn()
        // The profile is launched straight from an intent, using a doctor id for which the server
        // answers "Doctor not found" and an empty Children.
        launch(DoctorProfileActivity.getIntent(main, ChildDoctor(doctor_id = "999", doctor_name = "Anil Rao"), Children()))
        // Waiting for a second toast shows the screen went on to its next request after the first
        // one failed; no AppWaitDialog may be left showing.
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertEquals("Doctor not found", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getShownDialogs().none { it is AppWaitDialog && it.isShowing })
    }

    @Test
    fun profileWithoutHandoutsOrInfoHidesThem() {
        val profile = profileOf("Sameer Khan")
        val specialisation = profile.findViewById<TextView>(R.id.textViewSpecialization)
        // The specialisation fills in after the profile loads, so the wait ends once it has text.
        waitFor { specialisation.text.isNotEmpty() }
        assertEquals("General Physician", specialisation.text.toString())
        // With no handouts and no info, the handout list, viewList, the info text and the LinkedIn
        // icon are all GONE rather than shown empty.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.recyclerViewDoctorTrending).visibility)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.viewList).visibility)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.textViewDoctorInfo).visibility)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.imageViewLinkedInIcon).visibility)
    }
}
