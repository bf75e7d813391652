/*
 * Checks how network failures become the app's typed exceptions. A ResponseMeta's type picks the
 * exception class and sets the tag in APICallBack.lastApiResponseError. HTTP and IO failures are
 * mapped through handleError. An APICallBack reports a Retrofit call's success or HTTP error to
 * its listener under the identifier it was built with. APICallBack.hasConnection is shared across
 * tests, so it is put back after each one.
 */
package com.app.smytten.data.network

import com.app.smytten.data.network.smyttenexceptions.AddToCartNoPointException
import com.app.smytten.data.network.smyttenexceptions.InvalidSmyttenUser
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.network.wrappers.ResponseMeta
import com.app.smytten.data.network.wrappers.ResponseMetaType
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.mock.Calls

@RunWith(RobolectricTestRunner::class)
class ErrorMappingTest {

    /**
     * Runs after every test, so transportErrors, which turns the connection flag off, does not
     * leave later tests offline.
     */
    @After
    fun reset() {
        APICallBack.hasConnection = true
    }

    /**
     * Returns what block threw, cast to E. A throw of another type fails on the assertTrue, and a
     * block that returns normally fails with "nothing thrown". The closing throw gives the
     * function an ending on the path after fail.
     */
    private inline fun <reified E : Throwable> thrownBy(block: () -> Unit): E {
        try {
            block()
        } catch (e: Throwable) {
            assertTrue("got $e", e is E)
            return e as E
        }
        fail("nothing thrown")
        throw AssertionError()
    }

    @Test
    fun serverMetaTypeBecomesTypedExceptionAndTag() {
        // NO_TRIAL_POINTS must become AddToCartNoPointException carrying the meta's own text, with
        // the tag "no_points".
        val points = thrownBy<AddToCartNoPointException> {
            ResponseMeta(ResponseMetaType.NO_TRIAL_POINTS, "Not enough points").handleSmyttenErrors()
        }
        assertEquals("Not enough points", points.message)
        assertEquals("no_points", APICallBack.lastApiResponseError)

        // Snack bar and out-of-stock share the exception class; only the tag tells them apart.
        val stock = thrownBy<ShowSnackBarErrorException> { handleSmyttenErrors(ResponseMeta(ResponseMetaType.OUT_OF_STOCK, null)) }
        // The meta's message is null, so the text to show falls back to APICallBack.SERVER_ERROR.
        assertEquals(APICallBack.SERVER_ERROR, stock.messageToShow)
        assertEquals("out_of_stock", APICallBack.lastApiResponseError)

        // A plain answer returns and clears the tag of the earlier error.
        handleSmyttenErrors(ResponseMeta(ResponseMetaType.DATA, null))
        assertEquals("", APICallBack.lastApiResponseError)
    }

    @Test
    fun transportErrors() {
        // An HTTP 401 must map to InvalidSmyttenUser rather than to a snackbar error.
        val unauthorised = HttpException(Response.error<Any>(401, "".toResponseBody()))
        thrownBy<InvalidSmyttenUser> { unauthorised.handleError() }

        // With the flag off, an IOException shows APICallBack.INTERNET_ERROR instead of its own
        // text "timeout".
        APICallBack.hasConnection = false
        val offline = thrownBy<ShowSnackBarErrorException> { handleError(IOException("timeout")) }
        assertEquals(APICallBack.INTERNET_ERROR, offline.messageToShow)
    }

    @Test
    fun callbackReportsHttpErrorsUnderItsIdentifier() {
        val seen = mutableListOf<String>()
        val listener = object : OnApiResponseListener<String> {
            override fun onResponseComplete(response: String?, identifier: Int) {
                seen += "ok $response $identifier"
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                seen += "error $code $identifier"
            }
        }
        // Retrofit's mock Calls run the callback inside enqueue, so seen is filled in order with
        // no waiting. The 500 reaches onResponseError with code 500 and identifier 8.
        Calls.response("body").enqueue(APICallBack(listener, 7))
        Calls.response(Response.error<String>(500, "".toResponseBody())).enqueue(APICallBack(listener, 8))
        assertEquals(listOf("ok body 7", "error 500 8"), seen)
    }
}
