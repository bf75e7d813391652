package com.app.smytten.ui.dialog_fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.smytten.data.model.FilterMenu
import com.app.smytten.data.model.FilterSortMenu
import com.app.smytten.data.model.FilterSortMenuSub
import java.util.Locale

/**
 * State of [FilterListDialogFragment]: the menus on the left (the sort menu first, then one per
 * filter group), the options of the chosen menu, and the picks. Picks are kept as the callers'
 * maps expect: key = the group title in lower case ("brand"), or "sub" + it ("subbrand") for
 * options nested under another option; value = the picked option ids. Nested options carry a
 * negative position, which is how their row tells them from top options.
 */
class FilterListViewModel : ViewModel() {
    val menus = MutableLiveData<List<FilterSortMenu>>(emptyList())
    val options = MutableLiveData<List<FilterSortMenuSub>>(emptyList())

    private var filters: List<FilterMenu> = emptyList()
    private var sortMenu: FilterSortMenu? = null
    private var current = ""
    private val expanded = HashSet<String>()
    val picks = HashMap<String, ArrayList<String>>()
    var sortId = 0
        private set

    /** [selected] (or else [defaults]) are the picks the dialog opens with. */
    fun init(
        all: List<FilterMenu>?, defaults: Map<String, ArrayList<String>>?,
        selected: Map<String, ArrayList<String>>?, sort: FilterSortMenu?
    ) {
        filters = all.orEmpty()
        sortMenu = sort
        picks.clear()
        (selected ?: defaults)?.forEach { (k, v) -> picks[k] = ArrayList(v) }
        sortId = sort?.sub?.firstOrNull { it.isSelected }?.id?.toIntOrNull() ?: 0
        current = sort?.name ?: filters.firstOrNull()?.title.orEmpty()
        publish()
    }

    /** The picks as the caller gets them: each default key present, empty when nothing is picked. */
    fun reset() {
        picks.keys.forEach { picks[it] = ArrayList() }
        publish()
    }

    fun setFilterSortListSelection(name: String) {
        current = name
        publish()
    }

    /** Picks or unpicks an option; a sort option replaces the sort. [multi]: a nested option. */
    fun setInnerListSelection(item: FilterSortMenuSub, multi: Boolean = false) {
        if (item.color == "sorting") {
            sortId = item.id.toIntOrNull() ?: sortId
        } else {
            val title = filters.getOrNull(item.menuId)?.title.orEmpty().lowercase(Locale.getDefault())
            val list = picks.getOrPut(if (multi) "sub$title" else title) { ArrayList() }
            if (!list.remove(item.id)) list.add(item.id)
        }
        publish()
    }

    fun setInnerListExpand(id: String) {
        if (!expanded.remove(id)) expanded.add(id)
        publish()
    }

    private fun publish() {
        val sortSubs = sortMenu?.sub.orEmpty().map {
            FilterSortMenuSub(it.menuId, it.position, it.id, it.color, it.name, it.id == sortId.toString(), it.sub)
        }
        val groups = filters.mapIndexed { index, menu ->
            val key = menu.title.orEmpty().lowercase(Locale.getDefault())
            val subs = menu.data.mapIndexed { pos, f ->
                FilterSortMenuSub(index, pos, f.id.orEmpty(), f.colorCode.orEmpty(), f.name.orEmpty(),
                    picks[key]?.contains(f.id) == true, f.sub.orEmpty().mapIndexed { p, s ->
                        FilterSortMenuSub(index, -1 - p, s.id.orEmpty(), s.colorCode.orEmpty(), s.name.orEmpty(),
                            picks["sub$key"]?.contains(s.id) == true)
                    })
            }
            FilterSortMenu(index, menu.title.orEmpty(), menu.title == current,
                (picks[key]?.size ?: 0) + (picks["sub$key"]?.size ?: 0), subs)
        }
        val sort = sortMenu?.let { FilterSortMenu(it.id, it.name, it.name == current, 0, sortSubs) }
        val all = listOfNotNull(sort) + groups
        menus.value = all
        options.value = all.firstOrNull { it.name == current }?.sub.orEmpty().flatMap {
            listOf(it) + if (it.id in expanded) it.sub else emptyList()
        }
    }
}
