/*
 * Shows a RecyclerView list of shop-front entries, each drawn by a view holder chosen from the
 * entry's type string. getItemViewType turns that string into an id, onCreateViewHolder builds the
 * matching holder for the id, and onBindViewHolder sends each entry by type name to a helper that
 * binds only when both the holder and the data have the expected classes. Click handling goes
 * through two listeners held by the adapter, and the "RE_" suffix is handed to every card and
 * banner view. The backing list changes only through clear, addAll and insert, which send matching
 * change notifications.
 */
package com.app.smytten.ui.smyttenbucks.earn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.BR
import com.app.smytten.R
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.customview.BannerViewPager
import com.app.smytten.customview.MagicCardView
import com.app.smytten.customview.ReferBannerViewPager
import com.app.smytten.customview.ViewHolderBannerPager
import com.app.smytten.customview.ViewHolderMagicCard
import com.app.smytten.customview.ViewHolderReferBannerPager
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseReferralCard
import com.app.smytten.databinding.RowFilterMenuBinding
import com.app.smytten.databinding.RowIncludeShopVideocardBinding
import com.app.smytten.databinding.SmyttenReferralEarnCardRowBinding
import com.app.smytten.enums.ShopFrontType
import com.app.smytten.enums.getShopFrontType
import com.app.smytten.extra.loge
import com.app.smytten.extra.logd
import com.app.smytten.extra.setSmyttenBucksLogo
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.reward.invite.ReferFriendContactActivity
import com.app.smytten.ui.myreviews.FeedbackListActivity
import com.app.smytten.ui.shop.shopfront.BasicVideoCardItemViewHolder
import com.app.smytten.ui.shop.shopfront.ShopFrontAdapter
import com.app.smytten.ui.shop.shopfront.ShopFrontUtil
import com.app.smytten.util.BaseActivity
import com.arthurivanets.arvi.Config

/**
 * config is used only when building the video card holder.
 */
