/*
 * Groups two nested classes, Filter and Sort, neither declaring any members.
 */
package com.app.smytten.data.model

class ResponseShopFilter {

    class Filter

    class Sort
}
