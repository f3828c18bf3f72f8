/*
 * Intro page content made of a title, image and description; it is not Parcelable because it holds
 * a Drawable.
 */
package com.soldarel.connect.model.other

import android.graphics.drawable.Drawable

data class PreLogin(val title: String? = null, val drawable: Drawable? = null, val description: String? = null)
