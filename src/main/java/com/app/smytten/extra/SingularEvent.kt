/*
 * Reports app events and revenue to the Singular SDK. trackEvent builds a JSONObject from a flat
 * vararg list of alternating keys and values. The orderConfirmed variants either report INR
 * revenue tagged with the order's transaction id, or relay a server-supplied event name and
 * parameters. Each method catches its own exceptions and prints them, so a tracking failure never
 * propagates to the caller.
 */
package com.app.smytten.extra

import com.app.smytten.data.model.EventParams
import com.app.smytten.data.model.ResponseOrderConfirm
import com.singular.sdk.Singular
import org.json.JSONObject

class SingularEvent {
    companion object {

        fun trackEvent(event: String?, vararg params: String?) {
            try {
                val args = JSONObject()
                try {
                    var i = 0
                    while (i < params.size) {
                        // Pairs are read two at a time, and a trailing unpaired key is dropped:
                        // ("a","1","b") gives {"a":"1"}.
                        if ((i + 1) < params.size) {
                            // A null key becomes "", and a repeated key overwrites the earlier
                            // value.
                            args.put(params[i].orEmpty(), params[i + 1])
                        }
                        i += 2
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The event is sent even if pair building failed partway, with whatever pairs were
                // added before the failure.
                Singular.eventJSON(event, args)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun orderConfirmed(orderDetail: ResponseOrderConfirm.OrderDetail?, isDiscover: Boolean, isFirstOrder: Boolean? = null) {
            try {
                val map = HashMap<String, Any>()
                map["transaction_id"] = orderDetail?.id.orEmpty()
                val eventName = if (isDiscover) "discover_revenue" else "shop_revenue"
                // A null order or total reports revenue 0 with an empty transaction_id.
                Singular.customRevenue(eventName, "INR", orderDetail?.total ?: 0, map)
                // first_revenue is sent in addition, reusing the same map, only for discover
                // orders where isFirstOrder is exactly true; null or false skip it.
                if(isFirstOrder == true && isDiscover)
                {
                    Singular.customRevenue("first_revenue", "INR", orderDetail?.total ?: 0, map)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun maleOrderConfirmed(orderDetail: ResponseOrderConfirm.OrderDetail?, isDiscover: Boolean) {
            try {
                val map = HashMap<String, Any>()
                map["transaction_id"] = orderDetail?.id.orEmpty()
                val eventName = if (isDiscover) "male_trial_revenue" else "male_shop_revenue"
                // Unlike orderConfirmed, this variant never sends a first-order event.
                Singular.customRevenue(eventName, "INR", orderDetail?.total ?: 0, map)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun orderConfirmed(eventParams: EventParams?) {
            try {
                val args = JSONObject()
                eventParams?.params?.forEach {
                    // A null value is stored as "" so the key stays in the payload.
                    args.put(it.key.orEmpty(), it.value ?: "")
                }
                // A null eventParams sends an empty object with a null event name.
                Singular.eventJSON(eventParams?.name, args)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