class BucksEarnListAdapter(private var config: Config) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row order on screen follows this list; changing it outside clear, addAll or insert would
     * leave RecyclerView with stale positions.
     */
    private val mLists = ArrayList<ShopFrontUtil.ShopFrontList>()
    private var onCardClickListener: OnMagicCardClickListener? = null

    var sharelink :String = ""
    /**
     * Passed unchanged to each banner, magic card and video card bind as their suffix argument.
     */
    private var suffix: String = "RE_"
    var referCode : String? = ""

    /**
     * Read when the click happens, not at bind time, so setting it later still reaches rows that
     * are already bound.
     */
    private var onReferClick: View.OnClickListener? = null

    fun setOnReferClick(onLoginClick: View.OnClickListener?) {
        this.onReferClick = onLoginClick
    }


    fun setOnCardClickListener(onCardClickListener: OnMagicCardClickListener?) {
        this.onCardClickListener = onCardClickListener
    }


    /**
     * The count is read before clearing; read afterwards it would be 0 and no removal would be
     * reported.
     */
    fun clear() {
        val size = itemCount
        mLists.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * The old count is the first index of the new range; with 3 rows and 2 added this reports an
     * insert of 2 rows from position 3. Each added type is logged first.
     */
    fun addAll(stores: List<ShopFrontUtil.ShopFrontList>) {
        val size = itemCount
        stores.forEach {
            it.type.loge()
        }
        mLists.addAll(stores)
        notifyItemRangeInserted(size, stores.size)

    }

    /**
     * A position at or past the end appends instead; with 2 rows and pos 5 the entry goes to index
     * 2, and index 2 is the one reported.
     */
    fun insert(pos: Int,stores :ShopFrontUtil.ShopFrontList) {
        "$pos ${stores.type}".loge()
        if(pos < itemCount) {
            mLists.add(pos, stores)
            notifyItemInserted(pos)
        }else{
            mLists.add(stores)
            notifyItemInserted(itemCount - 1)
        }
    }



    /**
     * REFER_EARN, SMYTTEN_CASH_REWARD, SURVEY and FEEDBACK share one card layout; any id not
     * checked here gets the filter menu row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflator = LayoutInflater.from(parent.context)
        return  if (viewType == ShopFrontType.FAQ_BANNER.id) {
            ViewHolderReferBannerPager(ReferBannerViewPager(parent.context))
        } else if (viewType == ShopFrontType.REFER_EARN.id || viewType == ShopFrontType.SMYTTEN_CASH_REWARD.id || viewType == ShopFrontType.SURVEY.id || viewType == ShopFrontType.FEEDBACK.id) {
            ViewHolderCard(
                DataBindingUtil.inflate(
                    layoutInflator,
                    R.layout.smytten_referral_earn_card_row,
                    parent,
                    false
                ) as SmyttenReferralEarnCardRowBinding
            )
        }else if (viewType == ShopFrontType.AD_CONTENT_1.id) {
            ViewHolderBannerPager(BannerViewPager(parent.context))
        } else if (viewType == ShopFrontType.MAGIC_CARD.id) {
            ViewHolderMagicCard(MagicCardView(parent.context))
        } else {
            if (viewType == ShopFrontType.APP_VIDEO.id) {
                try {
                    // Falls back to the menu row if the video card can't be created
                    return BasicVideoCardItemViewHolder(
                        parent, DataBindingUtil.inflate(
                            layoutInflator,
                            R.layout.row_include_shop_videocard,
                            parent,
                            false
                        ) as RowIncludeShopVideocardBinding, config
                    )
                } catch (e: Exception) {
                    return ShopFrontAdapter.ViewHolderMenu(
                        DataBindingUtil.inflate(
                            layoutInflator, R.layout.row_filter_menu, parent, false
                        ) as RowFilterMenuBinding
                    )
                }
            } else  {
                return ShopFrontAdapter.ViewHolderMenu(
                    DataBindingUtil.inflate(
                        layoutInflator, R.layout.row_filter_menu, parent, false
                    ) as RowFilterMenuBinding
                )

            }
        }
    }
    /**
     * The id given here must match the ids checked in onCreateViewHolder, or the entry falls
     * through to the menu row.
     */
    override fun getItemViewType(position: Int): Int {
        return mLists[position].type.getShopFrontType()
    }
    /**
     * Dispatch uses the type name, not the view type id. SURVEY shares the card holder but goes to
     * its own helper, and a type with no branch here leaves its holder unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var item = mLists[position]
        var viewType = (item as ShopFrontUtil.ShopFrontList).type
        var data = item.data
        var priority = item.priority
        "$viewType $data $priority".logd()

        if (item.type == ShopFrontType.REFER_EARN.name) {
            setReferEarn(holder, item.data, item.type)
        } else if (item.type == ShopFrontType.SMYTTEN_CASH_REWARD.name) {
            setReferEarn(holder, item.data, item.type)
        } else if (item.type == ShopFrontType.FEEDBACK.name) {
            setReferEarn(holder, item.data, item.type)
        } else if (item.type == ShopFrontType.SURVEY.name) {
            setSurvey(holder, item.data)
        } else if (item.type == ShopFrontType.FAQ_BANNER.name) {
            setFAQs(holder, item.data)
        } else if (item.type == ShopFrontType.AD_CONTENT_1.name) {
            setAdContent(holder, item.data)
        } else if (item.type == ShopFrontType.MAGIC_CARD.name) {
            setMagicCard(holder, item.data)
        }else if (item.type == ShopFrontType.APP_VIDEO.name) {
            // APP_VIDEO data must be a MagicCard, because this cast runs before the holder is
            // checked.
            val cardData: ResponseMagicCard.MagicCard = item.data as ResponseMagicCard.MagicCard
            // If creating the video holder failed and the menu row was used, the cast still runs
            // but nothing is bound.
            if (holder is BasicVideoCardItemViewHolder) {
                holder.bindData(cardData, suffix)
                holder.setOnClickListener(onCardClickListener)
            }
        }
    }



    /**
     * Does nothing when the holder is not a ViewHolderCard or the data is not a
     * ResponseReferralCard. The same method serves refer, cash reward and feedback cards, and type
     * decides the tag and the click target.
     */
    private fun setReferEarn(holder: RecyclerView.ViewHolder?, o: Any?, type: String) {
        if (holder is ViewHolderCard && o is ResponseReferralCard) {
            (holder as ViewHolderCard).mBinding.setVariable(BR.model, o as ResponseReferralCard)
            holder.mBinding.tvCardTitle.setSmyttenBucksLogo(((o as ResponseReferralCard)).title?:"")
            holder.mBinding.tvCardSubtitle.setSmyttenBucksLogo(((o as ResponseReferralCard)).subtitle?:"")
            holder.mBinding.tvCardDesc.setSmyttenBucksLogo(((o as ResponseReferralCard)).desc?:"")
            holder.mBinding.cvRoot.setBgColor(((o as ResponseReferralCard)).card_bg_color)
            // Despite its name, true here hides the tag views, so only cash reward cards show no
            // tag.
            val isVisible = type == ShopFrontType.SMYTTEN_CASH_REWARD.name
            holder.mBinding.vEarnTag1.isVisible = isVisible.not()
            holder.mBinding.vEarnTag2.isVisible = isVisible.not()
            holder.mBinding.tvEarnTag.isVisible = isVisible.not()
            holder.mBinding.ivEarnTag.isVisible = isVisible.not()
            // Cash reward cards get an empty label, which stays hidden because of the visibility
            // set above.
            holder.mBinding.tvEarnTag.text =
                if (type == ShopFrontType.REFER_EARN.name) "Refer" else if (type == ShopFrontType.SURVEY.name) "Survey" else if (type == ShopFrontType.FEEDBACK.name) "Review" else ""

            // Checks run in order: a refer card opens the contact screen, and a feedback card
            // opens the review list in "trial" mode when is_trial is true, otherwise in "shop"
            // mode. Only after that, a guest is sent to onReferClick and anyone else to the detail
            // screen with the card id.
            holder.mBinding.tvDetail.setOnClickListener {
                if (type == ShopFrontType.REFER_EARN.name) {
                    ReferFriendContactActivity.start(holder.itemView.context)
                }else if(type==ShopFrontType.FEEDBACK.name){
                    FeedbackListActivity.start(holder.itemView.context, if(o?.is_trial==true) "trial" else "shop" )
                } else if (BaseActivity.GUEST) {
                    onReferClick?.onClick(it)
                } else
                    SmyttenReferralEarnDetailActivity.start(o?.id, holder.itemView.context)
            }
        }
    }


    /**
     * Copies cta into view_detail before binding, so the bound model shows the survey's call to
     * action. The tag label is always "Survey".
     */
    private fun setSurvey(holder: RecyclerView.ViewHolder?, o: Any?) {
        if (holder is ViewHolderCard && o is ResponseReferralCard) {
            (o as ResponseReferralCard).view_detail=(o as ResponseReferralCard).cta;
            (holder as ViewHolderCard).mBinding.setVariable(BR.model, o as ResponseReferralCard)
            holder.mBinding.tvCardTitle.setSmyttenBucksLogo(((o as ResponseReferralCard)).title?:"")
            holder.mBinding.tvCardSubtitle.setSmyttenBucksLogo(((o as ResponseReferralCard)).subtitle?:"")
            holder.mBinding.tvCardDesc.setSmyttenBucksLogo(((o as ResponseReferralCard)).desc?:"")

            holder.mBinding.cvRoot.setBgColor(((o as ResponseReferralCard)).card_bg_color)
            holder.mBinding.tvEarnTag.text = "Survey"
            holder.mBinding.tvDetail.setOnClickListener {
                (o as ResponseReferralCard).apply {
                    if(redirect==null){
                        redirect = ResponseMagicCard.MagicCard()
                    }
                    redirect?.deeplink = deeplink

                }
                // onCardClickListener is read at click time, so a listener set after binding still
                // receives survey clicks.
                onCardClickListener?.onItemClick((o as ResponseReferralCard).redirect, true)
            }
        }
    }

    /**
     * FAQ data is a list; elements that are not MagicCard are dropped by filterIsInstance, so a
     * list with none of them gives the pager an empty list.
     */
    private fun setFAQs(holder: RecyclerView.ViewHolder?, o: Any?) {
        if (o is ArrayList<*> && holder is ViewHolderReferBannerPager) {
            (holder as ViewHolderReferBannerPager).view.setOnMagicCardClickListener(onCardClickListener)
            (holder as ViewHolderReferBannerPager).view.setData(
                (o as ArrayList<*>).filterIsInstance<ResponseMagicCard.MagicCard>(),
                suffix
            )
        }
    }

    /**
     * Binds a single MagicCard; the listener is passed at bind time, so a listener set later
     * reaches only rows bound after that.
     */
    private fun setMagicCard(holder: RecyclerView.ViewHolder?, o: Any?) {
        if (o is ResponseMagicCard.MagicCard && holder is ViewHolderMagicCard) {
            (holder as ViewHolderMagicCard).view.setOnMagicCardClickListener(onCardClickListener)
            (holder as ViewHolderMagicCard).view.setData(
                (o as ResponseMagicCard.MagicCard),
                suffix
            )
        }
    }

    /**
     * Same list filtering as the FAQ banner, but for the ad banner pager.
     */
    private fun setAdContent(holder: RecyclerView.ViewHolder?, o: Any?) {
        if (o is ArrayList<*> && holder is ViewHolderBannerPager) {
            (holder as ViewHolderBannerPager).view.setOnMagicCardClickListener(onCardClickListener)
            (holder as ViewHolderBannerPager).view.setData(
                (o as ArrayList<*>).filterIsInstance<ResponseMagicCard.MagicCard>(),
                suffix
            )
        }
    }


    override fun getItemCount(): Int {
        return mLists.size
    }



    /**
     * Holds the shared card binding that setReferEarn and setSurvey fill in.
     */
    inner class ViewHolderCard(val mBinding: SmyttenReferralEarnCardRowBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
    }

}
