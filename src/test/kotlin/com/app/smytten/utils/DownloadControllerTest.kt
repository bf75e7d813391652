/*
 * Enqueues an APK download through DownloadController and checks that one request reaches the
 * DownloadManager. It then writes the file to the app's external downloads folder and sends a
 * download-complete broadcast. That should start an ACTION_VIEW intent with the APK mime type for
 * that file. A second broadcast starts nothing.
 */
package com.app.smytten.utils

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadControllerTest {

    @Test
    fun completionOfTheDownloadStartsTheInstaller() {
        val app = RuntimeEnvironment.getApplication()
        // The file name checked below, 1203.apk, is the URL's last path segment.
        DownloadController(app, "http://127.0.0.1:8089/apk/1203.apk").enqueueDownload()
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Exactly one request shows the controller enqueues once per call.
        assertEquals(1, shadowOf(manager).requestCount)

        // The download lands where the request said, then the manager announces completion.
        File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "1203.apk").writeText("apk")
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        // The broadcast reaches the receiver only once the main looper runs its queued work.
        shadowOf(Looper.getMainLooper()).idle()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // This is the standard mime type for an APK, which the package installer handles.
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("1203.apk", install.data?.lastPathSegment)

        // The receiver is gone after the first completion.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        shadowOf(Looper.getMainLooper()).idle()
        // A null here means no second install was started.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
