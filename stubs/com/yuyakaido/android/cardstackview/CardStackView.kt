// Stand-in for card-stack-view's CardStackView (not served by Maven Central): the view type that
// RowIncludeShopDiscoverableBinding inflates; the stacking is done by CardStackLayoutManager.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle)
