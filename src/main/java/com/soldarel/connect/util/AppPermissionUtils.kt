/*
 * Checks and names the camera, record-audio and modify-audio-settings permissions. The has...
 * checks report the current grant state, and the get... methods return the matching
 * single-permission arrays for a permission request.
 */
package com.soldarel.connect.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object AppPermissionUtils {

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun hasCameraPermission(context: Context) = granted(context, Manifest.permission.CAMERA)

    fun hasRecordAudioPermission(context: Context) = granted(context, Manifest.permission.RECORD_AUDIO)

    fun hasModifyAudioPermission(context: Context) = granted(context, Manifest.permission.MODIFY_AUDIO_SETTINGS)

    fun getCameraPermissions() = arrayOf(Manifest.permission.CAMERA)

    fun getRecordAudioPermissions() = arrayOf(Manifest.permission.RECORD_AUDIO)

    fun getModifyAudioPermissions() = arrayOf(Manifest.permission.MODIFY_AUDIO_SETTINGS)
}
