/*
 * Reports whether the active network is connected; a null context, a missing service or no active
 * network gives false.
 */
package com.soldarel.connect.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtilities {

    @Suppress("DEPRECATION")
    fun isInternet(context: Context?): Boolean =
        (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected == true
}
