/*
 * Downloads an APK from the URL with the system DownloadManager into the app's external Downloads
 * folder, then opens the installer when a download-complete broadcast arrives. The completion
 * receiver is registered before the request is enqueued, so the broadcast cannot come before
 * anything is listening. The file name lives in a companion field shared by every instance, so the
 * latest call sets it.
 */
package com.app.smytten.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import com.app.smytten.extra.loge
import java.io.File

class DownloadController(private val context: Context, private val url: String) {

    fun enqueueDownload() {
        // The name starts at the last "/1" if there is one, else at the last slash, and the
        // substring keeps that slash: ".../apk/1app.apk" gives "/1app.apk", ".../app.apk" gives
        // "/app.apk".
        val i = url.lastIndexOf("/1").takeIf { it >= 0 } ?: url.lastIndexOf('/')
        FILE_NAME = url.substring(i, url.length)
        FILE_NAME.loge()
        val destination =
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/"
        val path = destination + FILE_NAME
        val uri = Uri.parse("file://$path")
        val file = File(path)
        // An older copy is removed so the receiver's existence check reflects this download.
        if (file.exists()) file.delete()

        /*Create a DownloadManager.Request with all the information necessary to start the download */
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val downloadUri = Uri.parse(url)
        val request = DownloadManager.Request(downloadUri).apply {
            setMimeType("application/vnd.android.package-archive")
            setTitle("$FILE_NAME is downloading")
            setDescription("Downloading..")
            setDestinationUri(uri)
        }
        showInstallOption(path, uri)
        // Enqueue a new download
        manager.enqueue(request)
    }

    private fun showInstallOption(
        destination: String, uri: Uri
    ) {
        // set BroadcastReceiver to install app when .apk is downloaded
        val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                // Any download-complete broadcast triggers this. It acts only if the target file
                // exists, and prefers the content URI that DownloadManager reports for the
                // broadcast's id, falling back to the file URI when that is null.
                if (File(destination).exists()) {
                    val install = Intent(Intent.ACTION_VIEW)
                    val manager = receiverContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val contentUri = manager.getUriForDownloadedFile(
                        intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                    ) ?: uri
                    install.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    install.setDataAndType(contentUri, "application/vnd.android.package-archive")
                    receiverContext.startActivity(install)
                }
                // Unregisters after the first completion broadcast, whether or not an install
                // started.
                receiverContext.unregisterReceiver(this)
            }
        }
        context.registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    companion object {
        private var FILE_NAME = "SmyttenApp.apk"
    }
}
