/*
 * A parcelable doctor profile holding social and website links and a bio text, all as nullable
 * strings.
 */
package com.soldarel.connect.model.doctor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorDetails(
    var linkedin: String? = null,
    var facebook: String? = null,
    var instagram: String? = null,
    var youtube_channel: String? = null,
    var website_url: String? = null,
    var bio_data: String? = null
) : Parcelable
