/*
 * The user profile returned at login together with a token and a message, plus the login request
 * made of mobile and password.
 */
package com.soldarel.connect.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * consent_form_agree is nullable, so an absent answer stays null and differs from false.
 */
@Parcelize
data class Data(
    var id: String? = null,
    var name: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var profile_image: String? = null,
    var resource_id: String? = null,
    var clinic_id: String? = null,
    var consent_form_agree: Boolean? = null
) : Parcelable

data class LoginRequest(var mobile: String? = null, var password: String? = null)

data class LoginResponse(var message: String? = null, var token: String? = null, var data: Data? = null)
