/*
 * Shows a cart of lab tests for one patient and books them as an appointment order, paid either in
 * cash or online through Razorpay Checkout. The patient, doctor and test list arrive as intent
 * extras built by getIntent. The list is shared by the adapter, the total calculation and the
 * order request. The cash path posts the order at once. The online path first fetches a gateway
 * order id, opens Checkout, and posts the order only from onPaymentSuccess. mItemTotal and orderId
 * carry the amount and gateway id between those steps. Leaving the screen returns the possibly
 * shortened list to the caller.
 */
package com.soldarel.connect.activity.test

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

import com.soldarel.connect.BuildConfig
import com.soldarel.connect.R
import com.soldarel.connect.activity.AddressActivity
import com.soldarel.connect.activity.MainActivity
import com.soldarel.connect.adapters.test.OrderLabTestPreviewAdapter
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.base.BaseFragment
import com.soldarel.connect.interfaces.OnListItemClickTypeListener
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.model.medicine.CreateRazorPayOrder
import com.soldarel.connect.model.medicine.OrderMedicinePatient
import com.soldarel.connect.model.patient.ParentAddress
import com.soldarel.connect.model.test.OrderTest
import com.soldarel.connect.model.test.OrderTestAppointment
import com.soldarel.connect.model.test.OrderTestRequest
import com.soldarel.connect.model.test.Payment
import com.soldarel.connect.model.user.Data
import com.soldarel.connect.network.APIError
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
 * Acts as the adapter's row-click listener and as Razorpay's payment result listener, so Checkout
 * reports success or failure back to this activity.
 */
