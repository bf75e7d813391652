/*
 * Shows a browse screen for either the trial or the shop section, in one of two modes held in the
 * binding's type: 0 for a category grid, and any other value for brands. Brands mode shows a
 * trending strip, an alphabetical list with sticky letter headers, letter-group tags and a search
 * box. The start extras pick the section, the mode and a category to highlight. Tab and mode
 * clicks change the view model's isTrial or the binding's type, then go through resetList, which
 * clears the visible adapter and reloads through onTabSelected. Category rows arrive through the
 * categoryList LiveData, trending brands through brandsList, and alphabetical brands through
 * onLoad. Clicks reach onAnyClick and onItemClick, which scroll the list, open a subcategory
 * dialog or start the matching trial or shop screen.
 */
package com.app.smytten.ui.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.callbacks.OnModelLoadListener
import com.app.smytten.data.model.BrandModel
import com.app.smytten.data.model.ResponseCategoryList
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.ActivityCategoryListBinding
import com.app.smytten.databinding.ItemBrandTagsHorizontalBinding
import com.app.smytten.enums.MagicCardType
import com.app.smytten.extra.hide
import com.app.smytten.extra.hideKeyboard
import com.app.smytten.extra.hideKeyboardOnScroll
import com.app.smytten.extra.hideKeyboardOnSearch
import com.app.smytten.extra.loge
import com.app.smytten.extra.show
import com.app.smytten.extra.urlEncode
import com.app.smytten.extra.visible
import com.app.smytten.extra.warn
import com.app.smytten.ui.brand.BrandListAdapter
import com.app.smytten.ui.cart.LuxeMembershipActivity
import com.app.smytten.ui.home.mvvm.trials.category.TrialCategoryListActivity
import com.app.smytten.ui.shop.ancherbrand.ShopAnchorBrandActivity
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity
import com.app.smytten.util.BaseActivity
import com.app.smytten.util.Coroutines
import com.app.smytten.widget.RecyclerSectionItemDecoration
import org.kodein.di.Kodein
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Acts as the click listener for its own adapters and as the load listener for brand results;
 * onLoad receives the alphabetical brands requested by brandList.
 */
class CategoryListActivity : BaseActivity(), OnAnyClickListener, OnItemClickListener, OnModelLoadListener<List<BrandModel>> {
    override val kodein: Kodein by closestKodein()

    private val factory: CommonViewModelFactory by instance()
    /**
     * viewModels keeps this instance across configuration changes, so after a recreation the
     * observers added in onCreate receive its current LiveData values while onCreate skips the
     * initial load.
     */
    private val viewModel: CategoryListViewModel by viewModels { factory }

    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()

    /**
     * Category grid used when type is 0; its observer appends rather than replaces, so resetList
     * clears it before a reload.
     */
    private val mListAdapter by lazy { CategoryGridAdapter() }
    private val bListAdapter by lazy { TrendingBrandsAdapter() } // Trending

    /**
     * Alphabetical brand list filled by onLoad; its items also drive the section headers and the
     * tag scrolling.
     */
    private val mAdapter by lazy { BrandListAdapter(context) } // Brands
    /**
     * Letter-group tags shown above the alphabetical list while the search box is empty.
     */
    private val bTagsListAdapter by lazy { BrandTagsListAdapter() }

    /**
     * Category id to highlight and scroll to when categories arrive; -1 means none.
     */
    private var selectedId : Int = -1

    /**
     * Inflated on first use, so setContentView and getRoot share one binding.
     */
    val mBinding: ActivityCategoryListBinding by lazy {
        ActivityCategoryListBinding.inflate(layoutInflater)
    }

    /**
     * Runs on the main thread through Coroutines.main. A null result only hides the loader. An
     * empty list shows the no-brands message and hides the brands view, but leaves the earlier
     * rows in the adapter.
     */
    override fun onLoad(data: List<BrandModel>?) {
        Coroutines.main {
            mBinding.llLoader.hide()
            mBinding.isLoading = false
            data?.loge()

            data?.let {
                if (data.isNotEmpty()) {
                    // Each result replaces the brands currently shown.
                    mAdapter.clear()
                    mAdapter.addAll(it)
                    mAdapter.notifyDataSetChanged()

                    mBinding.txtNoBrandsFound.visibility = View.GONE
                    mBinding.clBrandsView.visibility = View.VISIBLE
                } else {
                    mBinding.txtNoBrandsFound.visibility = View.VISIBLE
                    mBinding.clBrandsView.visibility = View.GONE
                }
            }
        }
    }

