/*
 * Robolectric tests sign in and open the dashboard. For each shortcut button or drawer row they
 * choose a family member, then check which screen is started and what it shows for that member.
 * home() waits until the member list reports two entries. pick() and history() start from the
 * activity it returns: one goes through the shortcut bar and a picker activity, the other through
 * a drawer row and a list dialog. page() reads only the currently resumed fragment, so text checks
 * see just the page on show.
 */
package com.soldarel.connect

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.soldarel.connect.activity.AddRecordsActivity
import com.soldarel.connect.activity.MedicalHistoryActivity
import com.soldarel.connect.activity.cashback.RedeemCashbackActivity
import com.soldarel.connect.activity.cashback.RedeemCreditPointActivity
import com.soldarel.connect.activity.medicine.OrderMedicinesActivity
import com.soldarel.connect.activity.patient.LabTestsActivity
import com.soldarel.connect.activity.test.OrderLabTestActivity
import com.soldarel.connect.model.dashboard.Children
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The 2000dp-tall screen matters because kids only sees child views a RecyclerView has laid out.
 * On a short screen, rows below the fold would not exist to be found or clicked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PatientScreensTest : AppTestBase() {
    /**
     * Runs every task queued on the main looper, so posted adapter and layout work finishes before
     * views are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val ViewGroup.kids get() = (0 until childCount).map { getChildAt(it) }

    /** The dashboard once the family members have loaded. */
    private fun home(): Activity = signIn().also { main ->
        waitFor { main.findViewById<RecyclerView>(R.id.recyclerViewChildren).adapter?.itemCount == 2 }
    }

    /** Home shortcut [title], then [member] in the picker: the intent the picker starts, if any. */
    private fun pick(main: Activity, title: String, member: String): Intent? {
        // Every child of llActions is cast to Button, so any other view there throws. first also
        // throws when no label matches.
        main.findViewById<LinearLayout>(R.id.llActions).kids.first { (it as Button).text == title }.performClick()
        val list = launch(awaitStarted()).findViewById<RecyclerView>(R.id.recyclerViewChildrenList)
        // Lets the picker bind and lay out its rows; without it the list can still be empty when
        // searched.
        idle()
        list.kids.first { visibleTexts(it).contains(member) }.performClick()
        // Null when choosing the member started nothing, as for an adult under Vaccines, where a
        // dialog appears instead.
        return nextStarted()
    }

    /** Drawer row [row], then [member] in the picker dialog: the medical history it opens, once loaded. */
    private fun history(main: Activity, row: String, member: String): Activity {
        tapDrawerRow(main, row)
        val items = (latestDialog() as AlertDialog).listView
        // Finds the row index by comparing adapter items to the name with equals, so the items
        // must be plain name strings for a match.
        val which = (0 until items.adapter.count).first { items.adapter.getItem(it) == member }
        // performItemClick needs a row view, so one is built from the adapter; the position
        // doubles as the item id.
        items.performItemClick(items.adapter.getView(which, null, items), which, which.toLong())
        return launch(awaitStarted()).also { screen -> waitFor { page(screen) != null } }
    }

    /**
     * Null until some fragment is resumed, which is what the waits poll on.
     */
    private fun page(activity: Activity): View? =
        (activity as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it.isResumed }?.view

    /**
     * The !! throws if no page is resumed yet, so call this only after waiting for page().
     */
    private fun pageTexts(activity: Activity) = visibleTexts(page(activity)!!)

    @Test
    fun drawerHistoryTabsListTheMembersRecordsOrSayNothing() {
        val main = home()
        val tabs = mapOf(
            "My Prescriptions" to listOf("Fever prescription", "10 May 2024"),
            "My Records" to listOf("Add record", "Blood test report", "12 May 2024"),
            "My Invoices" to listOf("INV-1001  ₹500  paid", "10 May 2024"),
            "My Certificates" to listOf("Fitness certificate", "01 Jun 2024"))
        for ((row, texts) in tabs) {
            val aarav = history(main, row, "Aarav Verma")
            assertEquals("Medical history: Aarav Verma", aarav.findViewById<TextView>(R.id.textViewTitle).text.toString())
            assertEquals(texts, pageTexts(aarav))
            // Only the records tab keeps its Add record entry when empty. For My Records, Meera
            // expects [Add record, Nothing to show yet]; for the other rows, just [Nothing to show
            // yet].
            assertEquals(texts.filter { it == "Add record" } + "Nothing to show yet", pageTexts(history(main, row, "Meera Verma")))
        }
    }

    @Test
    fun vaccinesOpenHistoryForMembersUnder18AndRefuseAdults() {
        val main = home()
        val intent = pick(main, "Vaccines", "Aarav Verma")!!
        assertEquals(MedicalHistoryActivity::class.java.name, intent.component?.className)
        val screen = launch(intent)
        waitFor { page(screen) != null }
        assertEquals(listOf("INV-1001  ₹500  paid", "10 May 2024"), pageTexts(screen))
        // Switches the pager to its second page; idle then lets the new fragment resume before
        // texts are read.
        screen.findViewById<ViewGroup>(R.id.containerHistoryFragment).kids.filterIsInstance<ViewPager>().first().currentItem = 1
        idle()
        assertEquals(listOf("Blood test report", "12 May 2024"), pageTexts(screen))
        assertNull(pick(main, "Vaccines", "Meera Verma"))
        assertEquals("This service is only for patients below 18 years.", dialogText())
    }

    @Test
    fun vitalsShowTheChosenMembersReadings() {
        val main = home()
        val meera = launch(pick(main, "Vitals", "Meera Verma")!!)
        val vitals = meera.findViewById<TextView>(R.id.tvAnthropometry)
        waitFor { vitals.text.isNotEmpty() }
        assertEquals("Vitals: Meera Verma", meera.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertEquals(listOf("Height: 162 cm (02 Apr 2024)", "Weight: 56 kg (02 Apr 2024)", "Blood Pressure: 118/76 mmHg (02 Apr 2024)",
            "Pulse: 72 bpm (02 Apr 2024)"), vitals.text.lines())
        val aarav = launch(pick(main, "Vitals", "Aarav Verma")!!).findViewById<TextView>(R.id.tvAnthropometry)
        waitFor { aarav.text.isNotEmpty() }
        assertEquals("Nothing to show yet", aarav.text.toString())
    }

    @Test
    fun eachShortcutOpensItsScreenForTheChosenMember() {
        val main = home()
        mapOf("Order medicines" to OrderMedicinesActivity::class.java, "Order lab tests" to OrderLabTestActivity::class.java)
            .forEach { (title, screen) ->
                val intent = pick(main, title, "Meera Verma")!!
                assertEquals(screen.name, intent.component?.className)
                // The picked member travels as a Children parcelable under MODEL, and 202 is the
                // id these checks expect for Meera.
                assertEquals("202", intent.getParcelableExtra<Children>("MODEL")?.id)
            }
        mapOf("Lab tests" to LabTestsActivity::class.java, "Upload record" to AddRecordsActivity::class.java,
            "Cashback" to RedeemCashbackActivity::class.java, "Credit points" to RedeemCreditPointActivity::class.java)
            .forEach { (title, screen) ->
                val opened = launch(pick(main, title, "Meera Verma")!!)
                assertEquals(screen, opened.javaClass)
                assertEquals("Member: Meera Verma", opened.findViewById<TextView>(R.id.textViewDetails).text.toString())
            }
    }
}
