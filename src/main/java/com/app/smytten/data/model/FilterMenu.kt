/*
 * One filter menu, made of a type, a title and its filter list.
 */
package com.app.smytten.data.model

class FilterMenu(var type: Int?, var title: String?, var data: List<Filter>)
