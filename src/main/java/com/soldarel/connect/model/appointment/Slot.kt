/*
 * Models for looking up and booking appointment slots. The slot response carries the clinic, the
 * in-clinic slots, and the online slots split into morning and evening.
 */
package com.soldarel.connect.model.appointment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * is_available defaults to true, so a slot built without that value counts as open.
 */
@Parcelize
data class Slot(
    var is_available: Boolean = true,
    var end_time: String? = null,
    var schedule: String? = null,
    var start_time: String? = null
) : Parcelable

data class SlotGroup(var slots: ArrayList<Slot>? = null)

data class OnlineSlots(var morning_slot: SlotGroup? = null, var evening_slot: SlotGroup? = null)

data class AppointmentTimeSlotResponse(
    var clinic: GetClinicListResponse? = null,
    var appointment_slots: SlotGroup? = null,
    var online_appointment_slots: OnlineSlots? = null
)

/**
 * The booking request carries the ids, the chosen slot's times and schedule, the appointment and
 * booking types, and the fee.
 */
data class BookAppointmentRequest(
    var child_id: String? = null,
    var doctor_id: String? = null,
    var clinic_id: String? = null,
    var start_time: String? = null,
    var end_time: String? = null,
    var schedule: String? = null,
    var appointment_type: String? = null,
    var booking_type: String? = null,
    var purpose_of_visit: String? = null,
    var clinic_service_id: Int? = null,
    var fee: Float? = null
)
