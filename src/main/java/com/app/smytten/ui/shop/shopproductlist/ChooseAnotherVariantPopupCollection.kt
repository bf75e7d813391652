/*
 * A bottom sheet that walks the user through picking a product's shade and then its size before
 * adding it to the cart. It reads the product from the activity-scoped ShopProductListViewModel
 * through productVariants. Both steps share the single RecyclerView rvSize, swapping its adapter
 * and grid between the shade and size adapters. Clicks come from the adapters' interaction flows;
 * each click rewrites isSelected on the shared Variant objects and pads their names so list diffs
 * see a change. The state shared between steps is shadeList, variantSize and totalPage. Confirm
 * copies the chosen variant's prices onto the product, hands it to the host and dismisses the
 * sheet.
 */
package com.app.smytten.ui.shop.shopproductlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.ChooseAnotherVariantDialogLayoutBinding
import com.app.smytten.extra.loge
import com.app.smytten.extra.setHtml
import com.app.smytten.ui.home.mvvm.shop.view.ShopHomeTab
import com.app.smytten.ui.shop.shopproductdetail.ShopPDVShadeDialogAdapter
import com.app.smytten.ui.shop.shopproductdetail.ShopPDVSizeDialogAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ChooseAnotherVariantPopupCollection : BottomSheetDialogFragment(), KodeinAware {
    companion object {
        /**
         * Makes a new sheet on each call and shows it only when the manager is non-null and not
         * destroyed; a null manager does nothing.
         */
        fun show(manager: FragmentManager?) {
            ChooseAnotherVariantPopupCollection().apply {
                if (manager?.isDestroyed == false) show(manager, "")
            }
        }
    }


    override val kodein by kodein()

    private val factory: CommonViewModelFactory by instance()
    /**
     * Scoped to the host activity, so the sheet sees the same productVariants the host screen
     * holds.
     */
    val viewModel: ShopProductListViewModel by activityViewModels { factory }


    /**
     * Null until onCreateView inflates the layout; every use goes through safe calls.
     */
    var mBinding: ChooseAnotherVariantDialogLayoutBinding? = null
        private set
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Sizes offered on the size step. They come from the selected shade's variant_sizes, or from
     * the product's own variantSize list when there is no shade step. Confirm reads the selection
     * from here.
     */
    internal var variantSize = arrayListOf<ResponseProductDetail.Variant>()
    /**
     * Holds the same Variant objects as the view model's variantColor, so changes to isSelected
     * and name also show up there.
     */
    val shadeList = arrayListOf<ResponseProductDetail.Variant>()


    /**
     * Both adapters are created on first use with the fragment's lifecycleScope.
     */
    internal val rvShadeAdapter: ShopPDVShadeDialogAdapter by lazy {
        ShopPDVShadeDialogAdapter(lifecycleScope)
    }
    internal val rvSizeAdapter: ShopPDVSizeDialogAdapter by lazy {
        ShopPDVSizeDialogAdapter(lifecycleScope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.choose_another_variant_dialog_layout,
            container,
            false
        )
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClickListeners()
        setObservers()


    }

    private fun setOnClickListeners() {
        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
        mBinding?.ivBack?.setOnClickListener {
            // Back only acts when there is more than one shade. It re-runs setSizeChanges for the
            // selected shade, which resets variantSize and overwrites the step label and button. A
            // shade with three sizes gives "Step 1/2" and "Next".
            val size = viewModel.productVariants.value?.variantColor?.size ?: 0
            if (size > 1) {
                mBinding?.ivBack?.visibility = View.GONE
                mBinding?.tvSelectedShade?.visibility = View.VISIBLE
                mBinding?.tvStep?.text = "Step 1/2"
                mBinding?.tvTitle?.text = "Confirm Shade"
                mBinding?.rvSize?.adapter = rvShadeAdapter
                mBinding?.rvSize?.layoutManager = GridLayoutManager(context, 3)
                layoutManager = mBinding?.rvSize?.layoutManager

                shadeList.forEach {
                    if (it.isSelected) setSizeChanges(it)
                }
                // Scroll position is saved before submitList and restored once the diff is
                // committed, so the grid does not jump.
                val mState = mBinding?.rvSize?.layoutManager?.onSaveInstanceState()
                rvShadeAdapter.submitList(shadeList) {
                    mBinding?.rvSize?.layoutManager?.onRestoreInstanceState(
                        mState
                    )
                }

            }
        }
        mBinding?.btnConfirm?.setOnClickListener {
            // On a two-page flow, "Next" moves to the size step instead of adding to cart. setSize
            // then relabels the button "Add To Cart", so the next click falls through to the add
            // path.
            if (totalPage == 2 && mBinding?.btnConfirm?.text?.equals("Next") == true) {
                loge(variantSize.toString())
                mBinding?.tvSelectedShade?.visibility = View.GONE
                setSize(variantSize, true)
                return@setOnClickListener
            }
            loge(variantSize.toString())

            val selVariant = variantSize.firstOrNull()
            // Prefers the last selected size, then the first size, then the selected shade. Sizes
            // [S, M*, L] pick M; [S, M, L] with none selected pick S; no sizes pick the selected
            // shade or null.
            val variant = variantSize.filter { it.isSelected }.lastOrNull() ?: selVariant
            val product = viewModel.productVariants.value
            val sVar = variant ?: product?.variantColor?.firstOrNull { it.isSelected }
            if (sVar != null) {
                loge("Add To Cart: ${sVar.name}, ${sVar.sku} (${sVar.cart_quantity})")

                // Mutates the shared product in place. mrp, price and cart quantity fall to 0 when
                // the variant lacks them, while offer text, discount and discountPer keep the
                // product's current values.
                product?.offerText = sVar.offer_text ?: product?.offerText ?: ""
                product?.mrp = sVar.mrp ?: 0
                product?.price = sVar.price ?: 0
                product?.discount = sVar.discount ?: product?.discount ?: ""
                product?.discountPer = sVar.discountPer ?: product?.discountPer ?: 0
                product?.productCartQty = sVar.cart_quantity ?: 0
                product?.quantity = sVar.quantity
                product?.sku = sVar.sku ?: ""

            }

            // Cart quantity is updated only when the host is ShopProductListActivity or the shop
            // tab (which shows the sheet as its child), but the sheet is dismissed in every case.
            if (activity is ShopProductListActivity) product?.let {
                (activity as ShopProductListActivity).updateShopCartQty(it, true)
            }
            product?.let { (parentFragment as? ShopHomeTab)?.viewModel?.addToCartShop(it, true) }

            dismiss()
        }


    }


    private fun setObservers() {
        viewModel.productVariants.observe(viewLifecycleOwner) {
            val vColor = it?.variantColor?.size ?: 0
            val vSize = it?.variantSize?.size ?: 0
            loge("color: $vColor, size: $vSize")
            // With more than one shade the sheet opens on shades. With zero or one shade it goes
            // straight to the product's own size list.
            if (vColor > 1) {
                setShade(it?.variantColor ?: emptyList())
            } else {
                // no shade to choose, go straight to sizes
                totalPage = 1
                // Renders as "Step 1/1".
                mBinding?.tvStep?.text = "Step ${1}/$totalPage"

                mBinding?.tvTitle?.text = "Confirm Size"
                mBinding?.btnConfirm?.text = "Add To Cart"
                mBinding?.tvSelectedShade?.visibility = View.GONE
                setSize(it?.variantSize ?: emptyList())
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Collected only while the view is started; each click's data is treated as the
            // clicked Variant.
            rvShadeAdapter.interaction.collect {
                loge("${it.type} at ${it.position} pos.")
                val variant = it.data as ResponseProductDetail.Variant
                loge("${variant.name} : ${variant.sku}")
                when (it.type) {
                    UiInteractionClick.SHOP_CHOOSE_SHADE_CLICK -> {
                        // Rebuilds shadeList from the view model and marks selected only the shade
                        // whose name equals the clicked one.
                        shadeList.clear()
                        viewModel.productVariants.value?.variantColor?.let { it1 ->
                            it1.forEach { vc ->
                                vc.isSelected = vc.name == variant.name
                                if (vc.isSelected)
                                    mBinding?.apply {
                                        this.tvSelectedShade?.setHtml("<font color='#52B967'>Selected shade : </font>${vc.name.trim()}")
                                    }
                                // toggle trailing padding so the adapter sees a changed item
                                if (vc.name.endsWith("    "))
                                    vc.name = vc.name.replace("    ", "")
                                else
                                    vc.name = "${vc.name} "
                                shadeList.add(vc)
                            }
                        }
                        val mState = mBinding?.rvSize?.layoutManager?.onSaveInstanceState()
                        // A copy is submitted so the adapter gets a list instance different from
                        // the one it already holds.
                        rvShadeAdapter.submitList(shadeList.toList()) {
                            mBinding?.rvSize?.layoutManager?.onRestoreInstanceState(
                                mState
                            )
                        }
                        // Loads the new shade's sizes, which also recomputes totalPage and the
                        // button text.
                        setSizeChanges(variant)
                    }
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            rvSizeAdapter.interaction.collect {
                loge("${it.type} at ${it.position} pos.")
                val variant = it.data as ResponseProductDetail.Variant
                loge("${variant.name} : ${variant.sku}")

                when (it.type) {
                    // Marks only the same-named size selected. Names grow by one space per click
                    // and reset after reaching eight trailing spaces, so every click changes each
                    // item.
                    UiInteractionClick.SHOP_CHOOSE_SIZE_CLICK -> {
                        val tempList = arrayListOf<ResponseProductDetail.Variant>()
                        variantSize.forEach { vc ->
                            vc.isSelected = vc.name == variant.name
                            loge(vc)
                            if (vc.name.endsWith("        "))
                                vc.name = vc.name.replace("        ", "")
                            else
                                vc.name = "${vc.name} "
                            tempList.add(vc)
                        }

                        // Writes the updated selection back into variantSize so confirm picks it
                        // up.
                        variantSize.clear()
                        variantSize.addAll(tempList)
                        loge(variantSize)
                        val mState = mBinding?.rvSize?.layoutManager?.onSaveInstanceState()
                        rvSizeAdapter.submitList(tempList) {
                            mBinding?.rvSize?.layoutManager?.onRestoreInstanceState(
                                mState
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Opens the shade step and preselects the shade whose trimmed name equals the product's color.
     * With no match, setSizeChanges is not called: the label stays "Step 1/1", and variantSize and
     * the button keep their earlier values.
     */
    private fun setShade(list: List<ResponseProductDetail.Variant>) {
        loge("shades : ${list.size}")
        mBinding?.tvStep?.text = "Step 1/1"
        mBinding?.rvSize?.adapter = rvShadeAdapter
        mBinding?.rvSize?.layoutManager = GridLayoutManager(context, 3)
        layoutManager = mBinding?.rvSize?.layoutManager

        shadeList.clear()
        list.forEach {
            it.isSelected = "${it.name.trim()}" == viewModel.productVariants.value?.color
            if (it.isSelected) {
                setSizeChanges(it)
                mBinding?.apply {
                    this.tvSelectedShade?.setHtml("<font color='#52B967'>Selected shade : </font>${it.name.trim()}")
                }
            }
            shadeList.add(it)
        }

        val mState = mBinding?.rvSize?.layoutManager?.onSaveInstanceState()
        rvShadeAdapter.submitList(shadeList) {
            mBinding?.rvSize?.layoutManager?.onRestoreInstanceState(
                mState
            )
        }
    }

    /**
     * 2 means a shade step followed by a size step; 1 means a single step. Set by setSizeChanges
     * and by the observer's no-shade branch.
     */
    private var totalPage = 1
    /**
     * Replaces variantSize with the shade's sizes and sets the page count from it. One size or
     * none gives totalPage 1 and "Add To Cart"; two or more give 2 and "Next".
     */
    internal fun setSizeChanges(variant: ResponseProductDetail.Variant) {
        loge("0: ${variant.name} (${variant.sku})")
        variant.variant_sizes?.firstOrNull()
            ?.let { loge("1: ${it.name} (${it.sku})") }
        variantSize.clear()
        variantSize.addAll(variant.variant_sizes ?: emptyList())
        totalPage =
            if (variantSize.size > 1) 2 //if(sizes>1, 2 otherwise 1)
            else 1
        mBinding?.tvStep?.text = "Step ${1}/$totalPage"
        mBinding?.btnConfirm?.text =
            if (totalPage == 2) "Next"
            else "Add To Cart"

    }

    private fun setSize(
        list: List<ResponseProductDetail.Variant>,
        isFromShade: Boolean = false
    ) {
        loge("sizes : ${list.size}")
        // The back arrow shows only when the size step was reached from the shade step.
        mBinding?.ivBack?.visibility = if (isFromShade) View.VISIBLE else View.GONE

        mBinding?.tvTitle?.text = "Confirm Size"
        mBinding?.btnConfirm?.text = "Add To Cart"

        // Gives "Step 2/2" on a two-page flow, otherwise "Step 1/1".
        mBinding?.tvStep?.text = if (totalPage == 2) "Step ${2}/$totalPage" else "Step 1/$totalPage"

        val count = list.firstOrNull()?.name?.trim()?.length ?: 0
        // Long names get wider cells: "Medium" (6 characters) gives 3 columns, "Large Pack" (10)
        // gives 2. Only the first item is measured.
        val span = if (count > 7) 2 else 3

        mBinding?.rvSize?.layoutManager = GridLayoutManager(context, span)
        mBinding?.rvSize?.adapter = rvSizeAdapter
        val tempList = arrayListOf<ResponseProductDetail.Variant>()
        list.forEach {
            // Preselects the size whose trimmed name equals the product's size in the view model.
            // With no match, nothing is selected and confirm falls back to the first size.
            it.isSelected = "${it.name.trim()}" == viewModel.productVariants.value?.size
            loge(it)
            tempList.add(it)
        }

        variantSize.clear()
        variantSize.addAll(tempList)
        val mState = mBinding?.rvSize?.layoutManager?.onSaveInstanceState()
        rvSizeAdapter.submitList(tempList) {
            mBinding?.rvSize?.layoutManager?.onRestoreInstanceState(
                mState
            )
        }
    }
}
