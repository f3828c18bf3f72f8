/*
 * Checks list adapters and two helpers without starting any screen. Adapters are bound directly
 * against a themed FrameLayout, and each test rebinds one holder to a second item to show that no
 * view state from the first item survives. DoctorDetailsUtils and FileOpen are called with plain
 * values; FileOpen's result is read from the intent Robolectric records as started.
 */
package com.soldarel.connect

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.adapters.DashboardDoctorListAdapter
import com.soldarel.connect.adapters.OnDoctorCardClickListener
import com.soldarel.connect.adapters.ServicesDoctorsListAdapter
import com.soldarel.connect.adapters.medicine.OrderMedicinesHistoryAdapter
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.clinic.ServiceDoctorDetails
import com.soldarel.connect.model.clinic.ServicesDoctors
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.medicine.OrderHistory
import com.soldarel.connect.model.medicine.OrderMedicine
import com.soldarel.connect.util.DoctorDetailsUtils
import com.soldarel.connect.util.file.FileOpen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Rows that a list reuses show only their own item; and the doctor texts and file types the screens rest on. */
@RunWith(RobolectricTestRunner::class)
class ListRowsAndHelpersTest {
    /**
     * Written as a getter, so each use reads the application Robolectric created for the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Rows inflate under AppTheme so themed attributes resolve; the view is lazy, so it is built
     * on first use inside a test.
     */
    private val parent: ViewGroup by lazy { FrameLayout(ContextThemeWrapper(app, R.style.AppTheme)) }

    /** Binds one reused row to each position in turn, as a scrolled list does, and returns it. */
    private fun <H : RecyclerView.ViewHolder> reused(adapter: RecyclerView.Adapter<H>, vararg positions: Int): H =
        adapter.onCreateViewHolder(parent, 0).also { holder -> positions.forEach { adapter.onBindViewHolder(holder, it) } }

    @Test
    fun reusedRowsShowOnlyTheirOwnItem() {
        val doctors = DashboardDoctorListAdapter(listOf(ChildDoctor(), ChildDoctor(doctor_id = "101", doctor_name = "Rohan Mehta"),
            ChildDoctor(doctor_id = "102", doctor_name = "Priya Nair")), object : OnDoctorCardClickListener {
            override fun onItemClickListener(doctor: ChildDoctor) {}
        })
        // Counts are matched to doctors by doctor_id: "101" gets a badge of 2, and "102" has 0.
        doctors.updateNotificationCount(arrayListOf("101" to 2, "102" to 0))
        // Position 0 holds a ChildDoctor with no id or name; the same holder is then rebound to
        // the named doctor at position 1.
        val card = reused(doctors, 0, 1)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), listOf(card.llText, card.title, card.tvUnreadCount).map { it.visibility })
        assertEquals("2", card.tvUnreadCount.text.toString())
        doctors.onBindViewHolder(card, 2)
        // Rebinding to a doctor with 0 unread hides the badge instead of keeping "2".
        assertEquals(View.GONE, card.tvUnreadCount.visibility)

        val fees = ServicesDoctorsListAdapter(listOf(ServicesDoctors("800", ServiceDoctorDetails(name = "Rohan Mehta")),
            ServicesDoctors(null, ServiceDoctorDetails(name = "Priya Nair"))), object : OnListItemClickListener<ServicesDoctors> {
            override fun onListItemClick(item: ServicesDoctors) {}
        })
        // The second entry has a null fee, so after the row showed "800" its fee text must go
        // blank.
        assertEquals("", reused(fees, 0, 1).textViewDoctorFee.text.toString())

        val opened = ArrayList<OrderHistory>()
        val orders = OrderMedicinesHistoryAdapter(arrayListOf(OrderHistory(items = arrayListOf(OrderMedicine(brand_name = "Calpol 500", type = "Drugs")),
            final_amount = 25f), OrderHistory(items = arrayListOf())), object : OnListItemClickListener<OrderHistory> {
            override fun onListItemClick(item: OrderHistory) { opened.add(item) }
        })
        // The second order has no items; once the row is bound to it, a click must not open it and
        // the first order's total of 25 must not remain.
        val row = reused(orders, 0, 1)
        row.itemView.performClick()
        assertTrue(opened.isEmpty())
        assertEquals("", row.textViewTotal.text.toString())
    }

    @Test
    fun doctorWithALongerNamedEntryGetsItsOwnSpecialization() {
        // The name resolves to its own, longer entry, and that entry's full qualification string
        // is returned.
        assertEquals("MBBS, MD Psychiatry (NIMHANS), DM Addiction Psychiatry (AIIMS)", DoctorDetailsUtils.getSpecialization("Dr. Selene Harte", ""))
    }

    @Test
    fun archiveOpensAsAnArchive() {
        // The file is never created, so the MIME type set on the started intent comes from the
        // ".zip" name alone.
        FileOpen.openFile(app, File(app.cacheDir, "reports.zip"))
        assertEquals("application/zip", shadowOf(app).nextStartedActivity.type)
    }
}
