package com.app.smytten.ui.birthday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.app.smytten.R
import com.app.smytten.databinding.ActivityShopProductListCollectionBinding

/**
 * The birthday catalogue is not rebuilt (nothing opens it): it shows the product-list layout,
 * whose loader BirthdayCatalogLoaderListener hides.
 */
class BirthdayBusterCatalogActivity : AppCompatActivity() {

    var mBinding: ActivityShopProductListCollectionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_product_list_collection)
    }
}
