/*
 * Lists brands in a RecyclerView and supplies the first-letter text shown by the fast scroller.
 * addAll diffs the incoming list against the current one and replaces the contents. It then
 * appends a copy of the last brand with id -101. The letter helpers match names by first character
 * regardless of case. They catch any exception and return "", -1, null or 0 instead. Row clicks
 * report the holder's position at click time.
 */
package com.app.smytten.ui.brand

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.BrandModel
import com.app.smytten.databinding.RowBrandListBinding
import com.l4digital.fastscroll.FastScroller
import java.util.Locale

class BrandListAdapter(private var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FastScroller.SectionIndexer {

    private var onItemClickListener: OnItemClickListener? = null
    private val mLists = ArrayList<BrandModel>()

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getSectionText(position: Int): CharSequence? {
        return try {
            // "nivea" gives "N"; a null name gives "", and an empty name throws and is caught,
            // also giving "".
            return mLists[position].name?.get(0)?.toString()?.uppercase(Locale.ENGLISH) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getSectionPosition(index: Char): Int {
        try {
            val list = mLists.filter { it.name?.lowercase()?.startsWith(index.toString().lowercase()) == true }.toList()
            // This is the index of the first brand starting with the letter. If no brand matches,
            // next() throws and -1 is returned.
            return mLists.indexOf(list.iterator().next())
        } catch (e: Exception) {
            return -1
        }
    }

    fun addAll(newList: List<BrandModel>?) {
        if (newList == null) return
        // The diff compares the current rows with newList before the contents are replaced.
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(BrandDiffCallback(mLists, newList))
        result.dispatchUpdatesTo(this)
        mLists.clear()
        mLists.addAll(newList)
        // An empty list leaves the adapter empty, with no extra row.
        if (newList.isEmpty()) return
        val item = newList[newList.size - 1]
        // For a 5-item list, the copy with id -101 becomes row 5, and the size is 6.
        mLists.add(BrandModel(-101, item.name, item.icon, item.status, item.offer_text, item.subtitle, item.brand_view))
        notifyItemInserted(mLists.size - 1)
    }

    fun getItem(position: Int): BrandModel? {
        return try {
            mLists[position]
        } catch (e: Exception) {
            null
        }
    }

    fun getBrandChar(position: Int): String? {
        return try {
            // A null name gives null, and an empty name throws in substring, which is caught and
            // also gives null.
            return mLists[position].name?.substring(0, 1)?.uppercase(Locale.ENGLISH)
        } catch (e: Exception) {
            null
        }
    }

    fun getSectionCount(char: String): Int {
        return try {
            // For [Avon, axe, Biotique] plus the Biotique copy, "a" gives 2 and "B" gives 2.
            val list = mLists.filter { it.name?.lowercase()?.startsWith(char.lowercase()) == true }.toList()
            return list.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RowBrandListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_brand_list, parent, false)
        return ViewHolderBrand(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderBrand) {

            // Bind data
            holder.mBinding.brand = mLists[position]

            // Add click
            holder.mBinding.root.setOnClickListener { val pos = holder.adapterPosition; if (pos != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(it, pos) }
        }
    }

    override fun getItemCount(): Int {
        return mLists.size
    }

    // Clear list
    fun clear() {
        // No notify call is made, so shown rows are not refreshed here.
        mLists.clear()
    }

    override fun getItemId(position: Int): Long {
        // The appended copy reports id -101.
        return mLists[position].id.toLong()
    }

    inner class ViewHolderBrand(val mBinding: RowBrandListBinding) : RecyclerView.ViewHolder(mBinding.root)
}
