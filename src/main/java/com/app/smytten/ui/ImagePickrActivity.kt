package com.app.smytten.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Image picking is not rebuilt: it returns no "path", so the caller sees a cancel.
 */
class ImagePickrActivity : AppCompatActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
