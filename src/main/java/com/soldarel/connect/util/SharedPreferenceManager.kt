/*
 * Stores session and settings values in one private preferences file, app_prefs. Methods take an
 * optional Context and fall back to App.appContext. The user record is kept as Gson JSON, and the
 * token and base URL are read by RetrofitApiClient for each service and request.
 */
package com.soldarel.connect.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.soldarel.connect.base.App
import com.soldarel.connect.model.user.Data

object SharedPreferenceManager {

    private const val LOGIN_FLAG = "login_flag"
    private const val BASE_URL = "base_url"
    private const val CHILD_NAME = "selected_child_name"
    private const val CHILD_ID = "selected_child_id"
    private const val SENDBIRD_STATUS = "sendbird_status"
    private const val CLINIC_APP_ID = "selected_clinic_app_id"

    private fun prefs(context: Context? = null): SharedPreferences =
        (context ?: App.appContext)!!.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    private fun edit(context: Context? = null, block: SharedPreferences.Editor.() -> Unit) =
        prefs(context).edit().apply(block).apply()

    fun getUserInfo(context: Context?): Data =
        prefs(context).getString(AppConstants.USER, null)?.let { Gson().fromJson(it, Data::class.java) } ?: Data()

    fun saveUserInfo(context: Context?, data: Data) = edit(context) { putString(AppConstants.USER, Gson().toJson(data)) }

    fun getUserLoginFlag(context: Context?): Boolean = prefs(context).getBoolean(LOGIN_FLAG, false)

    fun setUserLoginFlag(context: Context?, flag: Boolean) = edit(context) { putBoolean(LOGIN_FLAG, flag) }

    fun getToken(): String? = prefs().getString(AppConstants.TOKEN, null)

    /**
     * Putting null for a key removes it.
     */
    fun saveToken(token: String?) = edit { putString(AppConstants.TOKEN, token) }

    fun getBaseUrl(): String? = prefs().getString(BASE_URL, null)

    fun saveBaseUrl(url: String) = edit { putString(BASE_URL, url) }

    /**
     * Both keys are written in one edit, so they change together.
     */
    fun setSelectedChildName(name: String, id: String) = edit { putString(CHILD_NAME, name).putString(CHILD_ID, id) }

    fun setSendBirdDetailsStatus(status: Boolean) = edit { putBoolean(SENDBIRD_STATUS, status) }

    fun setSelectedClinicAppId(context: Context?, appId: String?) = edit(context) { putString(CLINIC_APP_ID, appId) }

    /**
     * Gives "" when no user is stored or its clinic_id is null.
     */
    fun getPersonalClinicId(context: Context?): String = getUserInfo(context).clinic_id ?: ""

    /**
     * Removes only the user, token and login flag; base URL, selected child, clinic app id and
     * SendBird status stay.
     */
    fun clearSession(context: Context?) = edit(context) { remove(AppConstants.USER).remove(AppConstants.TOKEN).remove(LOGIN_FLAG) }
}
