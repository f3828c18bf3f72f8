/*
 * Opens a local file in another app. The file becomes a content URI through FileProvider, and its
 * path text picks a MIME type. An ACTION_VIEW intent carrying read permission is then started.
 * Each call does all of this on its own, with no shared state.
 */
package com.soldarel.connect.util.file

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

object FileOpen {
    @Throws(IOException::class)
    fun openFile(context: Context, file: File) {
        // The authority must match a provider declared in the manifest, and the file must sit
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "com.soldarel.connect.karlos.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        // Branches are tested in order and the first substring match anywhere in the full path
        // wins, so "notes.doc.pdf" is typed application/msword and "photo.png" gets image/jpeg.
        when {
            file.toString().contains(".doc") || file.toString().contains(".docx") -> {
                // Word document
                intent.setDataAndType(uri, "application/msword")
            }
            file.toString().contains(".pdf") -> {
                // PDF file
                intent.setDataAndType(uri, "application/pdf")
            }
            file.toString().contains(".ppt") || file.toString().contains(".pptx") -> {
                // Powerpoint file
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
            }
            file.toString().contains(".xls") || file.toString().contains(".xlsx") -> {
                // Excel file
                intent.setDataAndType(uri, "application/vnd.ms-excel")
            }
            file.toString().contains(".zip") || file.toString().contains(".rar") -> {
                // ZIP or RAR archive
                intent.setDataAndType(uri, if (file.toString().contains(".zip")) "application/zip" else "application/x-rar-compressed")
            }
            file.toString().contains(".rtf") -> {
                // RTF file
                intent.setDataAndType(uri, "application/rtf")
            }
            file.toString().contains(".wav") || file.toString().contains(".mp3") -> {
                // WAV or MP3 audio file
                intent.setDataAndType(uri, "audio/x-wav")
            }
            file.toString().contains(".gif") -> {
                // GIF file
                intent.setDataAndType(uri, "image/gif")
            }
            file.toString().contains(".jpg") || file.toString().contains(".jpeg") || file.toString().contains(
                                    ".png") -> {
                // JPG or PNG file
                intent.setDataAndType(uri, "image/jpeg");
            }
            file.toString().contains(".txt") -> {
                // Text file
                intent.setDataAndType(uri, "text/plain")
            }
            file.toString().contains(".3gp") || file.toString().contains(".mpg") || file.toString().contains(
                                    ".mpeg") || file.toString().contains(".mpe") || file.toString().contains(
                                    ".mp4") || file.toString().contains(".avi") -> {
                // Video files
                intent.setDataAndType(uri, "video/*")
            }
            else -> {
                // Unknown extension: any type
                intent.setDataAndType(uri, "*/*")
            }
        }

        // This assignment replaces the flags set earlier, so CLEAR_TOP is dropped; read permission
        // lets the viewing app open the content URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK;
        // NEW_TASK lets a non-activity context start the intent; if no installed app handles the
        // type, startActivity throws ActivityNotFoundException.
        context.startActivity(intent)
    }
}
