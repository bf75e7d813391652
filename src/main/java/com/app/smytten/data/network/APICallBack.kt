package com.app.smytten.data.network

import android.os.Handler
import android.os.Looper
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.network.interceptor.BaseInterceptor
import com.app.smytten.data.network.interceptor.NetworkConnectionInterceptor
import com.app.smytten.data.network.interceptor.SmyttenBaseUrlInterceptor
import com.app.smytten.data.network.smyttenexceptions.AddToCartNoPointException
import com.app.smytten.data.network.smyttenexceptions.AlreadyFullSizeCartDialogException
import com.app.smytten.data.network.smyttenexceptions.AlreadySameFamilyCartDialogException
import com.app.smytten.data.network.smyttenexceptions.AlreadySmyttenUser
import com.app.smytten.data.network.smyttenexceptions.BlackFridayDialogInFoException
import com.app.smytten.data.network.smyttenexceptions.DialogInFoException
import com.app.smytten.data.network.smyttenexceptions.InsufficientBucksException
import com.app.smytten.data.network.smyttenexceptions.InvalidSmyttenUser
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.network.wrappers.ResponseMeta
import com.app.smytten.data.network.wrappers.ResponseMetaType
import com.app.smytten.data.network.wrappers.ResponseWrapper
import com.app.smytten.extra.loge
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Hands the result of a Call-based request to [listener] under [identifier]. A response outside
 * 2xx and a transport failure both reach onResponseError: with the server's own code and message
 * where the body carries them (BaseResponse's "response.error" and "message", the code the
 * screens branch on, e.g. 5 for too few bucks), else the HTTP status and reason; -1 when no
 * response came. Listeners set the screens' state, so they hear on the main thread:
 * Retrofit answers there on a device, but on OkHttp's threads on any other host (a JVM).
 */
class APICallBack<T>(private val listener: OnApiResponseListener<T>?, private val identifier: Int) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) = onMain {
        if (response.isSuccessful) listener?.onResponseComplete(response.body(), identifier)
        else response.refusal(BaseResponse::class.java).let {
            listener?.onResponseError(it?.message ?: response.message().ifBlank { SERVER_ERROR }, it?.error ?: response.code(), identifier)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) = onMain {
        "${call.request().url}: ${t.message}".loge()
        listener?.onResponseError(if (hasConnection) t.message ?: SERVER_ERROR else INTERNET_ERROR, -1, identifier)
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    companion object {
        const val SERVER_ERROR = "Something went wrong. Please try again."
        const val INTERNET_ERROR = "No internet connection. Please check your connection and try again."

        /** Kept up to date by NetworkConnectionInterceptor on every request. */
        @JvmStatic
        var hasConnection: Boolean = true

        /** Analytics tag of the last server error that handleSmyttenErrors mapped, "" for none. */
        @JvmStatic
        var lastApiResponseError: String = ""

        /**
         * Retrofit on the client of every API interface, for the service under [serviceUrl]: the
         * user service (BaseApi, UserApi) unless another is named.
         */
        fun getRetrofitInstance(
            gson: Gson,
            network: NetworkConnectionInterceptor,
            baseUrl: SmyttenBaseUrlInterceptor,
            serviceUrl: String = Api.User.getBaseUrl(network.baseUrl)
        ): Retrofit = Retrofit.Builder()
            .client(BaseInterceptor.build(network, baseUrl))
            .baseUrl(serviceUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}

/** The body of a refused request read as [type], the model its calls read; null when it holds none. */
private fun <B> Response<*>.refusal(type: Class<B>): B? = runCatching { Gson().fromJson(errorBody()?.charStream(), type) }.getOrNull()

/** Receiver form of [handleSmyttenErrors], as the feed data sources call it. */
@JvmName("handleSmyttenErrorsOf")
fun ResponseMeta.handleSmyttenErrors() = handleSmyttenErrors(this)

/** Receiver form of [handleError], as the feed data sources call it. */
@JvmName("handleErrorOf")
fun Throwable.handleError() = handleError(this)

/**
 * Turns a server meta type into a typed exception so callers can branch on the exception class.
 * Types not listed here return normally.
 */
fun handleSmyttenErrors(metaData: ResponseMeta) {
    // Cleared on every call, so a tag from an earlier response never carries over to a later one
    // with a different error type or none.
    APICallBack.lastApiResponseError = ""
    when (metaData.type) {
        // A null server message falls back to SERVER_ERROR, so the exception always carries text.
        ResponseMetaType.DISPLAY_DIALOG -> throw DialogInFoException(metaData.message ?: APICallBack.SERVER_ERROR)
        ResponseMetaType.DISPLAY_BLACK_FRIDAY_DIALOG -> throw BlackFridayDialogInFoException()
        ResponseMetaType.ALREADY_REGISTERED -> throw AlreadySmyttenUser()

        // Reward Point Issue
        ResponseMetaType.NO_TRIAL_POINTS -> {
            APICallBack.lastApiResponseError = "no_points"
            throw AddToCartNoPointException(metaData.message ?: APICallBack.SERVER_ERROR)
        }
        ResponseMetaType.INSUFFICIENT_BUCKS -> {
            APICallBack.lastApiResponseError = "no_bucks"
            throw InsufficientBucksException(metaData.message ?: APICallBack.SERVER_ERROR)
        }
        ResponseMetaType.DISPLAY_SNACK_BAR -> {
            // DISPLAY_SNACK_BAR and OUT_OF_STOCK throw the same exception class. Only
            // lastApiResponseError tells the two apart.
            APICallBack.lastApiResponseError = "already_in_cart"
            throw ShowSnackBarErrorException(metaData.message ?: APICallBack.SERVER_ERROR)
        }
        ResponseMetaType.OUT_OF_STOCK -> {
            APICallBack.lastApiResponseError = "out_of_stock"
            throw ShowSnackBarErrorException(metaData.message ?: APICallBack.SERVER_ERROR)
        }
        ResponseMetaType.ALREADY_FULL_SIZE_CART_DIALOG -> {
            APICallBack.lastApiResponseError = "full_size"
            throw AlreadyFullSizeCartDialogException()
        }
        ResponseMetaType.ALREADY_SAME_FAMILY_CART_DIALOG -> {
            APICallBack.lastApiResponseError = "same_product_family"
            throw AlreadySameFamilyCartDialogException()
        }
        ResponseMetaType.FORCE_LOGOUT -> throw InvalidSmyttenUser()
        else -> Unit
    }
}

/**
 * Always throws and never returns normally.
 */
fun handleError(ex: Throwable) {
    "error: ${ex.message}".loge()
    // A refused request's body carries the server's meta, mapped as on an answered one.
    val meta = (ex as? HttpException)?.response()?.refusal(ResponseWrapper::class.java)?.metaData
    // 401 and 403 both mean an invalid session. They are checked before the generic case so they
    // are never shown as a plain snackbar.
    if (ex is HttpException && (ex.code() == 403 || ex.code() == 401)) throw InvalidSmyttenUser(meta?.message ?: ex.message())
    meta?.let { handleSmyttenErrors(it) }
    // When offline, INTERNET_ERROR is shown whatever the exception says. When online, the
    // exception message is used, or SERVER_ERROR if it has none.
    throw ShowSnackBarErrorException(if (APICallBack.hasConnection) ex.message
            ?: APICallBack.SERVER_ERROR else APICallBack.INTERNET_ERROR)
}
