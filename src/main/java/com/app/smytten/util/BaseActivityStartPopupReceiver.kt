/*
 * Handles the result sent back after a magic card ad popup, whatever the result code. It logs a
 * click impression if the card has callback data and opens the card's deeplink. It then marks the
 * ad as viewed, both in memory and in prefs, so getAdPopup loads no more ads, and clears the
 * LiveData so the popup goes away.
 */
package com.app.smytten.util

import android.os.Bundle
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.MyResultReceiver

class BaseActivityStartPopupReceiver(
    private val magic: ResponseMagicCard.MagicCard,
    private val activity: BaseActivity
) : MyResultReceiver.Receiver {
    override fun onResultReceiver(resultCode: Int, bundle: Bundle?) {
        magic.callback?.let { activity.viewModels.setAdsImpression(it, "click") }
        activity.getDeeplink(magic.deeplink)
        activity.viewModels.adViewed = true
        activity.viewModels.userRepository.prefs.set(PrefsKey.GLOBAL_POPUP, true)
        activity.viewModels.adlockScreenPopupData.value = null
    }
}
