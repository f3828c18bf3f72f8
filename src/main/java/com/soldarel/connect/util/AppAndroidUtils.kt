/*
 * Gathers UI helpers: screen transitions, keyboard hiding, connectivity checks with an optional
 * toast, alert dialogs, share, rate and feedback intents, and string builders for dates, times,
 * ages, clinic days, addresses and doctor names. Date helpers go through AppDateTimeUtils with its
 * HEADER and DASHED patterns and return an empty string, or in one case the current date, when
 * input doesn't parse. The dialog helpers share one private builder whose OK button calls the
 * supplied listener.
 */
package com.soldarel.connect.util

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import com.soldarel.connect.BuildConfig
import com.soldarel.connect.R
import com.soldarel.connect.base.App
import com.soldarel.connect.model.appointment.ClinicWorkingDay
import com.soldarel.connect.model.appointment.GetClinicListResponse
import com.soldarel.connect.model.patient.ParentAddress
import com.soldarel.connect.util.AppDateTimeUtils.DASHED
import com.soldarel.connect.util.AppDateTimeUtils.HEADER
import java.util.Calendar
import java.util.Date
import java.util.Locale

object AppAndroidUtils {

    /**
     * Called only when OK is tapped; Cancel, back or an outside tap never reach it.
     */
    interface OnAlertDialogSelectListener {
        fun onPositiveButtonClick()
    }

    /**
     * Filled by getClinicWorkingDaysAll, which always sets true or false, never null.
     */
    data class WorkingDays(
        val monday: Boolean?, val tuesday: Boolean?, val wednesday: Boolean?, val thursday: Boolean?,
        val friday: Boolean?, val saturday: Boolean?, val sunday: Boolean?
    )

    /**
     * overridePendingTransition affects only the transition just requested, so call this right
     * after startActivity or finish; a null activity does nothing.
     */
    fun startFwdAnimation(activity: Activity?) {
        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun startBackAnimation(activity: Activity?) {
        activity?.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    fun hideKeyboard(activity: Activity?) {
        // Returns without action when the activity is null or nothing has focus, because the
        // window token comes from the focused view.
        val view = activity?.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    val isNetWorkAvailableNoMsg: Boolean
        @JvmName("networkAvailableNoMsg") get() = isNetWorkAvailableNoMsg()

    /**
     * False when App.appContext is null, because isInternet returns false for a null context.
     */
    fun isNetWorkAvailableNoMsg(): Boolean = NetworkUtilities.isInternet(App.appContext)

    fun isNetWorkAvailable(): Boolean {
        val available = isNetWorkAvailableNoMsg()
        // The toast shows only when offline; the result is returned either way.
        if (!available) AppCommonUtils.showToast(App.appContext?.getString(R.string.no_internet_connection))
        return available
    }

    /**
     * Holds the title, message and an OK button that calls the listener; each caller adds its own
     * buttons or flags and then shows the dialog.
     */
    private fun dialog(activity: Activity, title: String, message: String, listener: OnAlertDialogSelectListener) =
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener.onPositiveButtonClick() }

    fun openAlertDialog(activity: Activity, title: String, message: String, listener: OnAlertDialogSelectListener) {
        // The Cancel button has a null listener, so it only dismisses; the dialog also stays
        // cancellable by back or an outside tap.
        dialog(activity, title, message, listener).setNegativeButton(android.R.string.cancel, null).show()
    }

    fun showPositiveAlertDialog(activity: Activity, title: String, message: String, listener: OnAlertDialogSelectListener) {
        // Not cancellable and OK is its only button, so the dialog closes only through OK, which
        // calls the listener.
        dialog(activity, title, message, listener).setCancelable(false).show()
    }

    fun showNegativeAlertDialog(activity: Activity, title: String, message: String, listener: OnAlertDialogSelectListener) =
        showPositiveAlertDialog(activity, title, message, listener)

    /**
     * OK only dismisses; no callback runs.
     */
    fun messagePopUpDialog(activity: Activity, title: String, message: String) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * The store's web page for this app's own package name, used by shareApp and as the rateApp
     * fallback.
     */
    private fun storeUrl(activity: Activity) = "https://play.google.com/store/apps/details?id=${activity.packageName}"

    fun shareApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, storeUrl(activity))
        // The chooser has a null title and lets the user pick a target app each time.
        activity.startActivity(Intent.createChooser(intent, null))
    }

