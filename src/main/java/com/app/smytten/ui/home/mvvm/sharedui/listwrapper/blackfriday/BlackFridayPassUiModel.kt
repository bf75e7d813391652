/*
 * Turns one pass card into a RecyclerView row. The secondary constructor maps a parsed element
 * onto display fields. onCreateViewHolder inflates the row layout and builds a
 * TrialBlackFridayViewHolder, passing it the adapter's interaction flow and coroutine scope.
 * onBindViewHolder then hands this model to that holder. Value-based equals and hashCode let list
 * code tell whether a row changed.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.blackfriday

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemRecyclerviewTfBlackFridayBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class BlackFridayPassUiModel(override val id: String,
                             override val version: Int = 0,
                             private val inputType: String,
                             val bgImage: String?,
                             val bgColor: String?,
                             private val innerImage: String?,
                             private val placeholderColor: String?,
                             val title: String?,
                             val description: String,
                             val ratio: Float,
                             override val position: Int?) : IdAndVersionFiledMarker {
    /**
     * Returns the same constant for every instance, marking the row type that this model creates
     * and binds.
     */
    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.BlackFridayPassUiModel

    /**
     * Builds a row from a possibly null element, using the parent entry's id as the id and 0 as
     * the version. Missing text fields become empty strings and a missing ratio becomes 1.2F, so
     * for a null model bgImage is "" and ratio is 1.2F. The element's own id is not used, so rows
     * built with the same parentID share an id.
     */
    constructor(parentID: String,
                inputType: String,
                model: BlackFridayPassElementNetworkModel?,
                position: Int) : this(parentID,
            0,
            inputType,
            model?.bgImage ?: "",
            model?.bgColor ?: "",
            model?.innerImage ?: "",
            model?.placeholderColor ?: "",
            model?.title ?: "",
            model?.description ?: "", model?.ratio ?: 1.2F,
            position)

    override fun onCreateViewHolder(parent: ViewGroup,
                                    layoutInflater: LayoutInflater,
                                    lifecycleScope: CoroutineScope,
                                    interaction: MutableSharedFlow<UiInteractions>, params: OneAdapterParams): RecyclerView.ViewHolder {
        // Passing false leaves attaching the view to RecyclerView, which adds it itself.
        val binding = ItemRecyclerviewTfBlackFridayBinding.inflate(layoutInflater, parent, false)
        return TrialBlackFridayViewHolder(binding, interaction, lifecycleScope)
    }

    /**
     * Both casts assume the holder came from onCreateViewHolder above and the data is this type; a
     * mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as TrialBlackFridayViewHolder).bind(data as BlackFridayPassUiModel)
    }

    /**
     * Compares all eleven constructor values, including the private ones, so any change in image,
     * colour, text, ratio or position makes two rows unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlackFridayPassUiModel) return false

        if (id != other.id) return false
        if (version != other.version) return false
        if (inputType != other.inputType) return false
        if (bgImage != other.bgImage) return false
        if (bgColor != other.bgColor) return false
        if (innerImage != other.innerImage) return false
        if (placeholderColor != other.placeholderColor) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (ratio != other.ratio) return false
        return position == other.position
    }

    /**
     * Mixes the same eleven values as equals using the 31-multiplier pattern, with null values
     * adding 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + version
        result = 31 * result + inputType.hashCode()
        result = 31 * result + (bgImage?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (innerImage?.hashCode() ?: 0)
        result = 31 * result + (placeholderColor?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + ratio.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BlackFridayPassUiModel(id=$id, version=$version, inputType=$inputType, bgImage=$bgImage, bgColor=$bgColor, innerImage=$innerImage, placeholderColor=$placeholderColor, title=$title, description=$description, ratio=$ratio, position=$position)"
    }

}
