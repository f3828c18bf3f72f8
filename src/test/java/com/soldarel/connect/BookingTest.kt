/*
 * Walks each booking route through the app's screens against the local server: in-clinic slots,
 * video and phone consultations, clinic services, and the clinic page's doctor, profile and fee
 * display. Tests move between screens by tapping a view and then launching the intent the app
 * started, since Robolectric records starts without running them. settle covers screens that chain
 * requests. confirm ends every route the same way, reading the booked appointment back from
 * BaseFragment.appointmentList after the activities tab reloads it. Dates come from openDay, so
 * the chosen day is always in the future and never a Sunday.
 */
package com.soldarel.connect

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.soldarel.connect.activity.AppointmentPreviewActivity
import com.soldarel.connect.activity.DoctorWithClinicListActivity
import com.soldarel.connect.activity.MainActivity
import com.soldarel.connect.base.BaseFragment
import com.soldarel.connect.fragments.ActivitiesFragment
import com.soldarel.connect.fragments.DoctorWithClinicsFragment
import com.soldarel.connect.model.appointment.BookAppointmentRequest
import com.soldarel.connect.model.dashboardNotifications.AppointmentTimeslot
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.AppWaitDialog
import com.soldarel.connect.util.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

@RunWith(RobolectricTestRunner::class)
class BookingTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * First day after today that isn't a Sunday; run on a Saturday, tomorrow is Sunday, so this
     * yields Monday. Sunday is skipped because sundayHasNoSessionToBook shows it has no session to
     * book.
     */
    private val openDay = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SUNDAY }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The camera and audio permissions the clinic list asks for, as the user grants them at its prompt. */
    @Before
    fun grantPermissions() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)

    /**
     * Scrolling and the holder lookup are retried inside waitFor because the list may still be
     * empty while its request is in flight. A holder only exists once its row has been laid out.
     */
    private fun tapRow(list: RecyclerView, position: Int) {
        waitFor {
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position) != null
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Clicks a view that starts an activity, then builds that activity from the recorded intent,
     * as the system would have.
     */
    private fun tap(view: View): Activity {
        view.performClick()
        return launch(awaitStarted())
    }

    /** Waits until no request keeps the loader up (a screen may chain one request on another). */
    private fun settle() {
        // Time when the wait dialog was last seen showing.
        var quiet = System.currentTimeMillis()
        waitFor {
            if (ShadowDialog.getShownDialogs().any { it is AppWaitDialog && it.isShowing }) quiet = System.currentTimeMillis()
            // Done only once 300 ms pass with no AppWaitDialog showing, so a brief gap between two
            // chained requests doesn't end the wait. Example: the loader hides at t=0 and a second
            // request shows it at t=100, so quiet resets and the wait goes on.
            System.currentTimeMillis() - quiet > 300
        }
    }

    private fun pickDate(screen: Activity, date: LocalDate) {
        // Tapping the date field opens a DatePickerDialog, whose month is zero-based, so
        // monthValue - 1 turns March (3) into 2 before OK is clicked.
        screen.findViewById<View>(R.id.textViewDate).performClick()
        (latestDialog() as DatePickerDialog).updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        clickDialog()
        // Choosing a date triggers the requests for that day's sessions, so wait for them to
        // finish.
        settle()
    }

    private fun tab(main: Activity, id: Int) {
        // Setting selectedItemId runs the same listener as a tap on that tab.
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = id
        idle()
    }

    /** From the dashboard: picks the member and the doctor card, then the first clinic, and opens its page. */
    private fun clinicPage(main: Activity, member: Int = 0, doctor: Int = 0): DoctorWithClinicListActivity {
        // The member row is tapped first, so the doctor list below it belongs to that member
        // before a doctor card is tapped.
        tapRow(main.findViewById(R.id.recyclerViewChildren), member)
        tapRow(main.findViewById(R.id.recyclerViewList), doctor)
        // The doctor card opens a clinic list, and its first row opens the clinic page.
        tapRow(launch(awaitStarted()).findViewById(R.id.recyclerViewClinicList), 0)
        return launch(awaitStarted()) as DoctorWithClinicListActivity
    }

    private fun page(host: DoctorWithClinicListActivity): View {
        idle()
        // The clinic page holds one DoctorWithClinicsFragment per clinic in a pager; the resumed
        // one is the page on screen, which is why tests set the pager's currentItem before calling
        // this.
        return host.supportFragmentManager.fragments.filterIsInstance<DoctorWithClinicsFragment>().first { it.isResumed }.requireView()
    }

    /** Opens the activities tab, which refills BaseFragment.appointmentList, and returns its texts. */
    private fun activitiesTab(main: Activity): List<String> {
        // Switching to home first means activities is freshly selected even when it was already
        // the current tab.
        tab(main, R.id.navigation_home)
        tab(main, R.id.navigation_activities)
        val fragment = { (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container) as? ActivitiesFragment }
        // Waits for the fragment to be attached and for its list to get an adapter before reading
        // texts.
        waitFor { fragment()?.view?.findViewById<RecyclerView>(R.id.recyclerViewList)?.adapter != null }
        return visibleTexts(fragment()!!.requireView())
    }

    /** Taps Book, follows the app back to the dashboard, and returns the one appointment the activities tab lists, and its texts. */
    private fun confirm(screen: Activity): Pair<AppointmentTimeslot, List<String>> {
        val main = tap(screen.findViewById(R.id.buttonBook))
        assertTrue(main is MainActivity)
        // The toast is checked before switching tabs, while it is still the latest one.
        assertEquals(app.getString(R.string.booking_done), ShadowToast.getTextOfLatestToast())
        val texts = activitiesTab(main)
        // single() fails the test unless the tab lists exactly one appointment.
        return BaseFragment.appointmentList!!.single().appointment!! to texts
    }

    /** The headline slot, then the first slot of the list below it. */
    private fun slotTimes(slots: Activity): List<String> {
        idle()
        // Reads the first child of the slot list directly, so the list must already be laid out;
        // the idle call above sees to that.
        val row = slots.findViewById<RecyclerView>(R.id.recyclerViewTimeSlots).getChildAt(0) as TextView
        return listOf(slots.findViewById<TextView>(R.id.buttonAvailableNextSlot).text.toString(), row.text.toString())
    }

    /**
     * Books through the API client, skipping the screens, to set up earlier appointments for the
     * fee test; blockingFirst waits for the response.
     */
    private fun bookDirectly(day: LocalDate) = RetrofitApiClient.createService(ApiInterface::class.java).bookAppointment(
        BookAppointmentRequest(child_id = "202", doctor_id = "103", clinic_id = "13", start_time = "${day}T09:00:00.000Z", appointment_type = "OFFLINE")
    ).blockingFirst()

    @Test
    fun inClinicBookingEndsBookedAndItsSlotIsNoLongerOffered() {
        val main = signIn()
        val book = tap(page(clinicPage(main)).findViewById(R.id.rlBookAnAppointment))
        // openDay keeps the booking in the future and off Sunday.
        pickDate(book, openDay)
        book.findViewById<View>(R.id.textViewBookNowMorningSlot).performClick()
        // The intent is kept so the same slot screen can be reopened after the booking.
        val slotsIntent = awaitStarted()
        val slots = launch(slotsIntent)
        settle()
        // Recorded before booking: the headline slot that gets booked, and the first slot listed
        // after it.
        val offered = slotTimes(slots)
        val pov = tap(slots.findViewById(R.id.buttonNext))
        // Tapping Next with no purpose selected must show the select-purpose prompt and stay on
        // this screen.
        pov.findViewById<View>(R.id.buttonNext).performClick()
        assertEquals(app.getString(R.string.booking_select_purpose), dialogText())
        pov.findViewById<RadioGroup>(R.id.radioGroupPurpose).getChildAt(0).performClick()
        val preview = tap(pov.findViewById(R.id.buttonNext))
        // The stored appointment must be the 09:00 morning slot on openDay, booked in person, with
        // the first purpose option and the clinic opened.
        val (booked, shown) = confirm(preview)
        assertEquals(listOf("${openDay}T09:00:00.000Z", "OFFLINE", "Consultation", "11"),
            listOf(booked.start_time, booked.appointment_type, booked.purpose_of_visit, booked.clinic_id))
        assertTrue(shown.toString(), shown.contains("Appointment Created · Rohan Mehta · Karlos Clinic Kothrud"))

        // Reopening the slot screen for the same day: the booked slot is gone, so the headline now
        // starts with the slot that was listed after it.
        val again = launch(slotsIntent)
        settle()
        assertTrue(slotTimes(again)[0].startsWith(offered[1]))
        // Booking again from the same preview intent must be refused by the server with a message
        // and must start nothing.
        launch(preview.intent).findViewById<View>(R.id.buttonBook).performClick()
        waitFor { dialogText() == "This time slot is already booked. Please choose another slot." }
        assertNull(nextStarted())
    }

    @Test
    fun otherDoctorTapShowsThatDoctorsClinicPage() {
        val host = clinicPage(signIn())
        // The first row of the other-doctors list switches the page to that doctor, whose single
        // clinic leaves the pager with one page.
        tapRow(page(host).findViewById(R.id.recyclerViewDoctors), 0)
        settle()
        assertEquals("Dr. Priya Nair", host.findViewById<TextView>(R.id.textViewDoctorName).text.toString())
        assertEquals(1, host.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
    }

    @Test
    fun bookingScreenOtherDoctorTakesTheBooking() {
        val book = tap(page(clinicPage(signIn())).findViewById(R.id.rlBookAnAppointment))
        tapRow(book.findViewById(R.id.recyclerViewDoctors), 0)
        settle()
        assertEquals("Dr. Priya Nair", book.findViewById<TextView>(R.id.textViewDoctorName).text.toString())
    }

    @Test
    fun blockedPhoneConsultationStaysHiddenBesideVideo() {
        // The second member and second doctor lead to a doctor with two clinics; currentItem = 1
        // selects the second, whose page shows video but hides the phone option.
        val host = clinicPage(signIn(), member = 1, doctor = 1)
        host.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val baner = page(host)
        assertEquals("Karlos Clinic Baner", baner.findViewById<TextView>(R.id.textViewClinicName).text.toString())
        assertEquals(View.VISIBLE, baner.findViewById<View>(R.id.rlVideoConsult).visibility)
        assertEquals(View.GONE, baner.findViewById<View>(R.id.rlTeleConsult).visibility)
    }

    @Test
    fun sundayHasNoSessionToBook() {
        val book = tap(page(clinicPage(signIn())).findViewById(R.id.rlBookAnAppointment))
        // next(SUNDAY) always gives a Sunday after today, never today itself.
        pickDate(book, LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY)))
        // Both session buttons are hidden with INVISIBLE, and the morning details text names the
        // closure instead.
        assertEquals(View.INVISIBLE, book.findViewById<View>(R.id.textViewBookNowMorningSlot).visibility)
        assertEquals(View.INVISIBLE, book.findViewById<View>(R.id.textViewBookNowEveningSlot).visibility)
        assertEquals("Clinic is closed on Sunday morning", book.findViewById<TextView>(R.id.textViewMorningClinicDetails).text.toString())
    }

    @Test
    fun videoConsultationAsksConsentUntilAgreedAndBooksAnOnlineSlot() {
        val host = clinicPage(signIn())
        page(host).findViewById<View>(R.id.rlVideoConsult).performClick()
        val intent = awaitStarted()
        // The consent prompt is a DialogFragment found by its tag; null means the screen didn't
        // show it.
        fun consent(screen: Activity) = (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("ConsentFragment") as DialogFragment?

        val refused = launch(intent)
        // Disagreeing finishes the screen and stores false in the saved user info, so the next
        // launch asks again.
        consent(refused)!!.requireView().findViewById<View>(R.id.buttonDisagree).performClick()
        idle()
        assertTrue(refused.isFinishing)
        assertTrue(SharedPreferenceManager.getUserInfo(app).consent_form_agree == false)

        // Agreeing stores true, and from then on a fresh launch of the same intent shows no
        // prompt.
        consent(launch(intent))!!.requireView().findViewById<View>(R.id.buttonAgree).performClick()
        idle()
        assertTrue(SharedPreferenceManager.getUserInfo(app).consent_form_agree == true)
        val slots = launch(intent)
        assertNull(consent(slots))

        pickDate(slots, openDay)
        val preview = tap(slots.findViewById(R.id.buttonNext))
        assertTrue(preview is AppointmentPreviewActivity)
        val booked = confirm(preview).first
        // A video booking is online, at 11:00 on openDay, with a fee of 400. The fee is a Float,
        // hence 400f in the comparison.
        assertEquals(listOf("${openDay}T11:00:00.000Z", "ONLINE", "Video-consultation", 400f),
            listOf(booked.start_time, booked.appointment_type, booked.booking_type, booked.fee))
    }

    @Test
    fun phoneConsultationIsBought() {
        val host = clinicPage(signIn())
        // The phone option opens a purchase screen directly, with no date or slot step; confirm
        // taps Book there.
        val buy = tap(page(host).findViewById(R.id.rlTeleConsult))
        val booked = confirm(buy).first
        assertEquals(listOf("Tele-consultation", 300f, "101", "11"), listOf(booked.appointment_type, booked.fee, booked.doctor_id, booked.clinic_id))
    }

    @Test
    fun clinicServiceIsBookedFromTheServicesTab() {
        val main = signIn()
        // The services tab is opened only after home has loaded its member list.
        waitFor { (main.findViewById<RecyclerView>(R.id.recyclerViewChildren).adapter?.itemCount ?: 0) > 0 }
        tab(main, R.id.navigation_services)
        tapRow(main.findViewById(R.id.recyclerViewList), 0)
        val details = launch(awaitStarted())
        // The service details screen must show the service, its doctor and its price.
        assertTrue(visibleTexts(details.window.decorView).containsAll(listOf("Vaccination", "Dr. Rohan Mehta", "₹ 800")))
        // The service route goes doctor, then member, then clinic, then the booking screen.
        tapRow(details.findViewById(R.id.recyclerViewDoctors), 0)
        val members = launch(awaitStarted())
        tapRow(members.findViewById(R.id.recyclerViewChildrenList), 0)
        tapRow(launch(awaitStarted()).findViewById(R.id.recyclerViewClinicList), 0)
        val book = launch(awaitStarted())
        pickDate(book, openDay)
        val slots = tap(book.findViewById(R.id.textViewBookNowMorningSlot))
        settle()
        // A service booking stores service as both its appointment type and its booking type, with
        // the service's price as the fee.
        val booked = confirm(tap(slots.findViewById(R.id.buttonNext))).first
        assertEquals(listOf("${openDay}T09:00:00.000Z", "service", "service", 800f, "11"),
            listOf(booked.start_time, booked.appointment_type, booked.booking_type, booked.fee, booked.clinic_id))
    }

    @Test
    fun clinicProfileShowsDetailsAndMapLinkOpensTheAddress() {
        val page = page(clinicPage(signIn()))
        val profile = tap(page.findViewById(R.id.textViewClinicName))
        val details = profile.findViewById<TextView>(R.id.textViewClinicDetails).text.toString()
        // The profile text puts the address and the phones on separate lines and ends with the
        // working days, which leave Sunday out.
        assertTrue(details, details.contains("Address: 21 Paud Road, Kothrud, Pune, Maharashtra, 411038\nPhone: 020 2545 1100, 9876500011"))
        assertTrue(details, details.endsWith("Working days: Monday, Tuesday, Wednesday, Thursday, Friday, Saturday"))
        page.findViewById<View>(R.id.imageViewLocation).performClick()
        // The location icon starts a view intent with the address URL-encoded into a maps query.
        val map = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertEquals("http://maps.google.co.in/maps?q=21%20Paud%20Road%2C%20Kothrud%2C%20Pune%2C%20Maharashtra%2C%20411038", map.data.toString())
    }

    @Test
    fun clinicPageFeeIsFirstVisitThenSubsequentThenFollowUp() {
        val main = signIn()
        // Refreshes the activities tab, goes back home and opens the second member's second
        // doctor's clinic page, returning the booking fee it shows.
        fun shownFee(): String {
            activitiesTab(main)
            tab(main, R.id.navigation_home)
            return page(clinicPage(main, member = 1, doctor = 1)).findViewById<TextView>(R.id.textViewBookAppointmentAmount).text.toString()
        }
        // With no earlier visit, the first-visit fee of ₹400 is shown.
        assertEquals("₹400", shownFee())
        // An appointment ten days ago makes the next visit a subsequent one, at ₹300.
        bookDirectly(LocalDate.now().minusDays(10))
        assertEquals("₹300", shownFee())
        // An appointment today makes the next visit a follow-up, at ₹250.
        bookDirectly(LocalDate.now())
        assertEquals("₹250", shownFee())
    }
}
