/*
 * Concrete dialog binding that fills five untagged views from a BlackFridayPopUpDetail.Content.
 * setData stores the model and sets dirty bit 0x1, while invalidateAll sets bit 0x2. Either call
 * schedules a rebind. executeBindings takes and clears the flags under the lock, reads the model
 * and writes the image and the four texts whenever either bit was set. The four id-tagged views
 * are only handed to the parent constructor and are never written here.
 */
package com.app.smytten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.BR;
import com.app.smytten.R;

public class LayoutBlackHourDialogBindingImpl extends LayoutBlackHourDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 6 to 9, while the root and the five bound views take slots 0
        // to 5, which is why mapBindings gets 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_btn, 6);
        sViewsWithIds.put(R.id.iv_animation, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_try_now, 9);
    }
    // views
    /** The gift's image, brand, name, size and MRP: bound views without an id. */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * All bits start set, so the binding counts as dirty before invalidateAll narrows the flags to
     * 0x2 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBlackHourDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBlackHourDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // mapBindings located the root and the bound views by their binding tags; once they are
        // mapped, those tags are cleared.
        this.clRoot.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and that alone passes the 0x3 check in executeBindings, so
                // every bound view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at this cast.
        if (BR.data == variableId) {
            setData((com.app.smytten.data.model.BlackFridayPopUpDetail.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.app.smytten.data.model.BlackFridayPopUpDetail.Content Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; it is ORed in, so a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property are told first; requestRebind then schedules
        // executeBindings rather than running it inside this call.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setData that races with this
        // pass sets a fresh bit and is picked up by the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.BlackFridayPopUpDetail.Content data = mData;
        java.lang.String dataProductImage = null;
        java.lang.String dataBrandName = null;
        java.lang.String dataProductName = null;
        java.lang.String dataSize = null;
        java.lang.Integer dataMrp = null;
        java.lang.String mrpText = null;

        // The title and the button are written by the dialog (they change with the cart); the
        // product part comes from the popup.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value stays null, so setImage receives null and all four
                // texts are set to null.
                if (data != null) {
                    // read data.productImage
                    dataProductImage = data.getProductImage();
                    // read data.brandName
                    dataBrandName = data.getBrandName();
                    // read data.productName
                    dataProductName = data.getProductName();
                    // read data.size
                    dataSize = data.getSize();
                    // read data.mrp
                    dataMrp = data.getMrp();
                }
                // read data.mrp == null ? null : @string/rs
                mrpText = ((dataMrp == null) ? (null) : (mboundView5.getResources().getString(R.string.rs, dataMrp)));
        }
        // The same mask gates the view writes; for example, after setData the flags are 0x3, so
        // the values above are derived and all five views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is handed to ImageUtilsKt.setImage with the product image string
            // exactly as read.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.mboundView1, dataProductImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mrpText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
