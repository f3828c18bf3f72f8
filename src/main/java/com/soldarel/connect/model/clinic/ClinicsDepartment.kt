/*
 * Parcelable models for a clinic's departments and services. A department holds its doctors and
 * services, and a service lists the doctors who offer it, each with their own fee.
 */
package com.soldarel.connect.model.clinic

import android.os.Parcelable
import com.soldarel.connect.model.dashboard.ClinicDoctor
import com.soldarel.connect.model.dashboard.DoctorResource
import kotlinx.parcelize.Parcelize

/**
 * banner_image appears both on the department itself and in its nested DepartmentInfo.
 */
@Parcelize
data class ClinicsDepartment(
    var id: String? = null,
    var department_name: String? = null,
    var description: String? = null,
    var banner_image: String? = null,
    var department: DepartmentInfo? = null,
    var doctors: ArrayList<ClinicDoctor>? = null,
    var clinic_services: ArrayList<ClinicsServices>? = null
) : Parcelable

@Parcelize
data class DepartmentInfo(var banner_image: String? = null) : Parcelable

/**
 * fee is a String and clinic_id an Int here, while the appointment models use Float fees and
 * String clinic ids.
 */
@Parcelize
data class ClinicsServices(
    var id: Int? = null,
    var service_name: String? = null,
    var description: String? = null,
    var fee: String? = null,
    var clinic_id: Int? = null,
    var doctors: ArrayList<ServicesDoctors>? = null
) : Parcelable

@Parcelize
data class ServicesDoctors(var fee: String? = null, var doctor_details: ServiceDoctorDetails? = null) : Parcelable

@Parcelize
data class ServiceDoctorDetails(
    var id: String? = null,
    var name: String? = null,
    var gender: String? = null,
    var profile_image: String? = null,
    var resource: DoctorResource? = null
) : Parcelable

/**
 * active defaults to true, so a location built without that value counts as active.
 */
@Parcelize
data class MultiClinicLocation(
    var name: String? = null,
    var location: String? = null,
    var appId: String? = null,
    var time: String? = null,
    var contact: String? = null,
    var active: Boolean = true
) : Parcelable

/**
 * Each wrapper holds its response's payload in a single list field.
 */
data class ClinicDepartmentsResponse(var clinic_departments: ArrayList<ClinicsDepartment>? = null)

data class ClinicServicesResponse(var clinic_services: ArrayList<ClinicsServices>? = null)
