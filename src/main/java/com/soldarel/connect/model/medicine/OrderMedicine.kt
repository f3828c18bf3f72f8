/*
 * Models for ordering medicine: catalogue items, past orders, the appointment and payment details
 * sent with an order, and the payment-order request and response. The test package reuses the
 * appointment and payment types through typealiases.
 */
package com.soldarel.connect.model.medicine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Price, discount and stock fields are non-null and default to zero.
 */
@Parcelize
data class OrderMedicine(
    var id: Int? = null,
    var name: String? = null,
    var brand_name: String? = null,
    var mrp: Float = 0f,
    var customer_discount: Float = 0f,
    var customer_discount_type: String? = null,
    var qty: Int = 0,
    var available_quantity: Int = 0,
    var selected: Boolean = false,
    var type: String? = null,
    var other_bill_item_detail: Int? = null,
    var sell_price: Float? = null,
    var discount: Float? = null,
    var is_percentage: Boolean? = null,
    var total: Float? = null
) : Parcelable {
    /**
     * Replaces the data-class equality with a check on id alone. Two items with id 5 but different
     * qty are equal, and two items with null ids are also equal.
     */
    override fun equals(other: Any?) = other is OrderMedicine && id == other.id

    /**
     * A null id hashes to 0, which keeps the hash consistent with equals for null ids.
     */
    override fun hashCode() = id ?: 0
}

/**
 * Groups the items ordered under one appointment, with the billing status and final amount.
 */
@Parcelize
data class OrderHistory(
    var appointment_id: Int? = null,
    var items: ArrayList<OrderMedicine>? = null,
    var report_status: String? = null,
    var invoice_date: String? = null,
    var pharmacy_contact_1: String? = null,
    var pharmacy_contact_2: String? = null,
    var delivery_address: String? = null,
    var billing_status: String? = null,
    var comment: String? = null,
    var final_amount: Float? = null
) : Parcelable

data class OrderMedicineAppointment(
    var child_id: Int? = null,
    var doctor_id: Int? = null,
    var clinic_id: Int? = null,
    var buy_consultation: Boolean? = null,
    var is_without_time_slot: Boolean? = null,
    var purpose_of_visit: String? = null,
    var schedule: String? = null
)

data class Payment(var amount: Float? = null, var order_id: String? = null, var id: String? = null)

data class OrderMedicinePatient(var child_id: Int? = null, var purpose_of_visit: String? = null)

/**
 * Payment-order request: the patient and visit purpose plus the amount.
 */
data class CreateRazorPayOrder(var appointment: OrderMedicinePatient? = null, var amount: Float? = null)

data class RazorPayOrder(var id: String? = null, var amount: Float? = null)

data class RazorPayOrderResponse(var data: RazorPayOrder? = null)

data class OrderHistoryResponse(var result: ArrayList<OrderHistory>? = null)

data class MedicineCatalogueResponse(var result: ArrayList<OrderMedicine>? = null)
