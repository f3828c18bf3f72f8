/*
 * Read-only models for the appointment list. Each entry names the member, doctor and clinic and
 * carries the booked timeslot. All properties are val, so an instance cannot change after it is
 * built.
 */
package com.soldarel.connect.model.dashboardNotifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Follows the booking request's shape and adds an id.
 */
@Parcelize
data class AppointmentTimeslot(
    val id: Int? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    val schedule: String? = null,
    val doctor_id: String? = null,
    val clinic_id: String? = null,
    val appointment_type: String? = null,
    val booking_type: String? = null,
    val purpose_of_visit: String? = null,
    val fee: Float? = null
) : Parcelable

@Parcelize
data class DashboardNotification(
    val id: Int? = null,
    val title: String? = null,
    val child_id: String? = null,
    val child_name: String? = null,
    val doctor_name: String? = null,
    val clinic_name: String? = null,
    val appointment: AppointmentTimeslot? = null
) : Parcelable

data class DashboardNotificationsResponse(var data: ArrayList<DashboardNotification>? = null)
