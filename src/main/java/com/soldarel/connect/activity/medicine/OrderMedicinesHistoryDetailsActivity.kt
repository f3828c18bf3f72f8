/*
 * Shows the details of one past medicine order passed in through the launch intent, and lets the
 * user dial the pharmacy or cancel the order. onCreate reads the order, then setUpDataWithView
 * fills the item list, date, contacts, address and payment status. initItemTotal then computes the
 * totals, sets the order status text and decides whether the cancel button is shown. Cancelling
 * goes through a confirmation dialog and then a refund request run on an IO thread, with its
 * result handled on the main thread. onStop disposes pending requests and dismisses the loader.
 */
package com.soldarel.connect.activity.medicine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.soldarel.connect.R
import com.soldarel.connect.adapters.medicine.OrderMedicinesHistoryDetailsAdapter
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.model.medicine.OrderHistory
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.ErrorUtils
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.AppCommonUtils
import com.soldarel.connect.util.AppDateTimeUtils
import com.soldarel.connect.util.NetworkUtilities
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_order_medicines_history_details.*

class OrderMedicinesHistoryDetailsActivity : BaseActivity() {

    private var mAdapter: OrderMedicinesHistoryDetailsAdapter? = null
    // Starts as an empty order so the field is usable before onCreate replaces it with the one
    // from the intent.
    private var mOrderHistory: OrderHistory = OrderHistory()
    private var disposableRefundAppointment: Disposable? = null
    private var disposableCancelAppointment: Disposable? = null

    companion object {

        /**
         * The order is stored under the "MODEL" key that onCreate reads back, so both keys must
         * stay the same.
         */
        fun getIntent(activity: Activity, model: OrderHistory): Intent {
            val intent = Intent(activity, OrderMedicinesHistoryDetailsActivity::class.java)
            intent.putExtra("MODEL", model)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_medicines_history_details)
        // Falls back to an empty order when the extra is absent, so the screen still renders, just
        // with blank or placeholder values.
        mOrderHistory = intent?.getParcelableExtra("MODEL") ?: OrderHistory()
        setUpActivityToolBar(getString(R.string.order_details))
        // setUpDataWithView runs first and attaches the cancel listener; initItemTotal runs after
        // it and sets the cancel button visibility from report_status.
        setUpDataWithView()
        initItemTotal()
    }

