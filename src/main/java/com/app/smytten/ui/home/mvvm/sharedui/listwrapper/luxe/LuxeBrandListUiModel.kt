/*
 * A brand list item built from the network model, with nulls turned into empty strings or false.
 * It creates a LuxeBrandInnerItemViewHolder that gets the interaction flow and lifecycle scope,
 * and its bind casts to the concrete types. equals and hashCode are written by hand over all nine
 * fields, so list diffing compares content. Every property has a private setter, so only the
 * constructor writes them.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.luxe

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemLuxeBrandInnerItemBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.luxe.LuxeBrandInnerItemViewHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class LuxeBrandListUiModel : IdAndVersionFiledMarker {
     /**
      * True only when the network subtitle is non-blank; a subtitle of "  " gives false while
      * subTitle keeps "  ".
      */
     private var isSubTitleAvailable: Boolean = false

    /**
     * The one constructor always assigns this, so equals, hashCode and toString can read it
     * without an initialization error.
     */
    private lateinit var subTitle: String
    var image: String? = null
        private set
    var brandDescription: String? = null
        private set
    private var brandView: Boolean? = null
    lateinit var name: String
        private set
    override lateinit var id: String
        private set
    /**
     * The constructor never sets version or position, so every instance keeps version 0 and
     * position null.
     */
    override var version: Int = 0
        private set
    override var position: Int? = null
        private set

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.LuxeBrandListUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        val vh = ItemLuxeBrandInnerItemBinding.inflate(layoutInflater, parent, false)
        // This holder receives the shared interaction flow and the lifecycle scope as well as the
        // binding.
        return LuxeBrandInnerItemViewHolder(vh, interaction, lifecycleScope)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        // The interface's own onBindViewHolder runs first, then the concrete bind.
        super.onBindViewHolder(holder, data)
        (holder as LuxeBrandInnerItemViewHolder).bind(data as LuxeBrandListUiModel)
    }

    /**
     * Compares the same fields that hashCode mixes, so equal instances also produce equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuxeBrandListUiModel) return false
        if (id != other.id) return false
        if (version != other.version) return false
        if (name != other.name) return false
        if (subTitle != other.subTitle) return false
        if (isSubTitleAvailable != other.isSubTitleAvailable) return false
        if (image != other.image) return false
        if (brandDescription != other.brandDescription) return false
        if (brandView != other.brandView) return false
        if (position != other.position) return false
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field. The boolean adds 1 or 0, and a null
     * nullable field adds 0. For example, with version 0 the second step leaves id.hashCode() *
     * 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + version
        result = result * 31 + name.hashCode()
        result = result * 31 + subTitle.hashCode()
        result = result * 31 + (if (isSubTitleAvailable) 1 else 0)
        result = result * 31 + (image?.hashCode() ?: 0)
        result = result * 31 + (brandDescription?.hashCode() ?: 0)
        result = result * 31 + (brandView?.hashCode() ?: 0)
        result = result * 31 + (position?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LuxeBrandListUiModel(id=$id, version=$version, name=$name, subTitle=$subTitle, " +
            "isSubTitleAvailable=$isSubTitleAvailable, image=$image, brandDescription=$brandDescription, " +
            "brandView=$brandView, position=$position)"


    /**
     * Gson fills non-null properties by reflection and can leave them null, so the elvis defaults
     * turn those nulls into "" or false.
     */
    internal constructor(
       brandsNetwork: BrandListElementWrapperNetworkModel
    ) {
            brandsNetwork.apply {
                this@LuxeBrandListUiModel.id = this.id
                this@LuxeBrandListUiModel.name = this.name ?: ""
                this@LuxeBrandListUiModel.subTitle = this.subTitle ?: ""
                this@LuxeBrandListUiModel.image = this.image ?: ""
                this@LuxeBrandListUiModel.brandDescription = this.brandDescription ?: ""
                // Reads the raw network subtitle, not the defaulted one, although both give the
                // same answer here.
                this@LuxeBrandListUiModel.isSubTitleAvailable = !this.subTitle.isNullOrBlank()
                this@LuxeBrandListUiModel.brandView = this.brandView ?: false
            }

    }

}
