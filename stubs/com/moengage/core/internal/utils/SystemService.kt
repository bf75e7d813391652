// Stand-in for MoEngage's getSystemService helper (not served by Maven Central), written from its
// caller (RewardFrontUiInteractionCollector, which casts the result to ClipboardManager).
package com.moengage.core.internal.utils

import android.content.Context

fun getSystemService(context: Context, serviceConstant: String): Any? =
    context.getSystemService(serviceConstant)
