/*
 * Opens a URL in whatever app handles ACTION_VIEW; a null or empty URL does nothing.
 */
package com.soldarel.connect.util.extension

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.openLinkInBrowser(url: String?) {
    if (!url.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
