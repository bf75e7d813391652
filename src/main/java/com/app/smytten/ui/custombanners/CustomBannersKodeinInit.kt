/*
 * Builds the Kodein container for the custom banners screen: it extends the parent container, then
 * imports the screen's own module from CustomBannersActivity.
 */
package com.app.smytten.ui.custombanners

import org.kodein.di.Copy
import org.kodein.di.Kodein

internal class CustomBannersKodeinInit(
    private val parentKodein: Kodein,
    private val copy: Copy,
) : (Kodein.MainBuilder) -> Unit {
    override fun invoke(builder: Kodein.MainBuilder) = builder.run {
        // The copy argument selects which of the parent's bindings are copied into this container.
        extend(parentKodein, copy = copy)
        import(CustomBannersActivity.customBannerModule)
    }
}
