/*
 * Helpers that return the app id string for the build flavor and round a float to two decimal
 * places.
 */
package com.soldarel.connect.util.extension

import android.content.Context
import com.soldarel.connect.R
import kotlin.math.roundToInt

object AppDetailsExtension {
    fun getAppId(context: Context): String {
        // "karlos" equals none of the flavor names, so the else branch returns
        // "com.soldarel.connect.karlos"; the replace leaves it unchanged.
        return if ("karlos" == "alphaFlavor") {
            context.getString(R.string.app_id)
        } else if ("karlos" == "bravoFlavor") {
            context.getString(R.string.app_id)
        } else if ("karlos" == "charlieFlavor") {
            context.getString(R.string.app_id)
        } else if ("karlos" == "deltaFlavor") {
            context.getString(R.string.app_id)
        } else if ("karlos" == "echoFlavor") {
            context.getString(R.string.app_id)
        } else if ("karlos" == "foxtrotFlavor") {
            context.getString(R.string.app_id)
        } else {
            "com.soldarel.connect.karlos".replace(".stage", "")
        }
    }

    /**
     * For example, 3.14159f becomes 314.159, rounds to 314, then divides back to 3.14.
     */
    fun roundTwoDecimal(number: Float): Double {
        return (100.0 * number).roundToInt() / 100.0
    }
}
