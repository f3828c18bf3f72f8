/*
 * Parcelable models for a doctor's clinics as returned by the clinic-list call. They cover contact
 * details and address, in-clinic and video consultation hours, the doctor's current availability
 * and fees, other doctors, working days, visit purposes and fee info. Every field is nullable with
 * a null default, so an instance can be created empty and filled in part. Parcelize generates the
 * parcel code, so every nested type must also be Parcelable for the outer type to pass between
 * screens.
 */
package com.soldarel.connect.model.appointment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetClinicListResponse(
    var id: String? = null,
    var name: String? = null,
    var logo: String? = null,
    var landline: String? = null,
    var mobile: String? = null,
    var address: String? = null,
    var city: String? = null,
    var state: String? = null,
    var pincode: String? = null,
    var consultation_time: ConsultationTime? = null,
    var video_consultation_time: ConsultationTime? = null,
    var current_status: DoctorCurrentStatus? = null,
    var other_doctors: ArrayList<OtherDoctor>? = null,
    var clinic_working_day: ArrayList<ClinicWorkingDay>? = null,
    var custom_purpose_of_visits: ArrayList<PurposeOfVisit>? = null,
    var doctor_info: DoctorInfo? = null
) : Parcelable

/**
 * The morning and evening sessions each have an active flag plus start and end times, stored as
 * strings.
 */
@Parcelize
data class ConsultationTime(
    var is_active_morning: Boolean? = null,
    var is_active_evening: Boolean? = null,
    var morning_start_time: String? = null,
    var morning_end_time: String? = null,
    var evening_start_time: String? = null,
    var evening_end_time: String? = null
) : Parcelable

/**
 * Consultation fees are Int here while visit charges are Float. Total and completed appointment
 * counts are kept separately for morning and evening.
 */
@Parcelize
data class DoctorCurrentStatus(
    var minimum_amt_to_pay_before_appt: Float? = null,
    var is_available_in_morning: Boolean? = null,
    var is_available_in_evening: Boolean? = null,
    var morning_availibility_msg: String? = null,
    var evening_availibility_msg: String? = null,
    var morning_eta: String? = null,
    var evening_eta: String? = null,
    var morning_total_appointment: Int? = null,
    var morning_completed_appointment: Int? = null,
    var evening_total_appointment: Int? = null,
    var evening_completed_appointment: Int? = null,
    var tele_consultation_fee: Int? = null,
    var video_consultation_fee: Int? = null,
    var block_ask_question: Boolean? = null,
    var block_tele_consultation: Boolean? = null,
    var block_video_consultation: Boolean? = null,
    var pay_now: Boolean? = null,
    var followup_validity: Int? = null,
    var first_visit_charges: Float? = null,
    var follow_up_visit_charges: Float? = null,
    var subsequent_visit_charges: Float? = null
) : Parcelable

/**
 * The specialization and qualifications of another doctor sit in the nested resource, not on this
 * class.
 */
@Parcelize
data class OtherDoctor(
    var is_active: Boolean? = null,
    var name: String? = null,
    var gender: String? = null,
    var profile_image: String? = null,
    var resource: OtherDoctorResource? = null
) : Parcelable

@Parcelize
data class OtherDoctorResource(
    var id: String? = null,
    var specialization: String? = null,
    var qualifications: ArrayList<String>? = null
) : Parcelable

/**
 * One day's flags for whether the clinic runs a morning session and an evening session.
 */
@Parcelize
data class ClinicWorkingDay(var day: String? = null, var is_morning: Boolean? = null, var is_evening: Boolean? = null) : Parcelable

@Parcelize
data class PurposeOfVisit(var id: Int? = null, var name: String? = null) : Parcelable

/**
 * Repeats the two consultation fees that DoctorCurrentStatus also carries.
 */
@Parcelize
data class DoctorInfo(var tele_consultation_fee: Int? = null, var video_consultation_fee: Int? = null) : Parcelable
