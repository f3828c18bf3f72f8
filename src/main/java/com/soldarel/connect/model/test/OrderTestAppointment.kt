package com.soldarel.connect.model.test

data class OrderTestAppointment(
    var child_id: Int? = null,
    var doctor_id: Int? = null,
    var clinic_id: Int? = null,
    var buy_consultation: Boolean? = null,
    var is_without_time_slot: Boolean? = null,
    var purpose_of_visit: String? = null,
    var schedule: String? = null
)

data class Payment(var amount: Float? = null, var order_id: String? = null, var id: String? = null)

data class LabTestCatalogueResponse(var result: ArrayList<OrderTest>? = null)
