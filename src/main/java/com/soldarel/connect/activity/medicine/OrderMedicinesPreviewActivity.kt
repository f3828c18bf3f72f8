/*
 * Shows the medicines in a patient's cart, works out the payable amount and places a pharmacy
 * order, either as cash on delivery or after an online Razorpay payment. The cart list, patient
 * and doctor arrive as intent extras, and the parent's saved address is fetched to prefill the
 * delivery field. The online path runs in a fixed order: the server returns a Razorpay order id,
 * checkout opens with it, and the success callback posts the order with the payment id. The cash
 * path posts the same order at once as pending. Both paths read the shared cart list and rounded
 * total.
 */
package com.soldarel.connect.activity.medicine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.soldarel.connect.R
import com.soldarel.connect.activity.AddressActivity
import com.soldarel.connect.activity.MainActivity
import com.soldarel.connect.adapters.medicine.OrderMedicinePreviewAdapter
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.base.BaseFragment
import com.soldarel.connect.interfaces.OnListItemClickTypeListener
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.model.medicine.CreateRazorPayOrder
import com.soldarel.connect.model.medicine.OrderMedicine
import com.soldarel.connect.model.medicine.OrderMedicineAppointment
import com.soldarel.connect.model.medicine.OrderMedicinePatient
import com.soldarel.connect.model.medicine.OrderMedicineRequest
import com.soldarel.connect.model.medicine.Payment
import com.soldarel.connect.model.patient.ParentAddress
import com.soldarel.connect.model.user.Data
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.ErrorUtils
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.AppCommonUtils
import com.soldarel.connect.util.AppConstants
import com.soldarel.connect.util.SharedPreferenceManager
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

/**
 * Acts as the adapter's click listener, which handles item removal, and as Razorpay's result
 * listener, which receives the checkout outcome.
 */