    override fun getRoot(): View {
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        mBinding.lifecycleOwner = this
        mBinding.viewmodel = viewModel

        mBinding.ivClose.setOnClickListener {
            finish()
        }

        // Retry hides the connection panel and reloads the current section and mode.
        mBinding.btnRefresh.setOnClickListener {
            mBinding.llInternet.visibility = View.GONE
            resetList()
        }

        // The trial and shop tabs change only the section; the mode held in type is kept.
        mBinding.llTab1.setOnClickListener {
            viewModel.isTrial = true
            resetList()
        }
        mBinding.llTab3.setOnClickListener {
            viewModel.isTrial = false
            resetList()
        }

        // type is set before resetList, so the adapter that gets cleared and the reload both
        // follow the new mode.
        mBinding.cvCategory.setOnClickListener {
            mBinding.type = 0
            resetList()
            mBinding.rvTrialList.scrollToPosition(0)
        }
        mBinding.cvBrands.setOnClickListener {
            mBinding.type = 1
            resetList()
            mBinding.rvTrialList.scrollToPosition(0)
        }

        // Both lists are wired before any load, so their observers exist when data first arrives.
        setUpCategoryList()
        setUpBrandList()

        // Reads the start extras only on a fresh launch; the defaults are the trial section,
        // category mode and no selected category.
        if (savedInstanceState == null) {
            viewModel.isTrial = intent.getBooleanExtra("isTrial", true)
            val isCategory = intent.getBooleanExtra("isCategory", true)
            mBinding.type = if(isCategory) 0 else 1

            selectedId = intent.getIntExtra("selectedId", -1)
            mBinding.isLoading = true
            mBinding.llLoader.show()
            mBinding.llInternet.visibility = View.GONE
            onTabSelected()
        }
    }

    /**
     * Mirrors isTrial into the binding, loads the current mode and logs Browse_Category with
     * Section set to Trial or Shop.
     */
    private fun onTabSelected() {
        mBinding.isTrial = viewModel.isTrial
        onMainTabSelected()
        trackEvent("Browse_Category", mapOf("Section" to (if (viewModel.isTrial) "Trial" else "Shop")))
    }

    private fun onMainTabSelected() {
        // Any type other than 0 is treated as brands mode.
        if (mBinding.type != 0) {
            setUpBrands()
        } else {
            categoryList()
        }
    }

    private fun setUpBrands() {
        // If a watcher from an earlier setSearch call is attached, clearing a non-blank query
        // fires it, which requests the brand list for the empty text. After that the method
        // expands the app bar, scrolls the trending strip to the top, asks for trending brands,
        // resets the tags, syncs the stored brands and wires the search box.
        if (mBinding.etSearch.text?.isBlank() == false) {
            mBinding.etSearch.setText("")
        }

        mBinding.appBarLayout.setExpanded(true)
        mBinding.rvBrandList.smoothScrollToPosition(0)
        viewModel.getApiBrandsList()

        setBrandTags()
        syncDB()

        setSearch()
    }

    /**
     * Resets the highlight to the first group before handing over the six tags; addAll swaps in
     * the list without a notify call.
     */
    private fun setBrandTags() {
        bTagsListAdapter.setOnItemClickListener(this)
        bTagsListAdapter.setSelectedItemPos(0)
        mBinding.rvBrandTags.adapter = bTagsListAdapter

        // Each tag covers a run of initials, and the first one also covers names grouped under #.
        // A tag is drawn as its first and last characters, so ABC#D shows as A-D and UVWXYZ as
        // U-Z.
        val tabsList = arrayListOf("ABC#D", "EFGH", "IJKL", "MNOP", "QRST", "UVWXYZ")
        bTagsListAdapter.addAll(tabsList)
    }

