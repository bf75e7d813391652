/*
 * A horizontal product-collection strip for a shop screen. Construction inflates the row layout,
 * and setData only stores the collection and event suffix. Each attach to a window then binds the
 * model, wires the header "all" links, and builds a new adapter and scroll listener from the
 * stored data. The item list is the collection's items, optionally followed by a made-up card with
 * id "-1" that behaves like the header link. Cart taps go to onAnyClickListener, while other item
 * taps open the product detail screen. setData therefore has to run before the view is attached.
 */
package com.app.smytten.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.ResponseProductCollection
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.databinding.RowIncludeShopFullProductListBinding
import com.app.smytten.databinding.RowTrialUsedFullsizeBinding
import com.app.smytten.extra.parseColor
import com.app.smytten.extra.setShape
import com.app.smytten.extra.visible
import com.app.smytten.ui.shop.shopproductlist.TriedShopProductListActivity
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity
import com.app.smytten.util.BaseActivity

class FullProductCollectionView : LinearLayout {

    private var ctx: Context? = null
    internal var data: ResponseProductCollection? = null
    var onAnyClickListener: OnAnyClickListener? = null
    private var mBinding: RowIncludeShopFullProductListBinding? = null
    internal var eventSuffix = ""
    /**
     * Kept so that a later attach can remove the previous listener first; otherwise each attach
     * would add another listener to the same RecyclerView.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Nothing is rebound here: onAttachedToWindow reads these fields, so a change made while the
     * view is already attached shows only on the next attach.
     */
    fun setData(data: ResponseProductCollection, eventSuffix: String = "") {
        this.data = data
        this.eventSuffix = eventSuffix
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }


    fun getMBinding(): RowIncludeShopFullProductListBinding? {
        return mBinding
    }

    fun setMBinding(mBinding: RowIncludeShopFullProductListBinding?) {
        this.mBinding = mBinding
    }


