package com.app.smytten.ui.shop.shopproductdetail

import com.app.smytten.callbacks.UiInteractionClick
import kotlinx.coroutines.CoroutineScope

/**
 * The size step of the choose-variant sheet: the same tiles, emitting SHOP_CHOOSE_SIZE_CLICK.
 */
class ShopPDVSizeDialogAdapter(scope: CoroutineScope) :
    ShopPDVShadeDialogAdapter(scope, UiInteractionClick.SHOP_CHOOSE_SIZE_CLICK)
