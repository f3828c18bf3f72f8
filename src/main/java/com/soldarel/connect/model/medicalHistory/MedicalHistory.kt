/*
 * Parcelable record and invoice models used by the medical history lists.
 */
package com.soldarel.connect.model.medicalHistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * HistoryListFragment compares type ignoring case, so "Prescription" and "Record" choose which
 * list shows the record.
 */
@Parcelize
data class MedicalRecord(
    var id: Int? = null,
    var title: String? = null,
    var type: String? = null,
    var date: String? = null,
    var file: String? = null,
    var doctor_name: String? = null
) : Parcelable

@Parcelize
data class MedicalInvoice(
    var id: Int? = null,
    var invoice_no: String? = null,
    var date: String? = null,
    var amount: Float? = null,
    var billing_status: String? = null,
    var file: String? = null
) : Parcelable

/**
 * Records and certificates share the MedicalRecord shape.
 */
data class GetMedicalHistoryRecords(var data: ArrayList<MedicalRecord>? = null, var certificates: ArrayList<MedicalRecord>? = null)

data class GetMedicalHistoryInvoice(var data: ArrayList<MedicalInvoice>? = null)
