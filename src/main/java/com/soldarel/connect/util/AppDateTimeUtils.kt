/*
 * Parses and formats date strings with SimpleDateFormat in Locale.US and the device time zone, and
 * compares dates by local calendar day or by minute of day. parse tries its patterns in order and
 * keeps the first success, and every other method builds on it and on format.
 */
package com.soldarel.connect.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object AppDateTimeUtils {

    const val HEADER = "MMM dd, yyyy"
    const val DASHED = "yyyy-MM-dd"
    /**
     * Tried in this order: with milliseconds and offset, without milliseconds, then date only.
     */
    private val ISO = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", DASHED)

    fun parse(date: String?, patterns: List<String> = ISO): Date? =
        if (date.isNullOrEmpty()) null
        else patterns.firstNotNullOfOrNull { runCatching { SimpleDateFormat(it, Locale.US).parse(date) }.getOrNull() }

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(date)

    /**
     * Adds the local zone offset before dividing by a day's milliseconds, so days split at local
     * midnight; floorDiv keeps days before 1970 from rounding toward zero.
     */
    private fun epochDay(date: Date) = Math.floorDiv(date.time + TimeZone.getDefault().getOffset(date.time), 86_400_000L)

    private fun minuteOfDay(date: Date) =
        Calendar.getInstance().run { time = date; get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE) }

    fun isDateMoreThanGivenDaysAway(date: String, days: Int): Boolean {
        val d = parse(date) ?: return false
        // Unparseable input gives false.
        return epochDay(d) - epochDay(Date()) > days
    }

    fun isCurrentTimeInTwoDateRange(start: String?, end: String?): Boolean {
        val s = parse(start) ?: return false
        val e = parse(end) ?: return false
        // Compares only hour and minute of each value; when start falls later in the day than end,
        // the range is empty and the result is false.
        return minuteOfDay(Date()) in minuteOfDay(s)..minuteOfDay(e)
    }

    fun getCurrentMMMDDYYYYDate(): String = format(Date(), HEADER)

    fun getInvoiceDate(date: String?): String = parse(date)?.let { format(it, "dd MMM yyyy") } ?: date.orEmpty()

    /**
     * Positive for past dates: yesterday gives 1, and unparseable input gives 0.
     */
    fun getDaysDifference(date: String?): Long = parse(date)?.let { epochDay(Date()) - epochDay(it) } ?: 0
}
