/*
 * A handout with a title, file and image, and the response that wraps a list of handouts.
 */
package com.soldarel.connect.model.handouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HandoutData(var id: Int? = null, var title: String? = null, var file: String? = null, var image: String? = null) : Parcelable

data class HandoutsResponse(var result: ArrayList<HandoutData>? = null)
