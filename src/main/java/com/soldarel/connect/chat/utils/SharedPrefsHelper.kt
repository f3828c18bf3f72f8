package com.soldarel.connect.chat.utils

import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import com.quickblox.users.model.QBUser
import com.soldarel.connect.base.App

/** Keeps the chat user signed in last, so that later screens can sign in again with it. */
object SharedPrefsHelper {
    private const val QB_USER = "qb_user"

    /**
     * App.appContext must be set before the first call, or the !! throws.
     */
    private fun prefs() = App.appContext!!.getSharedPreferences("chat_prefs", Context.MODE_PRIVATE)

    fun saveQbUser(user: QBUser) = prefs().edit().putString(QB_USER, Gson().toJson(user)).apply()

    /**
     * Null when nothing was saved or after removeQbUser.
     */
    fun getQbUser(): QBUser? = prefs().getString(QB_USER, null)?.let { Gson().fromJson(it, QBUser::class.java) }

    fun removeQbUser() = prefs().edit().remove(QB_USER).apply()
}

/**
 * Truncates toward zero: 10 dp at density 2.75 gives 27 px.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