class OrderMedicinesPreviewActivity : BaseActivity(), OnListItemClickTypeListener<OrderMedicine>,
        PaymentResultWithDataListener {


    /**
     * Patient and doctor start as empty objects so later reads work even when the intent extras
     * are missing.
     */
    private var mPatient = Children()
    private var mDoctor = ChildDoctor()
    private var disposableCreateOrder: Disposable? = null
    private var disposableAddress: Disposable? = null
    private var disposableGetRazorPayOrder: Disposable? = null
    private var patientAddress = ParentAddress()
    /**
     * Rounded payable amount in rupees, set by initItemTotal and sent both to Razorpay and in the
     * order request.
     */
    private var mItemTotal = 0f
    private var mAdapter: OrderMedicinePreviewAdapter? = null
    /**
     * Nullable because the list extra may be absent, so every use goes through a safe call.
     */
    private var itemList: ArrayList<OrderMedicine>? = arrayListOf()
    /**
     * Razorpay order id stored by prepareAppointmentData, then read by startPayment and by the
     * paid order request.
     */
    private var orderId: String = ""
    /**
     * Set in onCreate before any network call or checkout reads the email, mobile or resource id.
     */
    private lateinit var userData: Data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_medicines_preview)

        //To pre loading the payment process
        Checkout.preload(applicationContext)

        // Must run before getPatientParentDetails below, which reads resource_id from it.
        userData = SharedPreferenceManager.getUserInfo(this)

        mPatient = intent?.getParcelableExtra("MODEL") ?: Children()
        mDoctor = intent?.getParcelableExtra("child_doctor") ?: ChildDoctor()
        // Keys match those written by getIntent in the companion object.
        itemList = intent?.getParcelableArrayListExtra("MODEL_LIST")
        setUpActivityToolBar(getString(R.string.item_in_your_cart))


        // The adapter must exist before totals are shown. The address fetch runs only when online;
        // offline, the address field stays empty until the user types one, because both order
        // buttons reject a blank address.
        setUpDataWithView()
        initItemTotal()
        initListener()
        if (AppAndroidUtils.isNetWorkAvailable()) {
            getPatientParentDetails()
        }
    }

    /**
     * Only the "delete" tag changes the list, but the total is recomputed for any tag.
     */
    override fun onListItemClick(item: OrderMedicine, string: String) {
        when (string) {
            "delete" -> {
                itemList?.remove(item)
            }
        }
        initItemTotal()
        // Removing the last item leaves the screen through onBackPressed, so the caller receives
        // the empty list.
        if (itemList.isNullOrEmpty()) {
            onBackPressed()
        }
    }

    private fun initListener() {
        findViewById<LinearLayout>(R.id.llAddMoreTest)?.setOnClickListener {
            onBackPressed()
        }

        // Cash orders skip Razorpay and post the order straight away, without a payment id.
        findViewById<Button>(R.id.btnCash)?.setOnClickListener {
            if (findViewById<EditText>(R.id.etAddress).text.toString().trim().isEmpty()) {
                findViewById<EditText>(R.id.etAddress).error =
                        getString(R.string.delivery_address_is_required)
                findViewById<EditText>(R.id.etAddress).requestFocus()
                return@setOnClickListener
            }
            if (AppAndroidUtils.isNetWorkAvailable()) {
                createOrderMedicineAppointment()
            }
        }

        // Online orders first ask the server for a Razorpay order id; the order itself is posted
        // only after checkout succeeds.
        findViewById<Button>(R.id.btnOnline)?.setOnClickListener {
            if (findViewById<EditText>(R.id.etAddress).text.toString().trim().isEmpty()) {
                findViewById<EditText>(R.id.etAddress).error =
                        getString(R.string.delivery_address_is_required)
                findViewById<EditText>(R.id.etAddress).requestFocus()
                return@setOnClickListener
            }
            if (AppAndroidUtils.isNetWorkAvailable()) {
                prepareAppointmentData()
            }
        }

    }

    /**
     * The request carries the patient id, or 0 when it is missing, and the rounded total the
     * server should charge.
     */
    private fun prepareAppointmentData() {
        var request = CreateRazorPayOrder(
                OrderMedicinePatient(mPatient.id?.toInt() ?: 0, "Pharmacy"),
                mItemTotal
        )
        showLoader()
        disposableGetRazorPayOrder =
                RetrofitApiClient.createService(ApiInterface::class.java)
                        .getRazorPayOrderIdForOrderMedicine(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ response ->
                            dismissLoader()
                            // The loader is already dismissed when checkout opens, and
                            // startPayment rejects an empty id.
                            if (response.isSuccessful) {
                                orderId = response.body()?.data?.id.toString()
                                startPayment()

                            } else {
                                // A 401 goes to the shared auth handler; any other error shows the
                                // server's message, or a generic dialog when there is none.
                                if (response.code() == 401) {
                                    handleAuthorizationFailed()
                                } else {
                                    val apiError = ErrorUtils.parseError(response)
                                    if (!TextUtils.isEmpty(apiError.message)) {
                                        showAPIErrorDialog(apiError.message)
                                    } else {
                                        showErrorDialog()
                                    }
                                }
                            }
                        }, { _ ->
                            dismissLoader()
                            showServerError()
                        })
    }

    private fun setUpDataWithView() {
        // The cash button is shown only when the flag is exactly true; a null feature object or
        // flag hides it.
        if (BaseFragment.featureData?.is_cash_on_delivery == true) {
            findViewById<Button>(R.id.btnCash)?.visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.btnCash)?.visibility = View.GONE
        }
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The non-null assertion throws if the divider drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_recycler_divider)!!
        dividerItemDecoration.setDrawable(drawable)
        findViewById<RecyclerView>(R.id.recyclerViewList)?.addItemDecoration(dividerItemDecoration)
        // The adapter is given this activity as its click listener, so delete taps come back to
        // onListItemClick.
        mAdapter = OrderMedicinePreviewAdapter(itemList ?: arrayListOf(), this)
        findViewById<RecyclerView>(R.id.recyclerViewList)?.adapter = mAdapter

    }

    /**
     * Sums MRP and discount over the cart, then rounds the difference into mItemTotal. Example:
     * MRP 200, qty 3 and a 10 Percent discount give a unit discount of 20, a subtotal of 600, a
     * discount of 60 and a payable 540. A flat discount of 15 instead gives a discount of 45 and a
     * payable 555.
     */
    private fun initItemTotal() {
        var subTotal = 0f
        var discount = 0f
        itemList?.forEach {
            var discountPrice = it.customer_discount
            // A "Percent" discount is a share of the MRP; any other type is taken as a flat amount
            // per unit.
            if (it.customer_discount_type == "Percent"){
                discountPrice = it.mrp / 100 * it.customer_discount
            }
            // A quantity of zero or less is counted as a single unit.
            if (it.qty > 0) {
                subTotal += (it.mrp * it.qty)
                discount += discountPrice*it.qty
            } else {
                subTotal += it.mrp
                discount += discountPrice
            }
        }

        //total amount to pay user
        mItemTotal = AppCommonUtils.roundAndRemoveDecimal(subTotal - discount).toFloat()

        //subtotal amount
        findViewById<TextView>(R.id.textViewItemTotal)?.text =
                "₹ ${AppCommonUtils.roundAndRemoveDecimal(subTotal)}"

        //discount amount
        findViewById<TextView>(R.id.textViewDiscount)?.text =
                "₹ ${AppCommonUtils.roundAndRemoveDecimal(discount)}"

        //payable amount
        findViewById<TextView>(R.id.textViewPayableAmount)?.text =
                "₹ ${AppCommonUtils.roundAndRemoveDecimal(mItemTotal)}"
    }

    /**
     * Only the exact string "Payment Cancelled" in the id argument gets the cancel dialog, whose
     * button does nothing and keeps the user on this screen. Every other error shows the failure
     * dialog, which returns to the dashboard.
     */
    override fun onPaymentError(code: Int, razorpayPaymentId: String?, paymentData: PaymentData?) {
        dismissLoader()
        if (razorpayPaymentId == "Payment Cancelled") {
            AppAndroidUtils.showNegativeAlertDialog(
                    this,
                    getString(R.string.payment_failed),
                    getString(R.string.dont_worry_your_money_is_safe),
                    object : AppAndroidUtils.OnAlertDialogSelectListener {
                        override fun onPositiveButtonClick() {
                        }
                    }
            )
        } else {
            showPaymentFailedDialog()
        }
    }

    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        // With no payment id, no order is posted and the failure dialog is shown.
        if (paymentId.isNullOrEmpty()) {
            dismissLoader()
            showPaymentFailedDialog()
        } else {
            showLoader()
            // Passing the id makes the request be billed as paid rather than as a cash order.
            createOrderMedicineAppointment(paymentId)
        }

    }

    private fun startPayment() {
        // An empty order id means the server gave no Razorpay order, so the pharmacy is reported
        // unavailable and the user is sent to the dashboard.
        if (!TextUtils.isEmpty(orderId)) {
            val co = Checkout()
            try {
                val options = JSONObject()
                options.put("name", getString(R.string.app_name))
                options.put("description", "Pharmacy")
                options.put("currency", "INR")
                // Razorpay expects the amount in paise, so a total of 540 rupees is sent as
                // 54000.0.
                options.put("amount", mItemTotal.toDouble() * 100)
                // Linking the server-created order id lets the payment be matched to that order.
                options.put("order_id", orderId)
                val prefill = JSONObject()
                prefill.put("email", userData.email)
                prefill.put("contact", userData.mobile)
                options.put("prefill", prefill)
                co.open(this, options)

            } catch (e: Exception) {
                // Reached when building the options or opening checkout throws; no payment has
                // started.
                dismissLoader()
                e.printStackTrace()
                showErrorDialog()
            }
        } else {
            dismissLoader()
            AppAndroidUtils.showNegativeAlertDialog(
                this, getString(R.string.order_failed),
                getString(R.string.hint_for_this_clinic_pharmacy_not_available), object :
                    AppAndroidUtils.OnAlertDialogSelectListener {
                    override fun onPositiveButtonClick() {
                        openDashboardActivity()
                    }
                })
        }

    }

    /**
     * A null payment id means a cash order. A non-null id means Razorpay checkout has already
     * succeeded.
     */
    private fun createOrderMedicineAppointment(paymentId: String? = null) {
        val personalClinicId = SharedPreferenceManager.getPersonalClinicId(this)
        // A stored personal clinic id takes priority over the doctor's clinic.
        val clinicId = if (personalClinicId.isNullOrEmpty()) {
            mDoctor.clinic_id.toString()
        } else {
            personalClinicId
        }

        val request = OrderMedicineRequest()

        /**
         * To initialize appointment
         * */
        request.appointment = OrderMedicineAppointment().apply {
            child_id = mPatient.id?.toInt()
            doctor_id = mDoctor.doctor_id?.toInt() ?: 0
            // A null clinic_id from the doctor becomes the text "null" through toString, so that
            // case is sent as clinic 0 instead of failing toInt.
            clinic_id = if (clinicId != "null") clinicId.toInt() else 0
            buy_consultation = true
            // The booking has no time slot, which goes with the empty schedule set below.
            is_without_time_slot = true
            purpose_of_visit = "Pharmacy"
            schedule = ""
        }

        request.is_cart = true


        /**
         * To initialize cart (Invoice)
         * */
        val orderMedicinesList: ArrayList<OrderMedicine> = arrayListOf()
        // Each cart item is changed in place and added to the invoice, so the same objects
        // returned by onBackPressed carry these invoice fields.
        itemList?.forEach {
            it.name = it.brand_name
            it.other_bill_item_detail = it.id
            it.sell_price = it.sell_price
            it.discount = it.customer_discount
            it.is_percentage = it.customer_discount_type == "Percent"
            // Example: MRP 200, qty 3 and a 10 Percent discount give (200 - 20) * 3 = 540. A flat
            // discount of 15 gives (200 - 15) * 3 = 555. With no discount the line total is 600.
            it.total = if (it.customer_discount > 0F) {
                // The discount is taken off each unit, as in the cart total.
                (it.mrp - if (it.is_percentage == true) it.mrp / 100 * it.customer_discount else it.customer_discount) * it.qty
            } else {
                (it.mrp * it.qty)
            }
            orderMedicinesList.add(it)
        }
        request.invoice = orderMedicinesList

        /**
         * To initialize delivery address
         * */
        request.delivery_address = findViewById<EditText>(R.id.etAddress).text.toString()


        // The payment id decides the billing status; only the paid branch links the Razorpay order
        // and payment ids.
        if (paymentId.isNullOrEmpty()) {
            /**
             * Cash payment, billed as pending
             * */
            request.payment = Payment().apply {
                amount = mItemTotal
            }
            request.billing_status = "pending"
            // No payment mode is set on the paid branch.
            request.payment_mode = "Cash"

        } else {
            /**
             * Online payment succeeded, billed as paid
             * */
            request.payment = Payment().apply {
                amount = mItemTotal
                order_id = orderId
                id = paymentId
            }
            request.billing_status = "paid"
        }

        showLoader()
        disposableCreateOrder =
                RetrofitApiClient.createService(ApiInterface::class.java)
                        .postCreateOrderMedicineAppointment(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ response ->
                            dismissLoader()
                            if (response.isSuccessful) {
                                // The dialog depends on the payment id captured for this call, so
                                // cash and online orders confirm differently.
                                if (paymentId.isNullOrEmpty()) {
                                    showCashOrderSuccessDialog()
                                } else {
                                    showPaymentSuccessDialog()
                                }

                            } else {
                                if (response.code() == 401) {
                                    handleAuthorizationFailed()
                                } else {
                                    val apiError = ErrorUtils.parseError(response)
                                    if (!TextUtils.isEmpty(apiError.message)) {
                                        showAPIErrorDialog(apiError.message)
                                    } else {
                                        // When the server gives no message, the order-failed
                                        // dialog tells the user their money is safe and leads to
                                        // the dashboard.
                                        showPaymentFailedDialog()
                                    }
                                }
                            }
                        }, { throwable ->
                            dismissLoader()
                            showServerError()
                        })
    }

    /**
     * Confirms a cash order by the patient's name and clears back to the dashboard.
     */
    private fun showCashOrderSuccessDialog() {
        AppAndroidUtils.showPositiveAlertDialog(
                this, getString(R.string.order_received),
                "Your order successfully placed for ${mPatient.name}", object :
                AppAndroidUtils.OnAlertDialogSelectListener {
            override fun onPositiveButtonClick() {
                openDashboardActivity()
            }
        })
    }

    private fun showPaymentSuccessDialog() {
        AppAndroidUtils.showPositiveAlertDialog(
                this, getString(R.string.payment_received),
                "Your order successfully placed for ${mPatient.name}", object :
                AppAndroidUtils.OnAlertDialogSelectListener {
            override fun onPositiveButtonClick() {
                openDashboardActivity()
            }
        })
    }

    /**
     * Shared by a failed checkout, an empty payment id and an unexplained failure of the order
     * post. It always ends at the dashboard.
     */
    private fun showPaymentFailedDialog() {
        AppAndroidUtils.showNegativeAlertDialog(
                this,
                getString(R.string.order_failed),
                getString(R.string.dont_worry_your_money_is_safe),
                object : AppAndroidUtils.OnAlertDialogSelectListener {
                    override fun onPositiveButtonClick() {
                        openDashboardActivity()
                    }
                }
        )
    }

    /**
     * Loads the logged-in parent's record by resource id to prefill the delivery address.
     */
    private fun getPatientParentDetails() {
        showLoader()
        disposableAddress =
                RetrofitApiClient.createService(ApiInterface::class.java)
                        .getPatientParentDetails(userData.resource_id?.toInt())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ response ->
                            dismissLoader()
                            if (response.isSuccessful) {
                                // A response without data leaves the field as it is. A missing
                                // parent or address still resets to an empty address and refreshes
                                // the field.
                                if (response.body()?.data != null) {
                                    patientAddress =
                                            response.body()?.data?.parent?.address ?: ParentAddress()
                                    updatePatientAddress()
                                }

                            } else {
                                if (response.code() == 401) {
                                    handleAuthorizationFailed()
                                } else {
                                    val apiError = ErrorUtils.parseError(response)
                                    if (apiError.message.isNullOrEmpty()) {
                                        // Here an error without a message is shown as "no data
                                        // available" rather than as a generic error.
                                        showAPIErrorDialog(getString(R.string.no_data_available))
                                    } else {
                                        showAPIErrorDialog(apiError.message)
                                    }
                                }
                            }
                        }, { throwable ->
                            dismissLoader()
                            showServerError()
                        })
    }

    /**
     * The edit icon gets its listener only here, so it stays inactive until an address has loaded
     * or been returned.
     */
    private fun updatePatientAddress() {
        val addressFromServer = AppAndroidUtils.getAddressStringFromAttributes(patientAddress)
        findViewById<EditText>(R.id.etAddress).setText(addressFromServer)
        findViewById<AppCompatImageView>(R.id.imageViewEditAddress).setOnClickListener {
            // The current address is passed in so the address screen can prefill it; the result
            // comes back through onActivityResult.
            startActivityForResult(
                    AddressActivity.getIntent(
                            this,
                            userData.resource_id?.toInt(),
                            mPatient.id?.toInt(),
                            patientAddress
                    ), AppConstants.INTENT_RESULT
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppConstants.INTENT_RESULT && resultCode == RESULT_OK) {
            // If the returned intent lacks the address, the previous address is kept and shown
            // again.
            patientAddress = data?.getParcelableExtra("MODEL") ?: patientAddress
            updatePatientAddress()
        }
    }

    private fun openDashboardActivity() {
        val intent = Intent(this, MainActivity::class.java).apply {
            // Clearing the task removes this screen and the cart screens behind it, so back cannot
            // return to a placed order.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        startFwdAnimation(this)
    }

    override fun onBackPressed() {
        val resultIntent = Intent().apply {
            // The possibly shortened cart goes back to the caller so its own list can drop the
            // deleted items.
            putParcelableArrayListExtra("MODEL_LIST", itemList)
        }
        // The result code is AppConstants.INTENT_RESULT rather than RESULT_OK, so the caller must
        // check for that value.
        setResult(AppConstants.INTENT_RESULT, resultIntent)
        finish()
        startBackAnimation(this)
    }

    override fun onStop() {
        super.onStop()
        // Only the address and Razorpay-order requests are dropped here; a screen left mid-request
        // needs them no longer.
        disposableAddress?.dispose()
        disposableGetRazorPayOrder?.dispose()
        dismissLoader()
    }

    // The order request outlives a stop, so a paid order is still recorded and confirmed.
    override fun onDestroy() {
        super.onDestroy()
        disposableCreateOrder?.dispose()
    }


    /**
     * Builds the launch intent with the same extra keys that onCreate reads.
     */
    companion object {
        fun getIntent(
                activity: Activity, children: Children, doctor: ChildDoctor,
                medicineList: java.util.ArrayList<OrderMedicine>?
        ): Intent {
            return Intent(activity, OrderMedicinesPreviewActivity::class.java).apply {
                putExtra("MODEL", children)
                putExtra("child_doctor", doctor)
                putParcelableArrayListExtra("MODEL_LIST", medicineList)
            }
        }
    }

}
