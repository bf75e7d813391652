/*
 * Shows a bottom sheet that lists the subcategories of a category, with a title, a close button
 * and one tappable row per item. Callers build it through getInstance, which fills
 * subCategoryList, title and onItemClickListener. onCreate reads those fields when it builds the
 * view, so they must be set before the dialog is first shown. Tapping a row dismisses the sheet
 * and then passes the tapped view and item to the listener.
 */
package com.app.smytten.ui.category

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.data.model.ResponseCategoryList.CategoryList
import com.app.smytten.databinding.DialogSubCategoryBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.adapters.BaseAdapter
import com.app.smytten.util.GlideApp
import com.app.smytten.util.GlideRequest
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein

class SubCategoryBottomDialog(context: Context) : BottomSheetDialog(context), KodeinAware {

    override val kodein by kodein()

    private var mBinding: DialogSubCategoryBinding? = null
    private var adapter: BaseAdapter<CategoryList>? = null
    var subCategoryList: ArrayList<CategoryList> = arrayListOf()
    var title = ""
    var onItemClickListener: OnAnyClickListener? = null

    init {
        val binding = DialogSubCategoryBinding.inflate(LayoutInflater.from(context))
        mBinding = binding
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        // The sheet can't be dragged or swiped away, so it closes through the close button, a row
        // tap or a touch outside.
        behavior.isHideable = false
        behavior.isDraggable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is pushed into the layout's data-binding variable once, when the dialog is
        // created.
        mBinding?.name = title

        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }

        // The adapter wraps the list held at creation time, so reassigning subCategoryList
        // afterwards does not change the rows shown.
        adapter = BaseAdapter(R.layout.item_sub_category_list, subCategoryList) { holder, item ->
            with(holder.itemView) {
                // The divider is hidden under the last row only
                findViewById<View>(R.id.view_divider)!!.visibility =
                    if (holder.bindingAdapterPosition == subCategoryList.size - 1) View.INVISIBLE else View.VISIBLE
                findViewById<ImageView>(R.id.iv_circle_view).loadImage(item.image)
                val glideRequest: GlideRequest<Drawable> = GlideApp.with(context).load(item.image)
                // Rows whose subcategory_id is null get a circle-cropped image; all other rows
                // load the same image uncropped.
                if (item.subcategory_id == null) {
                    glideRequest.circleCrop().into(findViewById<ImageView>(R.id.iv_circle_view)!!)
                } else {
                    glideRequest.into(findViewById<ImageView>(R.id.iv_circle_view)!!)
                }
                findViewById<TextView>(R.id.tv_circle_view2)!!.text = item.name
                findViewById<ConstraintLayout>(R.id.cl_grid_root)!!.setOnClickListener {
                    // The sheet is dismissed before the listener runs, so the listener acts with
                    // the sheet already closing.
                    dismiss()
                    onItemClickListener?.onAnyClick(it, item)
                }
            }
        }
        mBinding?.run {
            rvSubCategoryList.adapter = adapter
        }
    }

    companion object {

        fun getInstance(
            context: Context,
            list: ArrayList<CategoryList>?,
            name: String,
            onItemClickListener: OnAnyClickListener
        ): SubCategoryBottomDialog {
            val bottomDialog = SubCategoryBottomDialog(context)
            // With a null list, none of the three fields is set, so name and the listener are
            // dropped and the sheet shows an empty list under a blank title.
            list?.run {
                bottomDialog.subCategoryList = this
                bottomDialog.title = name
                bottomDialog.onItemClickListener = onItemClickListener
            }
            return bottomDialog
        }
    }
}