    private fun setUpDataWithView() {
        val mDividerItemDecoration = DividerItemDecoration(this, LinearLayout.VERTICAL)
        val mDivider = ContextCompat.getDrawable(this, R.drawable.ic_recycler_divider)
        mDividerItemDecoration.setDrawable(mDivider!!)
        recyclerViewList?.addItemDecoration(mDividerItemDecoration)

        // A null item list becomes an empty list, so the adapter shows no rows instead of failing.
        mAdapter = OrderMedicinesHistoryDetailsAdapter(mOrderHistory.items ?: ArrayList())
        recyclerViewList?.adapter = mAdapter

        if (!TextUtils.isEmpty(mOrderHistory.invoice_date)) {
            textViewOrderDate.text = "Order placed on " + AppDateTimeUtils.getInvoiceDate(mOrderHistory.invoice_date)
        }
        if (mOrderHistory.pharmacy_contact_1.isNullOrEmpty()) {
            if (mOrderHistory.pharmacy_contact_2.isNullOrEmpty()) {
                textViewPharmacyOne.text = "-"
            } else {
                textViewPharmacyOne.text = mOrderHistory.pharmacy_contact_1
                textViewPharmacyTwo.text = mOrderHistory.pharmacy_contact_2
            }
        } else {
            textViewPharmacyOne.text = mOrderHistory.pharmacy_contact_1
            textViewPharmacyTwo.text = mOrderHistory.pharmacy_contact_2
        }

        if (mOrderHistory.delivery_address.isNullOrEmpty()) {
            tv_delivery_address.text = "-"
        } else {
            tv_delivery_address.text = mOrderHistory.delivery_address
        }

        // The comparisons are exact and case-sensitive: only "paid" and "Refund" are shown as they
        // are, and any other value, null included, is shown as "pending".
        if (!mOrderHistory.billing_status.isNullOrEmpty() && mOrderHistory.billing_status == "paid") {
            if (tv_payment_status != null) {
                tv_payment_status.text = "paid"
            }
        } else {
            if (!mOrderHistory.billing_status.isNullOrEmpty() && mOrderHistory.billing_status == "Refund") {
                if (tv_payment_status != null) {
                    tv_payment_status.text = "Refund"
                }
            } else {
                if (tv_payment_status != null) {
                    tv_payment_status.text = "pending"
                }
            }
        }
        textViewPharmacyOne.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mOrderHistory.pharmacy_contact_1, null))
            startActivity(callIntent)
        }
        textViewPharmacyTwo.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mOrderHistory.pharmacy_contact_2, null))
            startActivity(callIntent)
        }
        textViewCancelOrder.setOnClickListener {
            showCancelOrderDialog()
        }
    }

    private fun showCancelOrderDialog() {
        AppAndroidUtils.openAlertDialog(
            this,
            "Cancel Order?",
            "Are you sure do you want to cancel this order?\n",
            object : AppAndroidUtils.OnAlertDialogSelectListener {
                override fun onPositiveButtonClick() {
                    // The order's appointment_id, turned into a string, is the identifier sent
                    // with the refund request.
                    callRefundAppointmentPayment(mOrderHistory.appointment_id.toString())
                }
            }
        )
    }

    private fun callRefundAppointmentPayment(appointmentId: String) {
        // With no connection the request is not sent and the loader is never shown.
        if (!NetworkUtilities.isInternet(this)) {
            showNoInternetDialog()
            return
        }

        showLoader()
        // The request runs on the IO scheduler and both callbacks run on the main thread, so they
        // can update views directly.
        disposableRefundAppointment = RetrofitApiClient.createService(ApiInterface::class.java).refundCancelAppointmentPayment(appointmentId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                dismissLoader()
                if (result.isSuccessful()) {

                    showToastLong(getString(R.string.your_order_has_been_cancelled))
                    // Hiding the button stops a second cancel request from this screen once the
                    // first has succeeded.
                    textViewCancelOrder?.visibility = View.GONE

                } else {
                    // A 401 goes to the authorization handler instead of the parsed error message.
                    if (result.code() == 401) {
                        handleAuthorizationFailed()
                    } else {
                        val customError = ErrorUtils.parseError(result)
                        showAPIErrorDialog(customError.message)
                    }
                }
            }, { error ->
                dismissLoader()
                // Network or conversion errors end here and show a generic server error, with the
                // loader already dismissed.
                showServerError()
            })

    }

    // Example with mrp 200, qty 2 and a "Percent" discount of 10: the per-unit discount is 200 /
    // 100 * 10 = 20, so 400 is added to the item total and 40 to the discount. For any other
    // discount type, customer_discount is taken as a flat amount per unit. An item with qty 0 or
    // less is counted once.
    private fun initItemTotal() {
        var mItemTotal = 0.0f
        var mDiscount = 0.0f
        for (item in mOrderHistory.items ?: ArrayList()) {
            var mMedicineDiscountAmt = item.customer_discount
            // Percent discounts are taken from the MRP
            if (item.customer_discount_type == "Percent") {
                mMedicineDiscountAmt = (item.mrp / 100) * (item.customer_discount)
            }
            if (item.qty > 0) {
                mItemTotal += item.mrp * item.qty
                mDiscount += mMedicineDiscountAmt * item.qty
            } else {
                mItemTotal += item.mrp
                mDiscount += mMedicineDiscountAmt
            }
        }
        textViewItemTotal?.text = "\u20b9 ".plus(AppCommonUtils.roundAndRemoveDecimal(mItemTotal))
        textViewDiscount?.text = "\u20b9 ".plus(AppCommonUtils.roundAndRemoveDecimal(mDiscount))
        // The payable amount is the server's final_amount. It is not derived from the item total
        // and discount computed above.
        textViewPayableAmount?.text = "\u20b9 ".plus(AppCommonUtils.roundAndRemoveDecimal(mOrderHistory.final_amount))

        // An empty or null report_status means the order is still open, so it is the only case
        // where cancelling is offered.
        if (mOrderHistory.report_status.isNullOrEmpty()) {
            textViewCancelOrder?.visibility = View.VISIBLE
            textViewOrderSource.text = "Order Not Delivered"
        } else if (mOrderHistory.report_status == "cancel") {
            textViewCancelOrder?.visibility = View.GONE
            textViewOrderSource.text = "Order Cancelled"
        } else {
            textViewCancelOrder?.visibility = View.GONE
            textViewOrderSource.text = "Order Delivered"
        }

        if (mOrderHistory.report_status == "cancel") {
            textViewCancelOrder?.visibility = View.GONE
        }

        if (mOrderHistory.comment.isNullOrEmpty()) {
            llComment?.visibility = View.GONE
        } else {
            llComment?.visibility = View.VISIBLE
            textViewOrderComment.text = mOrderHistory.comment
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        startBackAnimation(this)
    }

    // Disposing here keeps a late response from touching this screen after it has stopped. The
    // loader is dismissed because the callback that would hide it will no longer run.
    override fun onStop() {
        super.onStop()
        disposableCancelAppointment?.dispose()
        disposableRefundAppointment?.dispose()
        dismissLoader()
    }

}
