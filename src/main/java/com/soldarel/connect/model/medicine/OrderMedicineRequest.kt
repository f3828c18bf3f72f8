/*
 * Bundles an appointment, payment, invoice lines and order settings; every field is nullable and
 * starts as null.
 */
package com.soldarel.connect.model.medicine

data class OrderMedicineRequest(
    var appointment: OrderMedicineAppointment? = null,
    var payment: Payment? = null,
    var invoice: ArrayList<OrderMedicine>? = null,
    var is_cart: Boolean? = null,
    var delivery_address: String? = null,
    var billing_status: String? = null,
    var payment_mode: String? = null
)
