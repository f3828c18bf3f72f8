/*
 * Parcelable models for the family-members response: each member with parents and assigned
 * doctors, plus the feature data returned alongside the list.
 */
package com.soldarel.connect.model.dashboard

import android.os.Parcelable
import com.soldarel.connect.model.feature.FeatureData
import kotlinx.parcelize.Parcelize

/**
 * assigned_child_doctors is non-null with an empty default, so the home screen can flatten it and
 * append to it without null checks.
 */
@Parcelize
data class Children(
    var id: String? = null,
    var name: String? = null,
    var aadhaar_no: String? = null,
    var child_mobile: String? = null,
    var gender: String? = null,
    var profile_image: String? = null,
    var dob: String? = null,
    var child_parent: ArrayList<ChildParent>? = null,
    var assigned_child_doctors: ArrayList<ChildDoctor> = arrayListOf()
) : Parcelable

@Parcelize
data class ChildParent(var relation: String = "") : Parcelable

/**
 * A ChildDoctor with every field null serves as the home screen's search tile.
 */
@Parcelize
data class ChildDoctor(
    var id: String? = null,
    var doctor_id: String? = null,
    var doctor_name: String? = null,
    var doctor_profile_img: String? = null,
    var specialization: String? = null,
    var doctor_gender: String? = null,
    var education_ary: ArrayList<String>? = null,
    var is_doctor_online_feature: Boolean? = null,
    var is_doctor_online: Boolean? = null,
    var clinic_id: String? = null
) : Parcelable

/**
 * Keeps the specialization and education under resource rather than on the doctor itself.
 */
@Parcelize
data class ClinicDoctor(
    var name: String? = null,
    var gender: String? = null,
    var profile_image: String? = null,
    var resource: DoctorResource? = null
) : Parcelable

@Parcelize
data class DoctorResource(
    var id: String? = null,
    var specialization: String? = null,
    var education_ary: ArrayList<String>? = null
) : Parcelable

data class ChildrenResponse(var data: ArrayList<Children>? = null, var feature_data: FeatureData? = null)
