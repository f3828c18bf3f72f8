package com.soldarel.connect.model.test

import com.soldarel.connect.model.medicine.OrderMedicineAppointment

/** A lab-test order is booked with the same appointment and payment shapes as a medicine order. */
typealias OrderTestAppointment = OrderMedicineAppointment
/**
 * Refers to the same class as the medicine Payment, so both order flows share one type.
 */
typealias Payment = com.soldarel.connect.model.medicine.Payment

data class LabTestCatalogueResponse(var result: ArrayList<OrderTest>? = null)
