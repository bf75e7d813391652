package com.app.smytten.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.smytten.data.model.ResponseDiscoverProduct

/**
 * Full-screen view of a product's images. The tree only opens it, so it carries the brand as its
 * title and the image URLs and start position as extras.
 */
class FullscreenThumbnailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_BRAND).orEmpty()
    }

    companion object {
        private const val EXTRA_BRAND = "brand_name"
        private const val EXTRA_IMAGES = "images"
        private const val EXTRA_POSITION = "position"

        fun show(context: Context, brandName: String?, images: List<ResponseDiscoverProduct.VideoThumbnail>, position: Int) {
            context.startActivity(Intent(context, FullscreenThumbnailActivity::class.java)
                .putExtra(EXTRA_BRAND, brandName)
                .putStringArrayListExtra(EXTRA_IMAGES, ArrayList(images.mapNotNull { it.url }))
                .putExtra(EXTRA_POSITION, position))
        }
    }
}