class OrderLabTestPreviewActivity : BaseActivity(), OnListItemClickTypeListener<OrderTest>,
    PaymentResultWithDataListener {

    /**
     * Cancelled in onStop, so a gateway order fetch still in flight when the screen stops never
     * opens Checkout.
     */
    private var disposableGetRazorPayOrder: Disposable? = null
    /**
     * Cancelled only in onDestroy, not in onStop.
     */
    private var disposableCreateOrder: Disposable? = null
    private var disposableAddress: Disposable? = null
    private lateinit var mAdapter: OrderLabTestPreviewAdapter
    /**
     * Payable amount after discounts, recomputed by initItemTotal after every list change. It is
     * sent as the gateway order amount, the Checkout amount and every Payment.amount.
     */
    private var mItemTotal = 0.0f
    private lateinit var userData: Data
    private var mPatient = Children()
    private var mDoctor = ChildDoctor()
    /**
     * Nullable because getParcelableArrayListExtra can return null. When present, this same
     * instance is handed to the adapter and returned by onBackPressed.
     */
    private var itemList: ArrayList<OrderTest>? = ArrayList()
    /**
     * Gateway order id set by prepareAppointmentData. An empty value makes startPayment show the
     * failure dialog instead of opening Checkout.
     */
    private var orderId = ""
    /**
     * Prefilled from the server and replaced by the result of AddressActivity. It is also passed
     * back into AddressActivity as the starting value.
     */
    private var patientAddress: ParentAddress = ParentAddress()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_lab_test_preview)
        userData = SharedPreferenceManager.getUserInfo(this)
        // With no extra, an empty Children is used, so later patient ids fall back to 0 or null.
        mPatient = if (intent?.getParcelableExtra<Children>("MODEL") != null) {
            intent?.getParcelableExtra("MODEL")!!
        } else {
            Children()
        }
        mDoctor = if (intent?.getParcelableExtra<ChildDoctor>("child_doctor") != null) {
            intent?.getParcelableExtra("child_doctor")!!
        } else {
            ChildDoctor()
        }
        // If this extra is missing, itemList stays null and the adapter gets a separate empty
        // list.
        itemList = intent?.getParcelableArrayListExtra("MODEL_LIST")
        setUpActivityToolBar(getString(R.string.item_in_your_cart))
        setUpDataWithView()
        initItemTotal()
        initListener()
        // Without a network, no address is prefilled and the user must type one before either
        // button proceeds.
        if (AppAndroidUtils.isNetWorkAvailable()) {
            getPatientParentDetails()
        }
    }

    /**
     * Only the "delete" action removes the row, but the total is recomputed for every action. When
     * the last test is removed, the screen closes and returns the empty list to the caller.
     */
    override fun onListItemClick(item: OrderTest, string: String) {
        if (string == "delete") {
            itemList?.remove(item)
        }
        initItemTotal()

        if (itemList == null || itemList!!.isEmpty()) {
            onBackPressed()
        }
    }

    private fun initListener() {
        findViewById<LinearLayout>(R.id.llAddMoreTest)?.setOnClickListener { onBackPressed() }

        findViewById<Button>(R.id.btnCash)?.setOnClickListener {
            // Both payment buttons require a non-blank address. The typed text, not
            // patientAddress, becomes the order's delivery_address.
            if (findViewById<EditText>(R.id.etAddress).text.toString().trim().isEmpty()) {
                findViewById<EditText>(R.id.etAddress).error =
                    getString(R.string.delivery_address_is_required)
                findViewById<EditText>(R.id.etAddress).requestFocus()
                return@setOnClickListener
            }
            if (AppAndroidUtils.isNetWorkAvailable()) {
                // The cash path posts the order with no payment id, which marks it pending with
                // payment mode Cash.
                createOrderLabTestAppointment()
            }
        }

        findViewById<Button>(R.id.btnOnline)?.setOnClickListener {
            if (findViewById<EditText>(R.id.etAddress).text.toString().trim().isEmpty()) {
                findViewById<EditText>(R.id.etAddress).error = getString(R.string.delivery_address_is_required)
                findViewById<EditText>(R.id.etAddress).requestFocus()
                return@setOnClickListener
            }
            if (AppAndroidUtils.isNetWorkAvailable()) {
                // The online path only starts by fetching a gateway order; the appointment is
                // created after Checkout succeeds.
                prepareAppointmentData()
            }
        }
    }

    private fun prepareAppointmentData() {
        // The request carries the patient id, or 0 when absent, and the current mItemTotal.
        // Deleting a row after this point does not change the amount already sent.
        val orderData =
            CreateRazorPayOrder(
                OrderMedicinePatient(
                    if (mPatient.id != null) {
                        mPatient.id!!.toInt()
                    } else {
                        0
                    },
                    "Pharmacy"
                ),
                mItemTotal
            )
        showLoader()
        disposableGetRazorPayOrder =
            RetrofitApiClient.createService(ApiInterface::class.java)
                .getRazorPayOrderIdForOrderLabTest(orderData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    dismissLoader()
                    if (response.isSuccessful) {
                        // Stored for startPayment and later copied into the paid order's Payment
                        // record.
                        orderId = response.body()?.data?.id.toString()
                        startPayment()
                    } else if (response.code() == 401) {
                        // A 401 hands control to the base class's authorization handling instead
                        // of showing an error dialog.
                        handleAuthorizationFailed()
                    } else {
                        val error: APIError = ErrorUtils.parseError(response)
                        if (!TextUtils.isEmpty(error.message)) {
                            showAPIErrorDialog(error.message)
                        } else {
                            showErrorDialog()
                        }
                    }
                }, { throwable ->
                    dismissLoader()
                    showServerError()
                })
    }

    private fun setUpDataWithView() {
        // The cash button shows only when the feature flag is exactly true. A null featureData
        // hides it.
        if (BaseFragment.featureData?.is_cash_on_delivery == true) {
            findViewById<Button>(R.id.btnCash).visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.btnCash).visibility = View.GONE
        }

        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_recycler_divider)
        dividerItemDecoration.setDrawable(drawable!!)
        findViewById<RecyclerView>(R.id.recyclerViewList)?.addItemDecoration(dividerItemDecoration)
        // The fallback empty list is not itemList, so it is only used when no list was passed in.
        mAdapter = OrderLabTestPreviewAdapter(itemList ?: ArrayList(), this)
        findViewById<RecyclerView>(R.id.recyclerViewList)?.adapter = mAdapter

        // Build-flavor-specific label for the add-more row.
        if (BuildConfig.folder_name == "sampleDoctorFlavor") {
            findViewById<TextView>(R.id.textViewAddMoreTest)?.text = "Add more"
        }
    }

    /**
     * Sums mrp times qty as the item total and per-unit discount times qty as the discount. For
     * example, mrp 500, qty 2 with a 10 Percent discount gives 50 off per unit, an amount of 1000,
     * a discount of 100 and a payable 900.
     */
    private fun initItemTotal() {
        var itemAmount = 0.0f
        var itemDiscount = 0.0f
        (itemList ?: ArrayList()).let { list ->
            for (
            item in list
            ) {
                var itemDiscountValue = item.customer_discount
                // A Percent discount is a share of mrp per unit. Any other type treats
                // customer_discount as a flat amount per unit, e.g. 30 off at qty 3 gives 90.
                if (item.customer_discount_type == "Percent") {
                    itemDiscountValue = (item.mrp / 100) * item.customer_discount
                }
                // A qty of zero or less still counts one unit of mrp and one unit of discount.
                if (item.qty > 0) {
                    itemAmount += (item.mrp * item.qty)
                    itemDiscountValue = (item.qty * itemDiscountValue)
                } else {
                    itemAmount += item.mrp
                }
                itemDiscount += itemDiscountValue
            }
        }

        // Kept unrounded; only the displayed texts below are rounded.
        mItemTotal = (itemAmount - itemDiscount)

        findViewById<TextView>(R.id.textViewItemTotal)?.text =
            "\u20b9 " + AppCommonUtils.roundAndRemoveDecimal(itemAmount)
        findViewById<TextView>(R.id.textViewDiscount)?.text =
            "\u20b9 " + AppCommonUtils.roundAndRemoveDecimal(itemDiscount)
        findViewById<TextView>(R.id.textViewPayableAmount)?.text =
            "\u20b9 " + AppCommonUtils.roundAndRemoveDecimal(mItemTotal)
    }

    override fun onPaymentError(code: Int, razorpayPaymentId: String?, paymentData: PaymentData?) {
        // The gateway order of an abandoned payment is not carried into a later order.
        orderId = ""
        dismissLoader()
        // A cancellation shows a dialog whose button does nothing, leaving the user on the cart to
        // try again. Other errors show the failure dialog, which goes to the dashboard.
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
        // Success without a payment id is treated as a failure and no order is posted.
        if (paymentId.isNullOrEmpty()) {
            dismissLoader()
            showPaymentFailedDialog()
        } else {
            // The loader from prepareAppointmentData was dismissed before Checkout opened, so it
            // is shown again for the order request.
            showLoader()
            createOrderLabTestAppointment(paymentId)
        }
    }

    private fun startPayment() {

        // Only a non-empty gateway order id opens Checkout. Otherwise the user is told the lab is
        // unavailable and sent to the dashboard.
        if (!TextUtils.isEmpty(orderId)) {
            val co = Checkout()

            try {
                val options = JSONObject()
                options.put("name", getString(R.string.app_name))
                options.put("description", "Pharmacy")
                options.put("currency", "INR")
                // Razorpay takes the amount in the smallest currency unit, so a total of 900.0
                // rupees is sent as 90000.0.
                options.put("amount", mItemTotal.toDouble() * 100)
                options.put("order_id", orderId)

                val prefill = JSONObject()
                // Email and phone are prefilled from the stored user profile loaded in onCreate.
                prefill.put("email", userData.email)
                prefill.put("contact", userData.mobile)

                options.put("prefill", prefill)
                co.open(this, options)
            } catch (e: Exception) {
                dismissLoader()
                e.printStackTrace()
                showErrorDialog()
            }
        } else {
            dismissLoader()
            AppAndroidUtils.showNegativeAlertDialog(
                this,
                getString(R.string.order_failed),
                getString(R.string.hint_for_this_clinic_lab_not_available),
                object : AppAndroidUtils.OnAlertDialogSelectListener {
                    override fun onPositiveButtonClick() {
                        openDashboardActivity()
                    }
                }
            )
        }
    }

    /**
     * Builds one request holding the appointment, the priced invoice lines, the delivery address
     * and a payment record. A null paymentId means a cash order; otherwise the order is paid with
     * the current orderId. The success dialog is chosen by the same test.
     */
    private fun createOrderLabTestAppointment(paymentId: String? = null) {

        val orderLab = OrderTestRequest()

        val appointment = OrderTestAppointment()
        // A missing patient id is sent as null here, while the doctor id falls back to 0.
        appointment.child_id = if (mPatient.id != null) {
            mPatient.id!!.toInt()
        } else {
            null
        }
        appointment.doctor_id = if (mDoctor.doctor_id != null) {
            mDoctor.doctor_id!!.toInt()
        } else {
            0
        }
        // Clinic id comes from shared preferences, not from the doctor model.
        appointment.clinic_id = SharedPreferenceManager.getPersonalClinicId(this).toInt()
        appointment.buy_consultation = true
        appointment.is_without_time_slot = true
        appointment.purpose_of_visit = "Pharmacy"
        // An empty schedule goes together with is_without_time_slot being true.
        appointment.schedule = ""
        orderLab.appointment = appointment
        orderLab.is_cart = true

        val fullList = arrayListOf<OrderTest>()
        (itemList ?: ArrayList()).forEach { item ->
            item.sell_price = item.customer_amount
            item.discount = item.customer_discount
            item.is_percentage = item.customer_discount_type == "Percent"
            // Line totals start from customer_amount, not mrp. For example, customer_amount 400,
            // qty 2 and 10 Percent gives (400 - 40) × 2 = 720; a flat 30 gives 740; no discount
            // gives 800.
            if(item.customer_discount > 0) {
                // The discount is taken off each unit, as in the cart total.
                item.total = (item.sell_price - if (item.is_percentage) item.sell_price / 100 * item.discount else item.discount) * item.qty
            } else {
                item.total = (item.sell_price * item.qty)
            }
            fullList.add(item)
        }

        orderLab.invoice = fullList
        orderLab.delivery_address = findViewById<EditText>(R.id.etAddress).text.toString()

        // Cash orders are marked pending with mode Cash. Online orders are marked paid and carry
        // both the gateway order id and the payment id.
        if (paymentId.isNullOrEmpty()) {
            val payment = Payment()
            payment.amount = mItemTotal
            orderLab.payment = payment
            orderLab.billing_status = "pending"
            orderLab.payment_mode = "Cash"
        } else {
            val payment = Payment()
            payment.amount = mItemTotal
            payment.order_id = orderId
            payment.id = paymentId
            orderLab.payment = payment
            orderLab.billing_status = "paid"
        }

        if (paymentId.isNullOrEmpty()) {
            val payment = Payment()
            payment.amount = mItemTotal
            payment.order_id = orderId
            payment.id = paymentId
            orderLab.payment = payment
        }

        showLoader()
        disposableCreateOrder =
            RetrofitApiClient.createService(ApiInterface::class.java)
                .postCreateOrderLabTestAppointment(orderLab)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    dismissLoader()
                    if (response.isSuccessful) {
                        // The dialog depends on the payment id: cash shows an order-received
                        // message, online shows a payment-received message.
                        if (paymentId.isNullOrEmpty()) {
                            showCashOrderSuccessDialog()
                        } else {
                            showPaymentSuccessDialog()
                        }
                    } else if (response.code() == 401) {
                        handleAuthorizationFailed()
                    } else {
                        val error: APIError = ErrorUtils.parseError(response)
                        if (!TextUtils.isEmpty(error.message)) {
                            showAPIErrorDialog(error.message)
                        } else {
                            showPaymentFailedDialog()
                        }
                    }
                }, { throwable ->
                    dismissLoader()
                    showServerError()
                })
    }

    /**
     * Confirming the dialog clears the task and opens the dashboard.
     */
    private fun showCashOrderSuccessDialog() {
        AppAndroidUtils.showPositiveAlertDialog(
            this, getString(R.string.order_received),
            "Your order successfully placed for " + mPatient.name,
            object : AppAndroidUtils.OnAlertDialogSelectListener {
                override fun onPositiveButtonClick() {
                    openDashboardActivity()
                }
            }
        )
    }

    /**
     * Same dashboard exit as the cash success dialog, but with a booking message for the patient.
     */
    private fun showPaymentSuccessDialog() {
        AppAndroidUtils.showPositiveAlertDialog(
            this, getString(R.string.payment_received),
            "Your lab test successfully booked for " + mPatient.name,
            object : AppAndroidUtils.OnAlertDialogSelectListener {
                override fun onPositiveButtonClick() {
                    openDashboardActivity()
                }
            }
        )
    }

    /**
     * Used both for a failed payment and for a failed order post after payment. Its confirm button
     * always goes to the dashboard.
     */
    private fun showPaymentFailedDialog() {
        AppAndroidUtils.showNegativeAlertDialog(
            this, getString(R.string.order_failed),
            getString(R.string.dont_worry_your_money_is_safe),
            object : AppAndroidUtils.OnAlertDialogSelectListener {
                override fun onPositiveButtonClick() {
                    openDashboardActivity()
                }
            }
        )
    }

    /**
     * Loads the parent record for the logged-in user's resource id to prefill the address. A
     * response without data leaves the field untouched.
     */
    private fun getPatientParentDetails() {
        showLoader()
        disposableAddress =
            RetrofitApiClient.createService(ApiInterface::class.java)
                .getPatientParentDetails(
                    if (userData.resource_id != null) {
                        userData.resource_id!!.toInt()
                    } else {
                        null
                    }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    dismissLoader()
                    if (response.isSuccessful) {
                        if (response.body()?.data != null) {
                            // A missing parent or address falls back to an empty ParentAddress,
                            // which is still formatted into the field.
                            patientAddress =
                                response.body()?.data?.parent?.address ?: ParentAddress()
                            updatePatientAddress()
                        }
                    } else if (response.code() == 401) {
                        handleAuthorizationFailed()
                    } else {
                        val error: APIError = ErrorUtils.parseError(response)
                        // A failure with no server message falls back to a generic "no data" text.
                        if (error.message.isNullOrEmpty()) {
                            showAPIErrorDialog(getString(R.string.no_data_available))
                        } else {
                            showAPIErrorDialog(error.message)
                        }
                    }
                }, { throwable ->
                    dismissLoader()
                    showServerError()
                })
    }

    /**
     * Formats the address into the field and only then enables the edit icon. Until the address
     * fetch succeeds, the icon does nothing.
     */
    private fun updatePatientAddress() {
        val address = AppAndroidUtils.getAddressStringFromAttributes(patientAddress)
        findViewById<EditText>(R.id.etAddress).setText(address)
        findViewById<AppCompatImageView>(R.id.imageViewEditAddress).setOnClickListener {
            // The result returns to onActivityResult under AppConstants.INTENT_RESULT.
            startActivityForResult(
                AddressActivity.getIntent(
                    this,
                    if (userData.resource_id != null) {
                        userData.resource_id!!.toInt()
                    } else {
                        null
                    },
                    if (mPatient.id != null) {
                        mPatient.id!!.toInt()
                    } else {
                        null
                    },
                    patientAddress
                ),
                AppConstants.INTENT_RESULT
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppConstants.INTENT_RESULT && resultCode == RESULT_OK) {
            // If the result has no address, the current one is kept and the field is rewritten
            // with it.
            patientAddress = data?.getParcelableExtra("MODEL") ?: patientAddress
            updatePatientAddress()
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK removes this screen and the rest of the back stack, so Back from
     * the dashboard cannot return to a placed order.
     */
    private fun openDashboardActivity() {
        Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(this)
            startFwdAnimation(this@OrderLabTestPreviewActivity)
        }
    }

    /**
     * Returns the current list, including deletions and any invoice fields written during
     * ordering, with AppConstants.INTENT_RESULT as the result code.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putParcelableArrayListExtra("MODEL_LIST", itemList)
        setResult(AppConstants.INTENT_RESULT, intent)
        finish()
        startBackAnimation(this)
    }

    /**
     * The loader is dismissed on stop, so it is not left showing while Checkout or another screen
     * is in front.
     */
    override fun onStop() {
        super.onStop()
        disposableGetRazorPayOrder?.dispose()
        dismissLoader()
    }

    // The order request outlives a stop, so a paid order is still recorded and confirmed.
    override fun onDestroy() {
        super.onDestroy()
        disposableCreateOrder?.dispose()
        disposableAddress?.dispose()
    }

    /**
     * The extra keys here must match the ones read in onCreate; "MODEL_LIST" is also the key used
     * when returning the list in onBackPressed.
     */
    companion object {
        fun getIntent(
            activity: Activity,
            children: Children,
            doctor: ChildDoctor,
            labTestList: ArrayList<OrderTest>
        ) =
            Intent(activity, OrderLabTestPreviewActivity::class.java).apply {
                putExtra("MODEL", children)
                putExtra("child_doctor", doctor)
                putParcelableArrayListExtra("MODEL_LIST", labTestList)
            }
    }
}
