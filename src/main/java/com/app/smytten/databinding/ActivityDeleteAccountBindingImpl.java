/*
 * Binds the delete-account screen to one DeleteAccountModel.Content value. setData stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings then reads the message and email,
 * writing the message to tvCardTitle and a mail line built around the email to btnMailUs. Bit 0x2
 * marks a full refresh, so both bits are tested together as 0x3. Only btnMailUs, tvCardTitle and
 * the root carry bindings; all other views are found by id.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.BR;
import com.app.smytten.R;

public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 23 are found by id; slots 0 to 2 hold the root, btnMailUs and tvCardTitle.
        sViewsWithIds.put(R.id.rl_toolbar, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.ns_scroll, 5);
        sViewsWithIds.put(R.id.cv_data, 6);
        sViewsWithIds.put(R.id.cl_container, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_subtitle, 9);
        sViewsWithIds.put(R.id.rv_radio, 10);
        sViewsWithIds.put(R.id.cv_et, 11);
        sViewsWithIds.put(R.id.et_sug, 12);
        sViewsWithIds.put(R.id.tv_sug_count, 13);
        sViewsWithIds.put(R.id.cv_mail, 14);
        sViewsWithIds.put(R.id.cl_mail, 15);
        sViewsWithIds.put(R.id.tv_mail_title, 16);
        sViewsWithIds.put(R.id.cv_notice, 17);
        sViewsWithIds.put(R.id.cl_notice, 18);
        sViewsWithIds.put(R.id.iv_radio, 19);
        sViewsWithIds.put(R.id.cv_footer, 20);
        sViewsWithIds.put(R.id.btn_cta_no, 21);
        sViewsWithIds.put(R.id.btn_cta_yes, 22);
        sViewsWithIds.put(R.id.progress, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout0;

    public ActivityDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, one past the highest slot 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, and each cast must match the view at
        // that slot or inflation fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the three views that carry bindings.
        this.btnMailUs.setTag(null);
        this.coordinatorLayout0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout0.setTag(null);
        this.tvCardTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 tests in executeBindings include it, so
                // every bound view is recomputed.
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

    /**
     * Only BR.data is accepted; any other id returns false and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.app.smytten.data.model.DeleteAccountModel.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.app.smytten.data.model.DeleteAccountModel.Content Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets only the data bit. executeBindings then reads message and email again and
            // rewrites both bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.smytten.data.model.DeleteAccountModel.Content data = mData;
        java.lang.String dataEmail1 = null;
        java.lang.String dataEmailMail2 = null;
        java.lang.String dataMessage = null;
        java.lang.String dataEmailMailDataEmailMail3 = null;
        java.lang.String dataEmail = null;

        // With data null, the getters are skipped and dataMessage and dataEmail stay null. With
        // email "x", the final string is "Mail us at : <b> x </b>".
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.message
                    dataMessage = data.getMessage();
                    // read data.email
                    dataEmail = data.getEmail();
                }


                // read data.email
                dataEmail1 = dataEmail;


                // read "Mail us at : <b> "
                dataEmailMail2 = ("Mail us at : <b> ") + (dataEmail1);


                // read ("Mail us at : <b> ") + (data.email)
                dataEmailMailDataEmailMail3 = (dataEmailMail2) + (" </b>");
        }
        // setHtmlText receives the built string with its b tags, while tvCardTitle gets the
        // message as plain text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.smytten.widget.MyBindingAdapterKt.setHtmlText(this.btnMailUs, dataEmailMailDataEmailMail3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTitle, dataMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
