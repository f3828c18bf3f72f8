/*
 * Loads remote images into ImageViews with Glide. loadDoctorPic shows a default drawable chosen by
 * gender while loading, on error and when no URL is given. fetchNormalImage hides the supplied
 * progress bar once a load ends, whether it succeeded or failed.
 */
package com.soldarel.connect.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.soldarel.connect.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object AppImagesUtils {

    /** The doctor's photo, or the default picture for the doctor's gender. */
    fun ImageView.loadDoctorPic(url: String?, isMale: Boolean, circle: Boolean = false) {
        val defaultImage = if (isMale) R.drawable.icon_default_male_doctor else R.drawable.icon_default_female_doctor
        // Placeholder and error drawables are added to whichever options are chosen,
        // circle-cropped or plain.
        val options = if (circle) RequestOptions.circleCropTransform() else RequestOptions()
        // A null or empty URL loads the default drawable itself, so the default shows and no
        // network request runs.
        Glide.with(context).load(if (url.isNullOrEmpty()) defaultImage else url)
            .apply(options.placeholder(defaultImage).error(defaultImage)).into(this)
    }

    fun fetchNormalImage(context: Context, imageViewPic: ImageView, progressBarImg: ProgressBar, url: String) {
        // With no URL, no request is made and the image view is left as it was; only the bar is
        // hidden.
        if (url.isEmpty()) {
            progressBarImg.visibility = View.GONE
            return
        }
        Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                progressBarImg.visibility = View.GONE
                // Returning false lets Glide carry on with its normal handling of the target.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Returning false lets Glide set the loaded drawable on the view.
                progressBarImg.visibility = View.GONE
                return false
            }
        }).into(imageViewPic)
    }
}
