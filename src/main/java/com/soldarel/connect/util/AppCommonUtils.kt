/*
 * Shared helpers that show toasts through the application context, report non-fatal errors to
 * Firebase Crashlytics, turn price strings and numbers into display text, and open a WhatsApp
 * chat. Both toast helpers show the API-limit message and the missing-WhatsApp message. The
 * Crashlytics path writes the log message first, then the user and child custom keys, and only
 * then records the error. That order puts the breadcrumb and keys in place before the report is
 * taken.
 */
package com.soldarel.connect.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.soldarel.connect.R
import com.soldarel.connect.base.App
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.network.ErrorUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import kotlin.math.roundToInt

object AppCommonUtils {

    fun showToast(message: String?) {
        Toast.makeText(App.appContext, message, Toast.LENGTH_SHORT).show()
    }

    fun showToastLong(message: String?) {
        Toast.makeText(App.appContext, message, Toast.LENGTH_LONG).show()

    }

    fun showLimitErrorRetrofit(response: Response<*>) {
        // Uses the server's parsed error text; an empty or missing one falls back to the generic
        // limit message.
        var error = ErrorUtils.parseError(response).error
        if (error.isNullOrEmpty()) {
            error = App.appContext?.getString(R.string.api_limit_error)
        }
        showToastLong(error)
    }

    fun logNonFatalException(
        exception: Exception?,
        message: String?,
        selectedChild: Children? = null
    ) {
        logFirebaseMessage(message)
        val user = SharedPreferenceManager.getUserInfo(App.appContext)
        // Custom keys are set only for a signed-in user with an id; child keys are added only when
        // a child with an id is passed.
        if (user.id.isNullOrEmpty().not()) {
            val data = HashMap<String, String>()
            data["Id"] = user.id.toString()
            if (selectedChild != null && selectedChild.id.isNullOrEmpty().not()) {
                data["Child ID"] = selectedChild.id.toString()
                data["Child Mobile"] = selectedChild.child_mobile.toString()
                data["Child Name"] = selectedChild.name.toString()
            }
            data.forEach { (key, value) ->
                setFirebaseCustomKey(key, value)
            }
        }
        if (exception != null) {
            FirebaseCrashlytics.getInstance().recordException((exception))
        }
    }

    /**
     * Same steps as the Exception overload, for callers holding a plain Throwable.
     */
    fun logNonFatalException(
        throwable: Throwable?,
        message: String?,
        selectedChild: Children? = null
    ) {
        logFirebaseMessage(message)
        val user = SharedPreferenceManager.getUserInfo(App.appContext)
        if (user.id.isNullOrEmpty().not()) {
            val data = HashMap<String, String>()
            data["Id"] = user.id.toString()
            if (selectedChild != null && selectedChild.id.isNullOrEmpty().not()) {
                data["Child ID"] = selectedChild.id.toString()
                data["Child Mobile"] = selectedChild.child_mobile.toString()
                data["Child Name"] = selectedChild.name.toString()
            }
            data.forEach { (key, value) ->
                setFirebaseCustomKey(key, value)
            }
        }
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException((throwable))
        }
    }

    private fun setFirebaseCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    private fun logFirebaseMessage(message: String?) {
        // A null message is logged as the text "null", since toString is called on the nullable
        // value.
        FirebaseCrashlytics.getInstance().log(message.toString())
    }

    fun getStringToFloat(pPrice: String?): Float {
        var price = 0f
        // Empty input, null or the literal text "null" give 0f; "12.5" gives 12.5f, while
        // non-numeric text makes toFloat throw.
        if (pPrice.isNullOrEmpty().not() && pPrice.equals("null").not()) {
            price = pPrice!!.toFloat()
        }
        return price
    }

    fun openWhatsAppChat(context: Context, phone: String) {
        val whatsappUri = "https://wa.me/$phone"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(whatsappUri)
        }
        // Checking for a handler first avoids ActivityNotFoundException when nothing can open the
        // link.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            showToast(context.getString(R.string.whatsapp_not_installed))
        }
    }

    fun removeTrailingZero(value: String?): String? {
        return value?.let {
            // "10.0" becomes "10" while "2.5" stays as it is; null input returns null.
            if (it.endsWith(".0")) it.substringBefore(".0") else it
        }
    }

    fun removeTrailingZero(value: Float?): String? {
        return value?.let {
            val str = it.toString()
            if (str.endsWith(".0")) str.substringBefore(".0") else str
        }
    }

    fun removeTrailingZero(value: Double?): String? {
        return value?.let {
            val str = it.toString()
            if (str.endsWith(".0")) str.substringBefore(".0") else str
        }
    }

    fun roundAndRemoveDecimal(value: Float?): String {
        // Rounds half up, so 2.5f gives "3"; null gives "0".
        return value?.roundToInt()?.toString() ?: "0"
    }
}
