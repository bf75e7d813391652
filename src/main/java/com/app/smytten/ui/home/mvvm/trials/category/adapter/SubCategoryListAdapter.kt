/*
 * Shows a row of single-choice chips, one per IdNameModel, and tracks the chosen row by position.
 * Each row holds two chips with the same text and checked state, and the redeem flag decides which
 * of the two is visible. A click on either chip runs one handler: it stores the position, tells
 * onItemClickListener, and rebinds every row so only the chosen chip looks checked. setData
 * replaces the list and preselects the first row, and getSelectedItem reads the row at that
 * position.
 */
package com.app.smytten.ui.home.mvvm.trials.category.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.R
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.ResponseTrial
import com.app.smytten.databinding.ItemSubcategoryChipBinding
import com.app.smytten.widget.setFontface

/**
 * When redeem is true only the cpRedeem chip is visible; when false only cpSubcategory is visible.
 */
class SubCategoryListAdapter(private var redeem: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mLists: ArrayList<ResponseTrial.IdNameModel> = ArrayList()
    /**
     * This is an adapter position, not the model's id. It starts at -1, so getSelectedItem must
     * not be called before setData.
     */
    private var selectedId = -1
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.item_subcategory_chip, viewGroup,
                false) as ItemSubcategoryChipBinding
        return ViewHolderSubCategory(binding)
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val ld = mLists[i]
        if (viewHolder is ViewHolderSubCategory) {
            viewHolder.mBinding.cpRedeem.visibility = if (redeem) View.VISIBLE else View.GONE
            // Both chips get the same checked state and text, so the row looks the same whichever
            // chip the redeem flag shows.
            viewHolder.mBinding.cpRedeem.isChecked = selectedId == i

            viewHolder.mBinding.cpRedeem.text = ld.name
            viewHolder.mBinding.cpSubcategory.visibility = if (redeem) View.GONE else View.VISIBLE
            viewHolder.mBinding.cpSubcategory.isChecked = selectedId == i
            viewHolder.mBinding.cpSubcategory.text = ld.name

            // The redeem chip forwards its click to the hidden subcategory chip, so one handler
            // does the selection in both modes.
            viewHolder.mBinding.cpRedeem.setOnClickListener { viewHolder.mBinding.cpSubcategory.performClick() }

            // The handler keeps the position i from bind time, which stays correct because each
            // click rebinds every row with the whole data set.
            viewHolder.mBinding.cpSubcategory.setOnClickListener { v ->
                selectedId = i
                onItemClickListener?.onItemClick(v, i)
                // Rebinding all rows unchecks the chip that was selected before and restyles the
                // new one.
                notifyDataSetChanged()
            }
            viewHolder.mBinding.cpSubcategory.setFontface(selectedId == i,
                R.font.inter_bold,
                R.font.inter_regular)
            // Both font arguments are the same, so the redeem chip's font does not change with
            // selection.
            viewHolder.mBinding.cpRedeem.setFontface(selectedId == i,
                R.font.inter_semibold,
                R.font.inter_semibold)

            // On the redeem chip, selection is shown by stroke and background color, not only by
            // the checked state.
            viewHolder.mBinding.cpRedeem.chipStrokeColor = if (selectedId == i) {
                ColorStateList.valueOf(Color.parseColor("#489cff"))
            } else {
                ColorStateList.valueOf(Color.parseColor("#EEEEEE"))
            }
            viewHolder.mBinding.cpRedeem.chipBackgroundColor = if (selectedId == i) {
                ColorStateList.valueOf(Color.parseColor("#489cff"))
            } else {
                ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
            }

        }
    }

    fun setData(list: List<ResponseTrial.IdNameModel>) {
        mLists.clear()
        // Selection is reset to the first row on every new list, so after setData([a, b])
        // getSelectedItem returns a until the user clicks another chip.
        selectedId = 0
        mLists.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mLists.size
    }

    /**
     * With an empty list, or before setData, mLists[selectedId] throws IndexOutOfBoundsException.
     */
    fun getSelectedItem(): ResponseTrial.IdNameModel {
        return mLists[selectedId]
    }

    inner class ViewHolderSubCategory(val mBinding: ItemSubcategoryChipBinding) :
        RecyclerView.ViewHolder(mBinding.root)
}