    fun sendFeedback(activity: Activity) {
        // ACTION_SENDTO with a bare mailto: limits the choice to mail apps and leaves the
        // recipient empty; the subject is the app name followed by " Feedback".
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, "${activity.getString(R.string.app_name)} Feedback")
        activity.startActivity(Intent.createChooser(intent, null))
    }

    fun rateApp(activity: Activity) {
        try {
            // The market: scheme needs a store app; when none handles it,
            // ActivityNotFoundException leads to the web page instead.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl(activity))))
        }
    }

    fun getAppVersion(context: Context, withPrefix: Boolean): String =
        if (withPrefix) "Version ${BuildConfig.VERSION_NAME}" else BuildConfig.VERSION_NAME

    /**
     * Parses the trimmed input with one pattern in Locale.US, shifts it by addDays calendar days
     * and formats it with the target pattern; input that doesn't match gives "".
     */
    private fun convert(date: String, from: String, to: String, addDays: Int = 0): String {
        val d = AppDateTimeUtils.parse(date.trim(), listOf(from)) ?: return ""
        // Calendar.add carries across month and year ends: adding 3 days to the 30th of a 31-day
        // month gives the 2nd of the next month.
        return AppDateTimeUtils.format(Calendar.getInstance().apply { time = d; add(Calendar.DATE, addDays) }.time, to)
    }

    /**
     * Converts from the HEADER pattern to the DASHED pattern.
     */
    fun getDateWithDashSeparator(headerDate: String): String = convert(headerDate, HEADER, DASHED)

    fun getDateWithDashSeparator(day: Int, month: Int, year: Int): String =
        String.format(Locale.US, "%04d-%02d-%02d", year, month, day)

    /**
     * The reverse of getDateWithDashSeparator(String): DASHED in, HEADER out.
     */
    fun getDateMMMddYYYYformat(date: String): String = convert(date, DASHED, HEADER)

    /**
     * Falls back to the current moment, so callers can't tell bad input from now.
     */
    fun getDateObjFromYYYYmmDDFormat(date: String): Date = AppDateTimeUtils.parse(date, listOf(DASHED)) ?: Date()

    fun getUTCDateFromyyyyMMdd(date: String): String = date

    /**
     * Returns the full weekday name in English because of Locale.US, or "" when unparseable.
     */
    fun getTodayWeekDay(headerDate: String): String = convert(headerDate, HEADER, "EEEE")

    fun getWeekDayDatesByAddDays(headerDate: String, days: Int): String = convert(headerDate, HEADER, HEADER, days)

    /**
     * Reuses convert with the days negated.
     */
    fun getWeekDayDatesByMinusDays(headerDate: String, days: Int): String = convert(headerDate, HEADER, HEADER, -days)

    fun convertDateInToHHMMA(date: String?): String =
        AppDateTimeUtils.parse(date)?.let { AppDateTimeUtils.format(it, "hh:mm a") } ?: date.orEmpty()

    fun getTimeFromUTC(date: String): String = convertDateInToHHMMA(date)

    fun getStartAndEndTime(start: String?, end: String?): String =
        if (start.isNullOrEmpty() && end.isNullOrEmpty()) "" else "${convertDateInToHHMMA(start)} - ${convertDateInToHHMMA(end)}"

    fun getTotalMonthsFromUTCdate(dob: String?): Int {
        // The return inside apply leaves the whole function, so null or unparseable input gives 0.
        val birth = Calendar.getInstance().apply { time = AppDateTimeUtils.parse(dob) ?: return 0 }
        val now = Calendar.getInstance()
        val months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - birth.get(Calendar.MONTH)
        // Counts whole months: born on the 20th, checked on the 10th, fourteen calendar months
        // later gives 13.
        return if (now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) months - 1 else months
    }

    fun getClinicWorkingDays(list: ArrayList<ClinicWorkingDay>, isEvening: Boolean): String =
        list.filter { (if (isEvening) it.is_evening else it.is_morning) == true }
            .mapNotNull { it.day?.take(3) }.joinToString(", ")

    fun getClinicWorkingDaysAll(list: ArrayList<ClinicWorkingDay>): WorkingDays {
        // Matches day names case-insensitively; a day counts as working if any entry for it has
        // morning or evening set to true, so duplicates are harmless.
        fun works(day: String) = list.any { it.day.equals(day, true) && (it.is_morning == true || it.is_evening == true) }
        return WorkingDays(
            works("Monday"), works("Tuesday"), works("Wednesday"), works("Thursday"),
            works("Friday"), works("Saturday"), works("Sunday")
        )
    }

    /**
     * Drops null, empty and whitespace-only parts and joins the rest with ", ": ("a", null, " ",
     * "b") gives "a, b", and all-blank input gives "".
     */
    fun join(vararg parts: String?) = parts.filterNot { it.isNullOrBlank() }.joinToString(", ")

    fun getClinicAddress(clinic: GetClinicListResponse): String = join(clinic.address, clinic.city, clinic.state, clinic.pincode)

    fun getAddressStringFromAttributes(address: ParentAddress): String =
        join(address.line1, address.line2, address.city, address.state, address.pincode)

    fun getDoctorNameWithDr(name: String?, specialization: String?): String = when {
        // A blank name gives ""; a name that already starts with "Dr." or "Dr " in any case is
        // kept, while "Drew" matches neither and becomes "Dr. Drew".
        name.isNullOrBlank() -> ""
        name.startsWith("Dr.", true) || name.startsWith("Dr ", true) -> name
        else -> "Dr. $name"
    }

    /**
     * A null list gives "", and null or blank items are skipped through join.
     */
    fun convertStringArrayListToCommaSeparatedString(list: List<String?>?): String = join(*list.orEmpty().toTypedArray())

    fun getRandomIconForChild(gender: String?, relation: String): Int = when {
        // Relation is checked first, so SELF or SPOUSE always gets the adult icon whatever the
        // gender; otherwise "female" in any case gets the female child icon, and anything else,
        // null included, the male one.
        relation == AppConstants.SELF || relation == AppConstants.SPOUSE -> R.drawable.ic_adult
        gender.equals("female", true) -> R.drawable.ic_female_child
        else -> R.drawable.ic_male_child
    }
}
