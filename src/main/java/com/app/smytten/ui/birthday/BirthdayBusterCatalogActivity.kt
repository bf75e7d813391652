package com.app.smytten.ui.birthday

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.app.smytten.R
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.ActivityShopProductListCollectionBinding
import com.app.smytten.ui.shop.shopproductlist.TriedShopProductListViewModel
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The birthday catalogue is not rebuilt (nothing opens it): it shows the product-list layout
 * with its loader up and fetches the first page, which BirthdayCatalogLoaderListener hears. The
 * only fetch that reports to that listener's type is TriedShopProductListViewModel's; with no
 * caller to name a list, the whole shop list is asked.
 */
class BirthdayBusterCatalogActivity : AppCompatActivity(), KodeinAware {

    override val kodein: Kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    private val viewModel: TriedShopProductListViewModel by viewModels { factory }

    var mBinding: ActivityShopProductListCollectionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_product_list_collection)
        viewModel.shopProductList(null, 0, BirthdayCatalogLoaderListener(this))
    }
}