    private fun setSearch() {
        // Closing the search empties the box and reloads the full list. It then hides the keyboard
        // and moves focus to clSearch, so the field stops taking input.
        mBinding.ivSearchClose.setOnClickListener {
            mBinding.etSearch.setText("")
            brandList()
            hideKeyboard(this, this)
            mBinding.etSearch.clearFocus()
            mBinding.clSearch.requestFocus()
            mBinding.appBarLayout.setExpanded(true)
        }

        mBinding.etSearch.hideKeyboardOnSearch(this)
        // Every edit reloads the list for the current text, including setText calls made from
        // code.
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                brandList()
            }
        })
    }

    /**
     * Wires the trending strip, and the alphabetical list with its sticky header decoration.
     */
    private fun setUpBrandList() {
        bListAdapter.onItemClickListener = this
        mBinding.rvBrandList.adapter = bListAdapter

        // Each emission replaces the trending items and stamps the adapter with the current
        // section.
        viewModel.brandsList.observe(this, {
            bListAdapter.isTrial = viewModel.isTrial
            bListAdapter.clear()
            bListAdapter.addAll(it)
            bListAdapter.notifyDataSetChanged()
        })

        mBinding.rvBrand.hideKeyboardOnScroll(this)
        mBinding.rvBrand.layoutManager = LinearLayoutManager(this)
        // Headers are 38sdp tall and use recycler_section_header; where sections start comes from
        // getSectionCallback.
        val decoration = RecyclerSectionItemDecoration(
            resources.getDimensionPixelSize(R.dimen._38sdp), true,
            getSectionCallback(), R.layout.recycler_section_header
        )
        // Keep the selected letter tag in sync with the visible section header
        decoration.topHeader.observe(this, { char ->
            if (!char.isNullOrEmpty()) {
                bTagsListAdapter.selectTab(char)
            }
        })
        mBinding.rvBrand.addItemDecoration(decoration)
        mBinding.rvBrand.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
    }

    //Brands Only
    private fun syncDB() {
        // Refreshes the stored brands for the current section. On success, brandList reads them.
        // On failure, any message is shown and the loader is hidden without loading the list.
        viewModel.syncBrandList(isProduct = viewModel.isTrial, object : BaseViewModelListener {
            override fun onComplete() {
                brandList()
            }
            override fun onError(message: String?) {
                if (message != null) {
                    message.warn(mBinding.root)
                }
                mBinding.llLoader.hide()
            }
        })
    }

    override fun onAnyClick(v: View?, obj: Any?) {
        // Clicks whose view is cl_brand_root return at once. Category objects either navigate or
        // open the subcategory dialog, and any other object comes from a tag click.
        if (v?.id == R.id.cl_brand_root) return

        if (obj is ResponseCategoryList.CategoryList) {
            if (obj.subcategory.isNullOrEmpty()) {
                // A category id of -2 wraps its deeplink in an OPEN_URL_28 magic card, which opens
                // through magicCardClick unless count is exactly 1. In that case the Luxe
                // membership screen opens instead.
                if(obj.id.equals("-2")){
                    val magicCard = ResponseMagicCard.MagicCard()
                    magicCard.type = MagicCardType.OPEN_URL_28.id
                    magicCard.id1 = obj.deeplink
                    magicCard.id3 = "false"
                    if(obj.count != 1)
                        magicCardClick(magicCard)
                    else
                        LuxeMembershipActivity.start(this)
                    return
                }
                val name = obj.name
                // Stores the last viewed category name as a user attribute for the current
                // section, then logs the visit with missing ids sent as 0.
                val iLastViewedCategory = if (viewModel.isTrial) { "Last Viewed Trial Category" } else { "Last Viewed Shop Category" }
                moEngageAnalyticsWrapper.setUserAttribute(iLastViewedCategory, name ?: "")

                val iJourney = if (viewModel.isTrial) { "Trial_Category_Visit" } else { "Shop_Category_Visit" }
                trackEvent(iJourney, mapOf("Name" to (obj.name?:""), "Category ID" to (obj.category_id?:0),
                    "Sub-Category ID" to (obj.subcategory_id?:0), "Sub-Category-1 ID" to (obj.collection_id?:0)))

                obj.name?.loge()
                // Each branch logs a link describing the destination, then opens the trial or shop
                // listing with the same name, category, subcategory and collection ids.
                if (viewModel.isTrial) {
                    "https://shop.example/?type=26&title=${obj.name}&cid=${obj.category_id}&scid=${obj.subcategory_id}&coid=${obj.collection_id}".loge()
                    TrialCategoryListActivity.start(
                        activity = this,
                        trial = TrialList(
                            name = obj.name,
                            category_id = obj.category_id,
                            sub_category_id = obj.subcategory_id,
                            collection_id = obj.collection_id
                        )
                    )
                } else {
                    "https://shop.example/?type=27&title=${obj.name}&cid=${obj.category_id}&scid=${obj.subcategory_id}&coid=${obj.collection_id}".loge()
                    ShopProductListActivity.start(this,
                        ShopList(
                            category_id = obj.category_id,
                            sub_category_id = obj.subcategory_id,
                            collection_id = obj.collection_id,
                            name = obj.name
                        )
                    )
                }
            } else {
                // Categories with subcategories open a bottom dialog. It is given the
                // subcategories, the name (empty when null) and this activity as its click
                // listener.
                SubCategoryBottomDialog.getInstance(this, obj.subcategory, obj.name?:"", this).show()
            }
        } else {
            when(v?.id){
                // A tag click passes the tag string; the first tag simply scrolls to the very top.
                R.id.cl_tab_root -> {
                    hideKeyboard(this, this)
                    val brandTag = obj as String
                    if (brandTag == "ABC#D") {
                        Coroutines.main {
                            (mBinding.rvBrand.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                        }
                        return
                    }
                    // Find the section position of the first letter in the tag that has brands
                    var currPos = -1
                    var index = 0
                    // The lambda ignores c and checks brandTag[index]. index moves on only while
                    // the current letter has no section, so after the pass currPos belongs to the
                    // first letter with brands. For EFGH with no E brands but some F brands, the
                    // first pass bumps index to 1 and the second sets currPos to F's section.
                    // index grows at most once per pass, so it never reads past the last
                    // character.
                    brandTag.toCharArray().filterIndexed { _, c ->
                        if (mAdapter.getSectionPosition(brandTag[index]) != -1) {
                            currPos = mAdapter.getSectionPosition(brandTag[index])
                        } else {
                            index++
                        }
                        true
                    }.first { true }

                    index.loge()
                    currPos.loge()

                    // When no letter in the tag has a section, currPos stays -1 and the list does
                    // not move.
                    Coroutines.main {
                        val mLayoutManager = mBinding.rvBrand.layoutManager as LinearLayoutManager
                        if (currPos != -1) {
                            mLayoutManager.scrollToPositionWithOffset(currPos, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sections follow the first character of each brand name, with every non-letter initial
     * grouped as #.
     */
    private fun getSectionCallback(): RecyclerSectionItemDecoration.SectionCallback {
        return object : RecyclerSectionItemDecoration.SectionCallback {
            /**
             * Compares the initial of this row with the row before it, ignoring case; position 0
             * always starts a section. For example, alpha after Apex stays in section A, while
             * 9box after Zed starts a # section.
             */
            override fun isSection(position: Int): Boolean {
                val c1 : Any? = mAdapter.getItem(position)?.name?.let {
                    if (it[0].isLetter()) it[0] else "#"
                } ?: "#"
                val c2 : Any? = mAdapter.getItem(position-1)?.name?.let {
                    if (it[0].isLetter()) it[0] else "#"
                } ?: "#"
                return (position == 0) || (c1.toString().lowercase() != c2.toString().lowercase())
            }

            override fun getSectionHeader(position: Int): RecyclerSectionItemDecoration.SectionModel {
                // The header text is the raw first character of the name, or empty when there is
                // no item; its count comes from getSectionCount on that text.
                val header = mAdapter.getItem(position)?.name?.substring(0, 1)?:""
                val model = RecyclerSectionItemDecoration.SectionModel(header)
                model.count = mAdapter.getSectionCount(model.header)
                return model
            }
        }
    }

    /**
     * While a query is typed, the tags are hidden and the close icon is shown; results come back
     * through onLoad.
     */
    private fun brandList() {
        val length = mBinding.etSearch.text.toString().length
        mBinding.rvBrandTags.visibility = if (length > 0) View.GONE else View.VISIBLE
        mBinding.ivSearchClose.visible(length > 0)
        viewModel.getBrandsList(isTrial = viewModel.isTrial, search = mBinding.etSearch.text.toString(), listener = this)
    }

    /**
     * Shows the loader and hides the connection panel and keyboard. It empties only the adapter of
     * the current mode before onTabSelected reloads it.
     */
    private fun resetList() {
        mBinding.isLoading = true
        mBinding.llLoader.show()
        mBinding.llInternet.visibility = View.GONE
        hideKeyboard(this, this)


        if (mBinding.type != 0) {
            mAdapter.clear()
            mAdapter.notifyDataSetChanged()
        } else {
            mListAdapter.clear()
            mListAdapter.notifyDataSetChanged()
        }

        onTabSelected()
    }

    /**
     * Opens the brand at this position of the alphabetical list. A trial brand opens the trial
     * listing with its name, id and brand_view flag. A shop brand opens the anchor brand page when
     * brand_view is true, and otherwise the shop product list for the brand id.
     */
    override fun onItemClick(v: View?, position: Int) {
        val item = mAdapter.getItem(position)
        if (item != null) {
            "https://shop.example/${if (viewModel.isTrial) "trial" else "shop"}/product-list/brand?name=${item.name.urlEncode()}".loge()
            "https://shop.example?type=${if (viewModel.isTrial) "1&id" else "3&store_id"}=${item.id}".loge()
            if (viewModel.isTrial) {
                TrialCategoryListActivity.start(
                    this,
                    TrialList(item.name, item.id, item.brand_view)
                )
            } else {
                if(item.brand_view == true) {
                    ShopAnchorBrandActivity.start(
                        this, item.name,
                        item.id.toString()
                    )
                }
                else
                {
                    ShopProductListActivity.start(
                        this,
                        ShopList(item.id.toString(), item.name)
                    )
                }
            }
        }
    }

    private fun setUpCategoryList() {
        mListAdapter.onItemClickListener = this
        mListAdapter.context = this
        mBinding.rvTrialList.adapter = mListAdapter
        viewModel.categoryList.observe(this, { listCategories ->
            mBinding.tvToolbarTitle.text = viewModel.title.value
            // Inserts the batch after the rows already shown; for example, 12 shown plus 8 new
            // notifies an insert of 8 at position 12.
            val previousIndex = mListAdapter.itemCount
            mListAdapter.addAll(listCategories)
            mListAdapter.notifyItemRangeInserted(previousIndex, listCategories.size)

            // Every category matching selectedId becomes selectedPosition in turn, so the last
            // match stays highlighted. Each match is scrolled to 200 ms later on the main looper.
            if (selectedId > -1) {

                val positions = listCategories.filter { obj: ResponseCategoryList.CategoryList ->
                    obj.category_id == selectedId
                }.map { obj: ResponseCategoryList.CategoryList -> listCategories.indexOf(obj) }
                positions.map { v ->
                    mListAdapter.selectedPosition = v
                    Handler(Looper.getMainLooper()).postDelayed({
                        mBinding.rvTrialList.smoothScrollToPosition(v)
                    }, 200)
                }
            }
        })

        // This LiveData carries an optional error message. Each emission hides the loader and sets
        // the connection text to the message, or the default connection error when it is null.
        viewModel.isLoading.observe(this, { message ->
            mBinding.llLoader.hide()
            mBinding.tvInternet.text = message ?: getString(R.string.internet_connection_error)
            val entertainments = viewModel.categoryList.value as ArrayList<ResponseCategoryList.CategoryList>?
            val isError = entertainments?.isEmpty() == true
            // The retry panel shows only when the category list value is an empty list. Otherwise
            // a non-null message appears as a warning over the root view.
            mBinding.llInternet.visibility = if(isError) View.VISIBLE else View.GONE

            if (!isError && message != null) {
                message.warn(mBinding.root)
            }
        })
    }

    private fun categoryList() {
        // Results arrive through the categoryList and isLoading observers set up in
        // setUpCategoryList.
        viewModel.getCategoryList_2()
    }

    /**
     * Sends the same event name and attributes to the Meta, Firebase, Singular and MoEngage
     * wrappers, in that order.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any>) {
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard and moves focus off the search field; any exception here is printed
        // and the pause carries on.
        try {
            hideKeyboard(this, this)
            mBinding.etSearch.clearFocus()
            mBinding.clSearch.requestFocus()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the letter-group tags and tracks one highlighted position. A click reports its tag
     * string through onAnyClick with the cl_tab_root view.
     */
    class BrandTagsListAdapter : RecyclerView.Adapter<BrandTagsListAdapter.ViewHolderBrandTagsList>() {
        private var onItemClickListener: OnAnyClickListener? = null
        fun setOnItemClickListener(listener: OnAnyClickListener?) {
            onItemClickListener = listener
        }

        inner class ViewHolderBrandTagsList(val mBinding: ItemBrandTagsHorizontalBinding) : RecyclerView.ViewHolder(mBinding.root)

        private var mLists = ArrayList<String>()
        private var selectedItemPos = 0

        fun setSelectedItemPos(pos: Int) {
            selectedItemPos = pos
        }

        fun addAll(stores: ArrayList<String>) {
            // Keeps the caller's list itself and does not notify.
            this.mLists = stores
        }

        /**
         * Called with a section header. The values a, b, c, d and # map to the first tag. Any
         * other value selects the first tag that contains it, ignoring case, so k selects IJKL at
         * index 2. A redraw happens only when the position changes, and an unmatched value leaves
         * the selection alone.
         */
        fun selectTab(tab: String) {
            try {
                tab.loge()
                when(tab) {
                    "a" -> makeSelection()
                    "b" -> makeSelection()
                    "c" -> makeSelection()
                    "d" -> makeSelection()
                    "#" -> makeSelection()
                    else -> {
                        val filtered = ArrayList<String>()
                        for (item in mLists) {
                            if (item.lowercase().contains(tab.lowercase())) {
                                filtered.add(item)
                            }
                        }
                        filtered.firstOrNull()?.let {
                            if (selectedItemPos != mLists.indexOf(it)) {
                                selectedItemPos = mLists.indexOf(it)
                                selectedItemPos.loge()
                                it.loge()
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun makeSelection() {
            // Redraws only when the first tag is not already selected.
            if (selectedItemPos != 0) {
                selectedItemPos = 0;
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolderBrandTagsList {
            val layoutInflater = LayoutInflater.from(viewGroup.context)
            val binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_brand_tags_horizontal, viewGroup, false)
            return ViewHolderBrandTagsList(binding as ItemBrandTagsHorizontalBinding)
        }

        override fun onBindViewHolder(viewHolder: ViewHolderBrandTagsList, position: Int) {
            val item = mLists[position]
            // Shows the first and last characters of the tag, for example MNOP as M-P.
            viewHolder.mBinding.tag = "${item[0]}-${item[item.length-1]}"
            viewHolder.mBinding.isSelected = selectedItemPos == position
            viewHolder.mBinding.clTabRoot.setOnClickListener { view ->
                viewHolder.mBinding.isSelected = true
                val lastPos = selectedItemPos
                selectedItemPos = position
                notifyItemChanged(lastPos)
                onItemClickListener?.onAnyClick(view, item)
            }
        }

        override fun onViewRecycled(holder: ViewHolderBrandTagsList) {
            super.onViewRecycled(holder)
        }

        override fun getItemCount() = mLists.size
        /**
         * Each position gets its own view type, so RecyclerView never reuses a holder across
         * positions.
         */
        override fun getItemViewType(position: Int) = position
    }

    companion object {
        /**
         * Builds the intent with the extras that onCreate reads; selectedId defaults to -1 and
         * isCategory to true.
         */
        fun start(activity: Context?, isTrial: Boolean, selectedId : Int = -1, isCategory: Boolean = true) {
            Intent(activity, CategoryListActivity::class.java).also {
                it.putExtra("isTrial", isTrial)
                it.putExtra("isCategory", isCategory)
                it.putExtra("selectedId", selectedId)
                activity?.startActivity(it)
            }
        }
    }
}
