/*
 * Logging helpers gated by Api.EVENT_LOG that prefix each message with the calling class, method
 * and line. Every extension (logd, loge on Any, Uri, Bundle or Exception) funnels into log().
 * log() maps the priority constants, which share android.util.Log's numeric values, onto Log.v
 * through Log.wtf under TAG. readJsonFromAsset reads a file from the app's assets as a string.
 */
package com.app.smytten.extra

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.app.smytten.data.network.Api
import java.io.IOException
import java.io.InputStream

const val TAG: String = "LogHelper"
private const val VERBOSE: Int = 2
private const val DEBUG: Int = 3
private const val INFO: Int = 4
private const val WARN: Int = 5
private const val ERROR: Int = 6
private const val WTF: Int = 7
fun log(priority: Int, message: String?, t: Throwable?) {
    if (Api.EVENT_LOG) {
        var className = "?"
        var methodName = "?"
        var lineNumber = "?"
        // Frame 3 is taken as the call site, skipping log and the helper frames above it; fewer
        // than four frames leaves all three fields as "?".
        val stackTraceElements = Throwable().stackTrace
        if (stackTraceElements.size >= 4) {
            className = stackTraceElements[3].className
            // Example: "com.app.Foo$Bar" becomes "Foo$Bar" here, then "Foo" below.
            className = className.substring(className.lastIndexOf('.') + 1)
            if (className.indexOf("$") > 0) {
                className = className.substring(0, className.indexOf("$"))
            }
            methodName = stackTraceElements[3].methodName
            // A name without '_' is kept whole, because lastIndexOf returns -1 and substring
            // starts at 0.
            methodName = methodName.substring(methodName.lastIndexOf('_') + 1)
            // Constructor frames report the class name instead of "<init>".
            if (methodName == "<init>") {
                methodName = className
            }
            lineNumber = stackTraceElements[3].lineNumber.toString()
        }
        val log = "[$className.$methodName():$lineNumber] "
        // A priority outside 2–7 logs nothing.
        if (priority == VERBOSE) {
            Log.v(TAG, log + message, t)
        } else if (priority == DEBUG) {
            Log.d(TAG, log + message, t)
        } else if (priority == INFO) {
            Log.i(TAG, log + message, t)
        } else if (priority == WARN) {
            Log.w(TAG, log + message, t)
        } else if (priority == ERROR) {
            Log.e(TAG, log + message, t)
        } else if (priority == WTF) {
            Log.wtf(TAG, log + message, t)
        }
    }
}
fun Any.logd(t: Throwable? = null) {
    log(DEBUG, this.toString(), t)
}
fun Any.loge(active: Boolean = true, throwable: Throwable? = null) {
    if (active) {
        log(ERROR, this.toString(), throwable)
    }
}
fun Uri.loge(tag: String = "") {
    for (key in queryParameterNames) {
        // Each key has its own try, so one failing lookup doesn't stop the remaining keys from
        // being logged.
        try {
            "$tag Uri.query: $key -> ${getQueryParameter(key)}".loge()
        }  catch (e: Exception) { e.message?.loge() }
    }
}
fun Exception.loge() {
    // An exception with a null message logs nothing.
    message?.loge()
}
fun Bundle.loge(title: String = "Bundle") {
    for (key in keySet()) {
        try {
            "$title - Bundle.set: $key -> ${get(key)}".loge()
        }  catch (e: Exception) { e.message?.loge() }
    }
}
/**
 * The receiver is the asset path. The function returns null when the file can't be opened or read.
 */
fun String.readJsonFromAsset(context: Context): String? {
    val string: String // define json string
    try {
        // Get the file and convert to string variable
        val inputStream: InputStream = context.assets.open(this)
        // use closes the reader, and with it the asset stream, even if readText throws.
        string = inputStream.bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }
    return string
}
