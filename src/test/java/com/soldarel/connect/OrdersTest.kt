/*
 * Runs medicine and lab-test orders end to end on Robolectric. A test signs in, taps a home
 * shortcut, picks the first member, adds catalogue rows and opens the cart. It then pays by cash
 * or by a faked Razorpay result and checks both the screens and the orders read back from the
 * server through ApiInterface. Screens hand over in order: a tap records a started intent,
 * awaitStarted fetches it and launch starts its screen, while handsBack delivers a finished
 * screen's result to the screen that started it. Rows are scrolled into view before use, and
 * dialogs and toasts are read through Robolectric shadows.
 */
package com.soldarel.connect

import android.app.Activity
import android.app.AlertDialog
import android.app.Instrumentation
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.razorpay.PaymentResultWithDataListener
import com.soldarel.connect.activity.MainActivity
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.RetrofitApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrdersTest : AppTestBase() {
    /**
     * Builds a new service on each use; tests read server state through it instead of through the
     * screens.
     */
    private val api get() = RetrofitApiClient.createService(ApiInterface::class.java)

    /**
     * Orders the server now holds for id 201; orEmpty turns a missing body or result into an empty
     * list, so both read as no orders.
     */
    private fun ordersOnServer() = api.getPatientOrderMedicineHistory(201).blockingFirst().body()?.result.orEmpty()

    private fun list(a: Activity, id: Int = R.id.recyclerViewList) = a.findViewById<RecyclerView>(id)

    /**
     * RecyclerView creates holders only for laid-out rows, so the row is scrolled to and the
     * looper idled first; the !! fails the test if the row is still not bound.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    private fun texts(a: Activity) = visibleTexts(a.window.decorView)

    /**
     * Null unless latestDialog returns an android.app.AlertDialog.
     */
    private fun dialogTitle() = (latestDialog() as? AlertDialog)?.let { shadowOf(it).title.toString() }

    /** Dashboard -> member picker -> first member; returns the screen the picker opens. */
    private fun pickFirstMember(picker: Intent): Activity {
        // Launches the picker, taps the first member row, then launches whatever that tap started.
        row(list(launch(picker), R.id.recyclerViewChildrenList), 0).performClick()
        return launch(awaitStarted())
    }

    /** Signs in, taps the home shortcut and picks the first member: the loaded catalogue. */
    private fun openCatalogue(shortcut: String): Activity {
        val main = signIn()
        // The home member list must have its adapter before the shortcuts are used.
        waitFor { list(main, R.id.recyclerViewChildren).adapter != null }
        // Shortcuts are found by their button text; every child of llActions is cast to Button,
        // and first throws if no text matches.
        val actions = main.findViewById<ViewGroup>(R.id.llActions)
        (0 until actions.childCount).map { actions.getChildAt(it) as Button }.first { it.text == shortcut }.performClick()
        val catalogue = pickFirstMember(awaitStarted())
        waitFor { list(catalogue).adapter != null }
        return catalogue
    }

    /** Adds the catalogue rows at [rows] and proceeds; returns the cart with its address loaded. */
    private fun openCart(catalogue: Activity, vararg rows: Int): Pair<Activity, Intent> {
        // Each listed row's Add button is tapped before proceeding; the cart's intent is returned
        // so a later result can be handed back to the catalogue.
        rows.forEach { row(list(catalogue), it).findViewById<View>(R.id.buttonAdd).performClick() }
        tap(catalogue, R.id.btnProceed)
        val intent = awaitStarted()
        val cart = launch(intent)
        // The cart counts as ready once its address field has been filled.
        waitFor { cart.findViewById<EditText>(R.id.etAddress).text.isNotEmpty() }
        return cart to intent
    }

    /**
     * Item total, discount and payable amount, in that order, as the cart shows them.
     */
    private fun totals(cart: Activity) =
        listOf(R.id.textViewItemTotal, R.id.textViewDiscount, R.id.textViewPayableAmount).map { cart.findViewById<TextView>(it).text.toString() }

    /** Pays online: the Razorpay checkout opens, and it reports success back to the cart as the SDK would; the user may leave at once. */
    private fun payOnline(cart: Activity, leave: Boolean = false) {
        tap(cart, R.id.btnOnline)
        assertEquals("com.razorpay.CheckoutActivity", awaitStarted().component?.className)
        (cart as PaymentResultWithDataListener).onPaymentSuccess("pay_test1", null)
        // Stopping the cart right after success checks that the confirmation still appears once
        // the screen is no longer in front.
        if (leave) Instrumentation().callActivityOnStop(cart)
        waitFor { dialogTitle() == "Payment received" }
    }

    private fun handsBack(from: Activity, to: Activity, intent: Intent) {
        // The source must be finishing; its result code and data are then delivered to the target
        // as the result for intent.
        assertTrue(from.isFinishing)
        shadowOf(to).receiveResult(intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    @Test
    fun cashOrderOfMedicinesIsPlacedPending() {
        val (cart, _) = openCart(openCatalogue("Order medicines"), 0, 1)
        assertEquals("12 MG Road, Near City Mall, Pune, Maharashtra, 411001", cart.findViewById<EditText>(R.id.etAddress).text.toString())
        // Plus on the first row raises its quantity to 2; minus on a row at quantity 1 asks for
        // confirmation, and the negative button keeps the item.
        row(list(cart), 0).findViewById<View>(R.id.imageViewAdd).performClick()
        row(list(cart), 1).findViewById<View>(R.id.imageViewRemove).performClick()
        clickDialog(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.btnCash).visibility)
        tap(cart, R.id.btnCash)
        // The cash order opens a dialog naming the first member; OK returns to MainActivity.
        waitFor { dialogText() == "Your order successfully placed for Aarav Verma" }
        assertEquals("Order received", dialogTitle())
        clickDialog()
        assertEquals(MainActivity::class.java.name, awaitStarted().component?.className)
        val order = ordersOnServer().single()
        assertEquals(listOf("Calpol 500", "Mox 250"), order.items?.map { it.brand_name })
        assertEquals(listOf(2, 1), order.items?.map { it.qty })
        // Line totals are 2 × 25 = 50 for the first item and 108 for the second at quantity 1, so
        // the final amount is 50 + 108 = 158, and a cash order stays pending.
        assertEquals(listOf(50f, 108f), order.items?.map { it.total })
        assertEquals("pending", order.billing_status)
        assertEquals(158f, order.final_amount)
    }

    @Test
    fun labTestOrderTotalsAndPays() {
        val (cart, _) = openCart(openCatalogue("Order lab tests"), 0, 1)
        // Payable is the item total less the discount: 1000 − 110 = 890.
        assertEquals(listOf("₹ 1000", "₹ 110", "₹ 890"), totals(cart))
        // The cart is stopped at once after payment, yet the booking dialog still shows and the
        // order is stored as paid.
        payOnline(cart, leave = true)
        assertEquals("Your lab test successfully booked for Aarav Verma", dialogText())
        val order = ordersOnServer().single()
        assertEquals(listOf("Complete Blood Count", "Thyroid Profile"), order.items?.map { it.name })
        assertEquals(listOf(300f, 486f), order.items?.map { it.total })
        assertEquals("paid", order.billing_status)
    }

    @Test
    fun paidOrderShowsInHistoryAndDetailsCallThePharmacyAndCancelIt() {
        val (cart, _) = openCart(openCatalogue("Order medicines"), 0, 1)
        payOnline(cart)
        assertEquals("Your order successfully placed for Aarav Verma", dialogText())
        clickDialog()
        val main = launch(awaitStarted())
        assertTrue(main is MainActivity)
        tapDrawerRow(main, "My Orders")
        val history = pickFirstMember(awaitStarted())
        waitFor { list(history).adapter != null }
        // Each item is bought once here, so the history shows 25 + 108 = 133; the row reads the
        // first item's name plus the count of the other items.
        assertEquals(listOf("Calpol 500 + 1 Items", "Not Delivered", "₹ 133"), visibleTexts(row(list(history), 0)))

        row(list(history), 0).performClick()
        var details = launch(awaitStarted())
        assertTrue(texts(details).containsAll(listOf("Order Not Delivered", "Calpol 500", "Mox 250", "₹ 133", "+91 98765 00001",
            "12 MG Road, Near City Mall, Pune, Maharashtra, 411001", "paid")))
        // The pharmacy number starts a dial intent; schemeSpecificPart is the number without its
        // tel: scheme.
        tap(details, R.id.textViewPharmacyOne)
        val dial = awaitStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("+91 98765 00001", dial.data?.schemeSpecificPart)

        // Cancelling asks for confirmation; after the toast the cancel link is hidden.
        tap(details, R.id.textViewCancelOrder)
        clickDialog()
        waitFor { ShadowToast.getTextOfLatestToast() == "Your order has been cancelled" }
        assertEquals(View.GONE, details.findViewById<View>(R.id.textViewCancelOrder).visibility)
        details.onBackPressed()

        val shown = list(history).adapter
        // SwipeRefreshLayout keeps its listener in the private mListener field; reading that field
        // by reflection lets the test fire the refresh a swipe would.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(history.findViewById(R.id.swipeRefreshLayout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh installs a new adapter, so the wait compares by identity with the adapter
        // shown before.
        waitFor { list(history).adapter !== shown }
        row(list(history), 0).performClick()
        details = launch(awaitStarted())
        // The reloaded order shows as cancelled with a refund, and the cancel link stays hidden.
        assertTrue(texts(details).containsAll(listOf("Order Cancelled", "Refund")))
        assertEquals(View.GONE, details.findViewById<View>(R.id.textViewCancelOrder).visibility)
    }

    @Test
    fun emptyCartIsRefusedAndEmptyingTheCartReturnsToTheCatalogue() {
        val catalogue = openCatalogue("Order medicines")
        // Proceeding with nothing added shows a toast and starts no screen.
        tap(catalogue, R.id.btnProceed)
        assertEquals("Please add at least one item.", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())

        val (cart, intent) = openCart(catalogue, 0)
        // Removing the only item asks for confirmation, then finishes the cart and hands it back;
        // the catalogue row offers Add again, and proceeding is refused once more.
        row(list(cart), 0).findViewById<View>(R.id.imageViewItemRemove).performClick()
        clickDialog()
        handsBack(cart, catalogue, intent)
        assertEquals(View.VISIBLE, row(list(catalogue), 0).findViewById<View>(R.id.buttonAdd).visibility)
        tap(catalogue, R.id.btnProceed)
        assertNull(nextStarted())
    }

    @Test
    fun cartTotalsTakeFlatAndPercentDiscountsPerUnitAndBackKeepsQuantities() {
        val catalogue = openCatalogue("Order medicines")
        // The fourth catalogue item is out of stock, so it shows the message and has no Add
        // button.
        assertEquals("Out of Stock", row(list(catalogue), 3).findViewById<TextView>(R.id.textViewMessage).text.toString())
        assertEquals(View.GONE, row(list(catalogue), 3).findViewById<View>(R.id.buttonAdd).visibility)
        val (cart, intent) = openCart(catalogue, 0, 1, 2)
        // Discounts count per unit. With three items the cart shows 170 − 17 = 153; one more unit
        // of the first item adds its price of 30 and its discount of 5, giving 200 − 22 = 178.
        assertEquals(listOf("₹ 170", "₹ 17", "₹ 153"), totals(cart))
        row(list(cart), 0).findViewById<View>(R.id.imageViewAdd).performClick()
        assertEquals(listOf("₹ 200", "₹ 22", "₹ 178"), totals(cart))
        // Going back hands the cart quantities to the catalogue, whose first row then reads 2.
        cart.onBackPressed()
        handsBack(cart, catalogue, intent)
        assertEquals("2", row(list(catalogue), 0).findViewById<TextView>(R.id.textViewQuantity).text.toString())
    }

    @Test
    fun failedOrCancelledPaymentPlacesNoOrder() {
        val (cart, _) = openCart(openCatalogue("Order medicines"), 0)
        tap(cart, R.id.btnOnline)
        awaitStarted()
        val checkout = cart as PaymentResultWithDataListener
        // A checkout error with code 0 shows "Payment failed", and dismissing it starts nothing,
        // so the cart stays open.
        checkout.onPaymentError(0, "Payment Cancelled", null)
        assertEquals("Payment failed", dialogTitle())
        clickDialog()
        assertNull(nextStarted())
        // A success with no payment id is not treated as paid and shows "Order failed".
        checkout.onPaymentSuccess(null, null)
        assertEquals("Order failed", dialogTitle())
        // A later error with code 2 tells the user the money is safe; dismissing it returns to
        // MainActivity, and the server holds no order.
        checkout.onPaymentError(2, "BAD_REQUEST_ERROR", null)
        assertEquals("Don't worry, your money is safe.", dialogText())
        clickDialog()
        assertEquals(MainActivity::class.java.name, awaitStarted().component?.className)
        assertTrue(ordersOnServer().isEmpty())
    }

    @Test
    fun orderHistoryOfflineSaysSo() {
        val main = signIn()
        waitFor { list(main, R.id.recyclerViewChildren).adapter != null }
        tapDrawerRow(main, "My Orders")
        val picker = awaitStarted()
        // The network is removed after the picker intent was recorded but before the history
        // screen launches, so only the history load sees no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val history = pickFirstMember(picker)
        // The no-internet layout and message show instead of a list.
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.layoutNoInternet).visibility)
        assertEquals(history.getString(R.string.no_internet_connection), history.findViewById<TextView>(R.id.textViewNoData).text.toString())
    }

    @Test
    fun labCartShowsAnEditedAddress() {
        val (cart, _) = openCart(openCatalogue("Order lab tests"), 0)
        tap(cart, R.id.imageViewEditAddress)
        val intent = awaitStarted()
        val edit = launch(intent)
        edit.findViewById<EditText>(R.id.etLine1).setText("5 FC Road")
        tap(edit, R.id.btnSave)
        waitFor { edit.isFinishing }
        handsBack(edit, cart, intent)
        assertEquals("5 FC Road, Near City Mall, Pune, Maharashtra, 411001", cart.findViewById<EditText>(R.id.etAddress).text.toString())
    }

    @Test
    fun deliveryAddressIsRequiredAndAnEditedAddressIsSavedAndShown() {
        val (cart, _) = openCart(openCatalogue("Order medicines"), 0)
        val address = cart.findViewById<EditText>(R.id.etAddress)
        // An address of only a space counts as missing: both Cash and Online are refused with an
        // error on the field, and nothing starts.
        address.setText(" ")
        tap(cart, R.id.btnCash)
        tap(cart, R.id.btnOnline)
        assertEquals("Delivery address is required", address.error)
        assertNull(nextStarted())

        tap(cart, R.id.imageViewEditAddress)
        val intent = awaitStarted()
        val edit = launch(intent)
        edit.findViewById<EditText>(R.id.etLine1).setText("")
        tap(edit, R.id.btnSave)
        assertEquals("Please enter address line 1, city and pincode.", ShadowToast.getTextOfLatestToast())
        edit.findViewById<EditText>(R.id.etLine1).setText("5 FC Road")
        tap(edit, R.id.btnSave)
        waitFor { edit.isFinishing }
        handsBack(edit, cart, intent)
        assertEquals("5 FC Road, Near City Mall, Pune, Maharashtra, 411001", address.text.toString())
        assertEquals("5 FC Road", api.getPatientParentDetails(501).blockingFirst().body()?.data?.parent?.address?.line1)
        assertTrue(ordersOnServer().isEmpty())
    }
}
