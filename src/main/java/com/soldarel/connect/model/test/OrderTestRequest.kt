/*
 * Request body for ordering tests, bundling appointment, payment, invoice lines and delivery and
 * billing choices.
 */
package com.soldarel.connect.model.test

data class OrderTestRequest(
    var appointment: OrderTestAppointment? = null,
    var payment: Payment? = null,
    var invoice: ArrayList<OrderTest>? = null,
    var is_cart: Boolean? = null,
    var delivery_address: String? = null,
    var billing_status: String? = null,
    var payment_mode: String? = null
)
