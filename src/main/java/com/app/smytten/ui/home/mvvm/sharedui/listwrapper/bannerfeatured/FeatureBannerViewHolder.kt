/*
 * Shows a featured banner row and sends its clicks to a shared interaction flow. bind fills the
 * image, texts and colours and sets two click listeners, one on the button and one on the whole
 * card. Both call performCLick, which emits a UiInteractions value with an analytics EventParam,
 * the deeplink and a 1-based position inside the given scope.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerfeatured

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemFeaturedBannerBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setTxtColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FeatureBannerViewHolder(
    private val binding: ItemFeaturedBannerBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A recycled holder can be bound many times. Each call replaces both listeners, so clicks
     * always use the latest model.
     */
    fun bind(model: FeaturedBannerViewElementUiModel) {
        binding.ivHeroImage.loadImage(model.image, model.bgColor, false, true)
        binding.btnBannerCta.text = model.cta
        // An empty cta hides the button, but the root listener keeps the card clickable.
        binding.btnBannerCta.isVisible = model.cta.isNotEmpty()
        binding.tvBannerText.text = model.subtitle
        binding.tvPointValue.text = model.count.toString()
        binding.tvPointLabel.text = model.countLabel.toString()

        // The one textColor from the model colours all four text views.
        binding.tvBannerText.setTxtColor(model.textColor)
        binding.btnBannerCta.setTxtColor(model.textColor)
        binding.tvPointValue.setTxtColor(model.textColor)
        binding.tvPointLabel.setTxtColor(model.textColor)

        binding.btnBannerCta.setOnClickListener {
            performCLick(model)
        }

        binding.root.setOnClickListener {
            performCLick(model)

        }

    }

    private fun performCLick(model: FeaturedBannerViewElementUiModel) {
        // emit suspends, so it runs in a coroutine on the main dispatcher. If the scope is
        // cancelled, the click is dropped.
        lifecycleScope.launch(Dispatchers.Main) {

            // bindingAdapterPosition is read when emit runs and is shifted to 1-based for both the
            // "position" param and the argument. Adapter index 0 is reported as 1, and
            // RecyclerView.NO_POSITION (-1) becomes 0.
            interaction.emit(
                UiInteractions(
                    UiInteractionClick.FEATURE_BANNER_CLICK, model,
                    EventParam(
                        "AdBanner_Click",
                        mapOf(
                            "banner_id" to model.id,
                            "banner_name" to model.title,
                            "banner_section" to "home_page",
                            "banner_source" to "trial",
                            "banner_type" to "featured",
                            "position" to (bindingAdapterPosition+1),
                        ),
                    ), model.deeplink, bindingAdapterPosition + 1,
                )
            )
        }
    }
}
