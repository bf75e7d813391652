package com.app.smytten.ui.shop.superstore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseSuperStore
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.ShopRepository
import com.google.gson.Gson

/**
 * The stores of one super store (GET superstore/{id}). The header fields are bound by
 * super_store_activity; the store cards open through their magic-card deeplinks.
 */
class SuperStoreViewModel(val shopRepository: ShopRepository) : ViewModel() {

    val toolbar_title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val image = MutableLiveData<String>()
    val storeList = ArrayList<ResponseMagicCard.MagicCard>()

    /** The response's content, as far as this screen reads it. */
    private class Content(
        val title: String?,
        val subtitle: String?,
        val image: String?,
        val stores: List<ResponseMagicCard.MagicCard>?,
    )

    /**
     * A title already given by the intent is kept (the activity sets toolbar_title first). An
     * answer that marks an error (response.error 1, e.g. an unknown store) goes to onError with
     * the server's message.
     */
    fun getSuperStoreList(id: Int, listener: BaseViewModelListener) {
        shopRepository.superStore(id, object : OnApiResponseListener<ResponseSuperStore> {
            override fun onResponseComplete(response: ResponseSuperStore?, statusCode: Int) {
                if (response?.error == 1) return listener.onError(response.message)
                val content = response?.content?.let { Gson().fromJson(it, Content::class.java) }
                if (toolbar_title.value.isNullOrEmpty()) toolbar_title.value = content?.title.orEmpty()
                title.value = content?.title.orEmpty()
                subtitle.value = content?.subtitle.orEmpty()
                image.value = content?.image.orEmpty()
                storeList.clear()
                content?.stores?.let { storeList.addAll(it) }
                listener.onComplete()
            }

            override fun onResponseError(error: String?, statusCode: Int, errorCode: Int) {
                listener.onError(error)
            }
        })
    }
}