    /**
     * attachToRoot is true, so the inflated layout becomes a child of this LinearLayout. Its root
     * is then widened to BaseActivity.mDeviceWidth, but only if it already has layout params,
     * since the assignment is a safe call.
     */
    private fun init(ctx: Context) {
        this.ctx = ctx
        val mInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = DataBindingUtil.inflate(
            mInflater, R.layout.row_include_shop_full_product_list, this, true
        )
        mBinding?.root?.layoutParams?.width = BaseActivity.mDeviceWidth
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Any exception while binding is printed and swallowed, so the strip can end up partly
        // wired instead of crashing the screen.
        try {
            mBinding?.model = data
            // The collection name is passed as the ShopList id, and the collection id as
            // product_collection_id.
            mBinding?.tvRowTrialListHeaderAll?.setOnClickListener {
                TriedShopProductListActivity.start(
                    context,
                    ShopList(id = data?.name, product_collection_id = data?.id),
                    data?.title,
                    data?.subTitle,
                    data?.offer
                )
            }

            // The second header link just clicks the first, so both always open the same list
            // screen.
            mBinding?.tvRowTrialListHeaderAll2?.setOnClickListener {
                mBinding?.tvRowTrialListHeaderAll?.performClick()
            }

            // The click listener below indexes this local list by adapter position, so it must
            // keep the same order as the adapter's own copy made by addAll.
            val list = ArrayList<ResponseProductDetail>()
            if (data?.items != null) {
                list.addAll(data?.items!!)
            }
            // Trailing "view all" card, marked by id "-1"
            if (data?.view_all_card == true) {
                val item = ResponseProductDetail()
                item.id = "-1"
                item.name = data?.viewAllText
                item.color_code = "#0F1628"
                // The card is appended only when there is at least one real item, so an empty
                // collection never shows a lone view-all card.
                if (list.size > 0) list.add(item)
            }
            val shopAdapter = TrialShopListAdapter()
            shopAdapter.addAll(list)
            shopAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View?, pos: Int) {
                    // The sentinel card reuses the header click instead of opening a detail
                    // screen.
                    if (list[pos].id == "-1") {
                        mBinding?.tvRowTrialListHeaderAll?.performClick()
                    } else if (view != null && view.id == R.id.tv_cart) {
                        if (onAnyClickListener != null) onAnyClickListener?.onAnyClick(
                            view,
                            list[pos]
                        )
                    } else {
                        // Both event arguments get the same value; for example, a suffix of
                        // "home_" gives "home_product_collection".
                        context.startActivity(
                            ShopProductDetailActivity.getIntent(
                                context,
                                null,
                                null,
                                list[pos],
                                null,
                                data?.id,
                                eventSuffix + "product_collection",
                                eventSuffix + "product_collection"
                            )
                        )
                    }
                }
            })

            // Fade out the secondary title while the list scrolls horizontally
            scrollListener?.let { mBinding?.rvShopList?.removeOnScrollListener(it) }
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Despite the name, this is the horizontal scroll offset in pixels.
                    val scrollY = recyclerView.computeHorizontalScrollOffset()
                    // The second "all" link is shown only while the offset is under 200.
                    mBinding?.tvRowTrialListHeaderAll2?.visible(scrollY < 200)
                    // The title fades linearly: an offset of 100 gives (400 - 100) / 400 = 0.75,
                    // and 400 or more gives 0.
                    if (scrollY < 400) {
                        mBinding?.clFullsizeTitle2?.alpha = (400 - scrollY).toFloat() / 400
                    } else {
                        mBinding?.clFullsizeTitle2?.alpha = 0f
                    }
                }
            }
            scrollListener = listener
            mBinding?.rvShopList?.addOnScrollListener(listener)

            // The adapter is set after its items are added, because addAll never notifies the
            // adapter of changes.
            mBinding?.rvShopList?.adapter = shopAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Holds its own copy of the items, which only grows through addAll and sends no change
     * notifications.
     */
    class TrialShopListAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val mLists = ArrayList<ResponseProductDetail>()

        private var onItemClickListener: OnItemClickListener? = null

        fun addAll(stores: List<ResponseProductDetail>) {
            mLists.addAll(stores)
        }

        fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
            this.onItemClickListener = onItemClickListener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val mBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_trial_used_fullsize,
                parent, false
            ) as RowTrialUsedFullsizeBinding
            return ViewHolderProduct(mBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ViewHolderProduct) {
                val item = mLists[position]
                // This writes into the shared item object itself, so the change also shows in the
                // view's list.
                if (item.offer_text.isNullOrBlank()) {
                    item.offer_text = " "
                }
                holder.mBinding.viewmodel = item
                // On a 1080 px wide device, the view-all card gets 1080 × 0.35 = 378 px and a
                // product card gets (int)(1080 × 0.67) = 723 px.
                holder.mBinding.root.layoutParams.width =
                    (BaseActivity.mDeviceWidth * if (item.id == "-1") 0.35 else 0.67).toInt()

                holder.mBinding.tvSaving.setShape(
                    "#8BC11C".parseColor(),
                    6F,
                    0F,
                    0F,
                    6F,
                    "#8BC11C".parseColor()
                )

                // Click handlers are attached only if a listener was set before binding. Each of
                // the three targets reports the position captured at bind time, and the caller
                // tells them apart by the view it receives.
                if (onItemClickListener != null) {
                    holder.mBinding.tvCart.setOnClickListener {
                        onItemClickListener?.onItemClick(
                            it,
                            position
                        )
                    }
                    holder.mBinding.cvRoot.setOnClickListener {
                        onItemClickListener?.onItemClick(
                            it,
                            position
                        )
                    }
                    holder.mBinding.llViewMore.setOnClickListener {
                        onItemClickListener?.onItemClick(
                            it,
                            position
                        )
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return mLists.size
        }

        inner class ViewHolderProduct constructor(val mBinding: RowTrialUsedFullsizeBinding) :
            RecyclerView.ViewHolder(mBinding.root)
    }

}
