/*
 * Lists every invoice without a type filter; each row shows the number, the rupee amount and the
 * billing status, with the invoice date beside it.
 */
package com.soldarel.connect.fragments

import android.os.Parcelable
import com.soldarel.connect.model.medicalHistory.MedicalInvoice
import com.soldarel.connect.util.AppCommonUtils

class InvoicesFragment : HistoryListFragment() {
    override fun row(item: Parcelable) =
        (item as MedicalInvoice).run { "$invoice_no  ₹${AppCommonUtils.removeTrailingZero(amount)}  $billing_status" to date }
}
