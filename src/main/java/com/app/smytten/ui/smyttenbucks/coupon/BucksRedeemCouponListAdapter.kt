/*
 * Renders a coupon list in which position 0 can hold a whole list of redeemed coupons, drawn as
 * one row with its own nested list, while later positions hold single available coupons. Callers
 * fill it in order: add() puts the redeemed list first, then addAll() appends available coupons
 * after it. getItemViewType picks the row layout by checking whether an entry is a single
 * ReferralCoupon, and onBindViewHolder fills the matching holder. The count, myCount and viewAll
 * strings set beforehand become header labels, and taps are forwarded to onClick with the coupon
 * involved.
 */
package com.app.smytten.ui.smyttenbucks.coupon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnModelClickListener
import com.app.smytten.data.model.ResponseReferralCoupon
import com.app.smytten.data.model.ResponseReferralCoupon.ReferralCoupon
import com.app.smytten.databinding.SmyttenReferralCouponMyRowBinding
import com.app.smytten.databinding.SmyttenReferralCouponRowBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setSmyttenBucksLogo
import com.app.smytten.extra.visible
import com.app.smytten.ui.adapters.BaseAdapter
import com.app.smytten.util.attachedStart

class BucksRedeemCouponListAdapter(
    private var ctx: Context?,
    val onClick: OnModelClickListener<ResponseReferralCoupon.ReferralCoupon>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shown in the "Available Vouchers" header; the header stays hidden while this is null or
     * empty.
     */
    private var count: String? = null
    /**
     * Shown in the "Redeemed Vouchers" header; null or empty hides that header.
     */
    private var myCount: String? = null
    /**
     * Label of the view-all link on the redeemed row; null or empty hides the link.
     */
    private var viewAll: String? = null

    // The first entry may hold the list of redeemed coupons; the others are available coupons
    private val mLists = ArrayList<Any>()

    fun setViewAll(viewAll: String?) {
        this.viewAll = viewAll
    }

    fun setCount(count: String?) {
        this.count = count
    }

    fun setMyCount(myCount: String?) {
        this.myCount = myCount
    }

    /**
     * Replaces all content with the given list stored as one entry, so the adapter then has
     * exactly one row, of type 0, and any previously appended coupons are dropped.
     */
    fun add(list: List<ReferralCoupon>) {
        mLists.clear()
        mLists.add(list)
        notifyItemInserted(0)
    }

    /**
     * Appends each coupon as its own row; position is the old size, e.g. with the redeemed row
     * present (size 1) and 3 coupons added, rows 1 to 3 are reported inserted.
     */
    fun addAll(list: List<ReferralCoupon>) {
        var position = itemCount
        mLists.addAll(list)
        notifyItemRangeInserted(position, list.size)
    }

    /**
     * viewType 0 builds the redeemed-list row and any other value a single coupon row, matching
     * the values returned by getItemViewType.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return if (viewType == 0) {
            val mBinding = DataBindingUtil.inflate<SmyttenReferralCouponMyRowBinding>(
                layoutInflater,
                R.layout.smytten_referral_coupon_my_row,
                viewGroup,
                false
            )
            ViewHolderMyCoupon(mBinding)
        } else {
            val mBinding = DataBindingUtil.inflate<SmyttenReferralCouponRowBinding>(
                layoutInflater,
                R.layout.smytten_referral_coupon_row,
                viewGroup,
                false
            )
            ViewHolderCoupon(mBinding)

        }
    }

    /**
     * A single ReferralCoupon gives type 1; anything else, such as the list stored by add(), gives
     * type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mLists[position] is ReferralCoupon) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is ViewHolderCoupon) {
            val mList = mLists[i]
            // The header is shown on the first available coupon, right after the redeemed list
            val hasHeader =
                (i == 1 && mLists[0] !is ReferralCoupon)
            // Only position 1 can show the header, and only when position 0 is the redeemed list
            // and count has text, so the label appears once between the two sections.
            viewHolder.mBinding.tvHeader.visible(i == 1 && hasHeader && !count.isNullOrEmpty())
            viewHolder.mBinding.tvHeader.text = "Available Vouchers ($count)"
            if (mList is ReferralCoupon) {
                val data: ReferralCoupon = mList

                if (!data.image.isNullOrBlank()) {
                    viewHolder.mBinding.ivCoupon.loadImage(data.image)
                }
                viewHolder.mBinding.tvTitle.text = data.title
                viewHolder.mBinding.tvSubtitle.text = data.subtitle
                viewHolder.mBinding.tvExpiry.text = data.expiry_date
                viewHolder.mBinding.tvRedeemCash.setSmyttenBucksLogo("Redeem <$> ${data.smytten_cash}")

                // All three areas pass the same coupon, so the listener can only tell them apart
                // by the view it receives.
                viewHolder.mBinding.cvRedeem.setOnClickListener {
                    onClick?.onModelClick(it, mList)
                }
                viewHolder.mBinding.cvDetail.setOnClickListener {
                    onClick?.onModelClick(it, mList)
                }
                viewHolder.mBinding.rootLayout.setOnClickListener {
                    onClick?.onModelClick(it, mList)
                }

            }
        } else if (viewHolder is ViewHolderMyCoupon) {
            // The entry is only bound when it is an ArrayList; filterIsInstance drops any element
            // that is not a ReferralCoupon.
            if (mLists[0] is ArrayList<*>) {
                val mListCoupon =
                    (mLists[0] as ArrayList<*>).filterIsInstance<ReferralCoupon>()
                viewHolder.mBinding.tvHeader.text = "Redeemed Vouchers ($myCount)"
                viewHolder.mBinding.tvHeader.visible(!myCount.isNullOrEmpty())

                viewHolder.mBinding.tvCouponHeaderAll.visible(!viewAll.isNullOrEmpty())
                viewHolder.mBinding.tvCouponHeaderAll.visibility =
                    if (viewAll.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewHolder.mBinding.tvCouponHeaderAll.text = viewAll

                // Reports the first redeemed coupon together with the link's view.
                viewHolder.mBinding.tvCouponHeaderAll.setOnClickListener {
                    onClick?.onModelClick(it, mListCoupon[0])
                }

                // The empty-state view shows when the redeemed row is the only entry, i.e. no
                // available coupons have been appended.
                viewHolder.mBinding.llEmpty.visibility =
                    if (mLists.size == 1) View.VISIBLE else View.GONE

                viewHolder.mBinding.rvCoupon.attachedStart()
                // A new adapter is built on each bind; nested rows are filled by view id, and taps
                // on cv_root or cv_code report the coupon at that nested index.
                viewHolder.mBinding.rvCoupon.adapter = BaseAdapter(
                    R.layout.smytten_referral_coupon_my_sub_row,
                    mListCoupon,
                    { viewHolder, itemViewBinding ->
                        viewHolder.itemView.findViewById<ImageView>(R.id.iv_coupon).loadImage(itemViewBinding.image)
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_title).text =
                            itemViewBinding.title
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_subtitle).text =
                            itemViewBinding.subtitle
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_redeem_code).text =
                            itemViewBinding.voucher_code
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_expiry).text =
                            itemViewBinding.expiry_date
                    },
                    listOf(R.id.cv_root, R.id.cv_code),
                    { view, i ->
                        onClick?.onModelClick(view, mListCoupon[i])
                    }
                )


            }
        }

    }

    inner class ViewHolderCoupon(val mBinding: SmyttenReferralCouponRowBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    inner class ViewHolderMyCoupon(val mBinding: SmyttenReferralCouponMyRowBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    /**
     * Takes the size before clearing so the removal range covers every former row.
     */
    fun clear() {
        var size = itemCount
        mLists.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun getItemCount(): Int {
        return mLists.size
    }
}
