/*
 * Models for the parent's address and for vital readings. The address sits three levels down in
 * the parent details response: data, then parent, then address.
 */
package com.soldarel.connect.model.patient

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentAddress(
    var line1: String? = null,
    var line2: String? = null,
    var city: String? = null,
    var state: String? = null,
    var pincode: String? = null
) : Parcelable

data class ParentInfo(var address: ParentAddress? = null)

data class ParentDetailsData(var parent: ParentInfo? = null)

data class ParentDetailsResponse(var data: ParentDetailsData? = null)

/**
 * The value is kept as a string, with a separate unit and date.
 */
@Parcelize
data class Vital(var name: String? = null, var value: String? = null, var unit: String? = null, var date: String? = null) : Parcelable

data class VitalsResponse(var data: ArrayList<Vital>? = null)
