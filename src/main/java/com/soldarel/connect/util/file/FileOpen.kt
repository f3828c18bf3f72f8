package com.soldarel.connect.util.file

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

object FileOpen {
    @Throws(IOException::class)
    fun openFile(context: Context, url: File) {
        // The authority must match a provider declared in the manifest, and getUriForFile throws
        // IllegalArgumentException for a file outside its configured paths.
        val uri = FileProvider.getUriForFile(context, "com.soldarel.connect.karlos.fileprovider", url)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        // Checks are substring matches on the whole path and the first match wins, so "a.pdf.txt"
        // opens as PDF, and ".doc" already catches ".docx".
        when {
            url.toString().contains(".doc") || url.toString().contains(".docx") -> {
                // Word document
                intent.setDataAndType(uri, "application/msword")
            }
            url.toString().contains(".pdf") -> {
                // PDF file
                intent.setDataAndType(uri, "application/pdf")
            }
            url.toString().contains(".ppt") || url.toString().contains(".pptx") -> {
                // Powerpoint file
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
            }
            url.toString().contains(".xls") || url.toString().contains(".xlsx") -> {
                // Excel file
                intent.setDataAndType(uri, "application/vnd.ms-excel")
            }
            url.toString().contains(".zip") || url.toString().contains(".rar") -> {
                // ZIP or RAR archive
                intent.setDataAndType(uri, if (url.toString().contains(".zip")) "application/zip" else "application/x-rar-compressed")
            }
            url.toString().contains(".rtf") -> {
                // RTF file
                intent.setDataAndType(uri, "application/rtf")
            }
            url.toString().contains(".wav") || url.toString().contains(".mp3") -> {
                // WAV or MP3 audio file
                intent.setDataAndType(uri, "audio/x-wav")
            }
            url.toString().contains(".gif") -> {
                // GIF file
                intent.setDataAndType(uri, "image/gif")
            }
            url.toString().contains(".jpg") || url.toString().contains(".jpeg") || url.toString().contains(
                                    ".png") -> {
                // JPG or PNG file
                intent.setDataAndType(uri, "image/jpeg");
            }
            url.toString().contains(".txt") -> {
                // Text file
                intent.setDataAndType(uri, "text/plain")
            }
            // ".mpe" is only reached by paths without ".mpeg", which is checked just before.
            url.toString().contains(".3gp") || url.toString().contains(".mpg") || url.toString().contains(
                                    ".mpeg") || url.toString().contains(".mpe") || url.toString().contains(
                                    ".mp4") || url.toString().contains(".avi") -> {
                // Video files
                intent.setDataAndType(uri, "video/*")
            }
            else -> {
                // Unknown extension: any type
                intent.setDataAndType(uri, "*/*")
            }
        }

        // This assignment replaces the flags set above, so CLEAR_TOP is dropped. The read grant
        // lets the receiving app open the content URI, and NEW_TASK allows starting from a
        // non-activity context.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK;
        // Throws ActivityNotFoundException when no installed app handles the chosen type.
        context.startActivity(intent)
    }
}
