/*
 * Represents one voucher row in a RecyclerView list, built from a network voucher data item plus
 * the ID, name and position of the collection that contains it. The DIFF_UTIL callback matches old
 * and new rows by id and redeemed state. It compares their contents with the hand-written equals
 * and hands the new row to the binder as the change payload. The equals and hashCode methods both
 * cover all 21 constructor properties, so rows that are equal always share a hash. Most fields are
 * mutable vars, so changing one after a row is placed in a list or set also changes its equality
 * and hash.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.voucher

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

data class RewardVoucherListElementUiModel(
    override val id: String = "",
    override val version: Int = 0,
    var question: String?,
    var title: String?,
    var subtitle: String?,
    var redeem_id: String?,
    var smytten_cash: Int?,
    private var smytten_cash_val: String?,
    private var tag: String?,
    private var voucher_type: String?,
    private var amount: String?,
    var image: String?,
    private var discount: String?,
    var expiry_date: String?,
    private var url: String?,
    private var bg_color: String?,
    var is_redeemed: Boolean?,
    var voucher_code: String?,
    private var parentCollectionID: String?,
    private var parentCollectionName: String?,
    override val position: Int?,

    ) : IdAndVersionFiledMarker {

    /**
     * A null remote id becomes an empty string. The version property is not passed here, so every
     * row built this way keeps the default of 0.
     */
    constructor(remoteModel: RewardVoucherDetailDataNetworkModel, parentCollectionID: String, parentCollectionName: String, position: Int?) : this(
        id = remoteModel.id.orEmpty(),
        question = remoteModel.question,
        title = remoteModel.title,
        subtitle = remoteModel.subtitle,
        redeem_id = remoteModel.redeem_id,
        smytten_cash = remoteModel.smytten_cash,
        smytten_cash_val = remoteModel.smytten_cash_val,
        tag = remoteModel.tag,
        voucher_type = remoteModel.voucher_type,
        amount = remoteModel.amount,
        image = remoteModel.image,
        discount = remoteModel.discount,
        expiry_date = remoteModel.expiry_date,
        url = remoteModel.url,
        bg_color = remoteModel.bg_color,
        is_redeemed = remoteModel.is_redeemed,
        voucher_code = remoteModel.voucher_code,
        parentCollectionID = parentCollectionID,
        parentCollectionName = parentCollectionName,
        position = position
    )


    companion object {
        val DIFF_UTIL: DiffUtil.ItemCallback<RewardVoucherListElementUiModel> =
            object : DiffUtil
            .ItemCallback<RewardVoucherListElementUiModel>() {
                // Because is_redeemed is part of identity, a row with id "a" whose flag goes from
                // false to true counts as a removal plus an insertion, not a change.
                override fun areItemsTheSame(oldItem: RewardVoucherListElementUiModel, newItem: RewardVoucherListElementUiModel): Boolean {
                    return (oldItem.id == newItem.id && oldItem.is_redeemed == newItem.is_redeemed)
                }

                // This relies on the overridden equals, which includes position, so a row that
                // only moved from index 2 to 3 still counts as changed.
                override fun areContentsTheSame(oldItem: RewardVoucherListElementUiModel, newItem: RewardVoucherListElementUiModel): Boolean {
                    return oldItem == newItem
                }

                // DiffUtil only asks for a payload when areItemsTheSame is true and
                // areContentsTheSame is false.
                @SuppressLint("DiffUtilEquals")
                override fun getChangePayload(oldItem: RewardVoucherListElementUiModel, newItem: RewardVoucherListElementUiModel): Any? {
                    // The new item itself is handed to the binder as the payload
                    return newItem
                }
            }
    }

    /**
     * Every instance reports the same view type, whatever its field values.
     */
    override val itemViewType: UiModelItemViewType get() {
        return UiModelItemViewType.RewardVoucherListElementUiModel
    }

    /**
     * The check returns true at once for the same reference, then compares properties in
     * declaration order and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardVoucherListElementUiModel) return false

        if (id != other.id) return false
        if (version != other.version) return false
        if (question != other.question) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (redeem_id != other.redeem_id) return false
        if (smytten_cash != other.smytten_cash) return false
        if (smytten_cash_val != other.smytten_cash_val) return false
        if (tag != other.tag) return false
        if (voucher_type != other.voucher_type) return false
        if (amount != other.amount) return false
        if (image != other.image) return false
        if (discount != other.discount) return false
        if (expiry_date != other.expiry_date) return false
        if (url != other.url) return false
        if (bg_color != other.bg_color) return false
        if (is_redeemed != other.is_redeemed) return false
        if (voucher_code != other.voucher_code) return false
        if (parentCollectionID != other.parentCollectionID) return false
        if (parentCollectionName != other.parentCollectionName) return false
        if (position != other.position) return false

        return true
    }

    /**
     * The hash combines the same properties as equals in the same order. It multiplies the running
     * result by 31 before each addition and counts a null as 0. For example, an id hash of h
     * followed by version 2 gives 31*h+2 before question is folded in.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + version
        result = 31 * result + (question?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (redeem_id?.hashCode() ?: 0)
        result = 31 * result + (smytten_cash?.hashCode() ?: 0)
        result = 31 * result + (smytten_cash_val?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (voucher_type?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (expiry_date?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (bg_color?.hashCode() ?: 0)
        result = 31 * result + (is_redeemed?.hashCode() ?: 0)
        result = 31 * result + (voucher_code?.hashCode() ?: 0)
        result = 31 * result + (parentCollectionID?.hashCode() ?: 0)
        result = 31 * result + (parentCollectionName?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

}
