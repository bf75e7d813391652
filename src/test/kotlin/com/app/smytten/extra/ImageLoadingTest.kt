/*
 * Checks loadImage on an ImageView under Robolectric: a local PNG replaces the colour passed as
 * bg, and a null URL still ends with some drawable set. Glide hands its results back on the main
 * thread, and Robolectric runs that thread's queue only when idled. So awaitDrawable idles the
 * main looper in a loop until the drawable appears.
 */
package com.app.smytten.extra

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ImageView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Images reach their views through Glide; the loading colour is taken off once the image is in. */
@RunWith(RobolectricTestRunner::class)
class ImageLoadingTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun ImageView.awaitDrawable() {
        // Polls for up to 10 000 ms, idling the looper and sleeping 20 ms between checks. On
        // timeout it returns quietly, so the assertion after it is what fails.
        val end = System.currentTimeMillis() + 10_000
        while (drawable == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun imageReplacesTheLoadingColourAndBlankUrlShowsTheEmptyCanvas() {
        // An 8x8 PNG filled with blue, written to the cache dir and loaded by file URI, so no
        // network is involved and pixel (0,0) must read back blue.
        val file = File(app.cacheDir, "p.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Given a size through layout so the image request has target dimensions to load into.
        val view = ImageView(app).apply { layout(0, 0, 100, 100) }
        view.loadImage(file.toURI().toString(), bg = "#FF0000")
        // The bg colour is applied at once, before the image has loaded.
        assertEquals(Color.RED, (view.background as ColorDrawable).color)
        view.awaitDrawable()
        assertEquals(Color.BLUE, (view.drawable as android.graphics.drawable.BitmapDrawable).bitmap.getPixel(0, 0))
        // Once the image is in, the background is either cleared or no longer the red loading
        // colour.
        assertTrue(view.background == null || (view.background as? ColorDrawable)?.color != Color.RED)

        val blank = ImageView(app).apply { layout(0, 0, 100, 100) }
        blank.loadImage(null as String?)
        blank.awaitDrawable()
        assertNotNull(blank.drawable)
    }
}
