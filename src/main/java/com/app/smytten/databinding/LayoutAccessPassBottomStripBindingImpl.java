/*
 * Fills a bottom strip with access-pass details taken from three inputs: a cart point count, a
 * TrialHour object and a call-to-action string. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings later copies and clears the bits under the lock, derives
 * text, colours and visibility from the current values, and writes only the views whose inputs
 * changed. The point counter and the timer are hidden when the pass type is 1 or 2.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAccessPassBottomStripBindingImpl extends LayoutAccessPassBottomStripBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 11 hold views that carry ids but receive no bound values; slots 0 to 6 are
        // the views that do get data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.smytten.R.id.bg_bfs_root, 7);
        sViewsWithIds.put(com.app.smytten.R.id.iv_trial_point, 8);
        sViewsWithIds.put(com.app.smytten.R.id.ll_points, 9);
        sViewsWithIds.put(com.app.smytten.R.id.ll_timer, 10);
        sViewsWithIds.put(com.app.smytten.R.id.v_btn_pass, 11);
    }

    public LayoutAccessPassBottomStripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutAccessPassBottomStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            );
        this.btnPass.setTag(null);
        this.cvTimer.setTag(null);
        this.tvBfsCartCount.setTag(null);
        this.tvBfsCartSubtitle.setTag(null);
        this.tvBfsTimer.setTag(null);
        this.tvBfsTitleLeft.setTag(null);
        this.tvTrialPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 is the cart count, 0x2 the access pass, 0x4 the cta and 0x8 a full refresh.
     * Bits 0x10 to 0x80 are set only inside executeBindings to record branch outcomes. Setting 0x8
     * alone makes every mask in executeBindings match (0xb, 0xa and 0xc all contain it).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Routes a variable id to its setter (3 for the cart, 2 for the access pass, 30 for the cta).
     * Any other id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAccessPassCart((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAccessPass((com.app.smytten.data.model.ResponseCart.TrialHour) variable);
        }
        else if (30 == variableId) {
            setCta((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before its bit is set, so the rebind this requests reads the new value.
     * notifyPropertyChanged informs listeners of that same property id; the other two setters
     * follow the same pattern with their own bit and id.
     */
    @Override
    public void setAccessPassCart(@Nullable java.lang.Integer AccessPassCart) {
        this.mAccessPassCart = AccessPassCart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAccessPass(@Nullable com.app.smytten.data.model.ResponseCart.TrialHour AccessPass) {
        this.mAccessPass = AccessPass;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCta(@Nullable java.lang.String Cta) {
        this.mCta = Cta;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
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
        // The flags are copied and the field is reset inside the lock, so a setter that runs
        // during this pass sets fresh bits for another rebind and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer accessPassCart = mAccessPassCart;
        java.lang.String bfsCartTotalPoints = null;
        com.app.smytten.data.model.ResponseCart.TrialHour accessPass = mAccessPass;
        java.lang.String accessPassTitle = null;
        boolean accessPassTypeEqualTo1 = false;
        java.lang.String accessPassTextColor = null;
        java.lang.String accessPassSubtitle = null;
        java.lang.Integer accessPassTotal_points = null;
        java.lang.Integer accessPassAccess_pass_points = null;
        int accessPassTypeInt = 0;
        boolean accessPassTypeEqualTo2 = false;
        boolean accessPassTypeEqualTo1Or2 = false;
        java.lang.Integer accessPassType = null;
        java.lang.String accessPassBgColor = null;
        java.lang.String cta = mCta;
        int bfsCartTotalPointsInt0 = 0;
        java.lang.String accessPassValues = null;
        int viewVisibility = 0;

        // Mask 0xb (cart, pass or full refresh) rebuilds the count text. A null cart unboxes to 0,
        // and a null pass leaves total_points null. For example, cart 5 with total 20 gives "(5/20
        // Left)", while cart 5 with no pass gives "(5/null Left)".
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    // read bfsCartTotalPointsInt0
                    bfsCartTotalPointsInt0 = androidx.databinding.ViewDataBinding.safeUnbox(accessPassCart);
                if(accessPass != null) {
                    // read accessPass.total_points
                    accessPassTotal_points = accessPass.getTotal_points();
                }


                // read "(" + bfsCartTotalPointsInt0 + "/" + accessPassTotal_points + " Left)"
                bfsCartTotalPoints = ((((("(" + bfsCartTotalPointsInt0) + "/")) + (accessPassTotal_points)) + " Left)");
            }
            // Mask 0xa (pass or full refresh) reads the remaining pass fields. With a null pass
            // every read stays null, the type unboxes to 0, and the points text becomes "+null".
            if ((dirtyFlags & 0xaL) != 0) {

                    if(accessPass != null) {
                        // read accessPass.text_color
                        accessPassTextColor = accessPass.getText_color();
                        // read accessPass.type
                        accessPassType = accessPass.getType();
                        // read accessPass.access_pass_points
                        accessPassAccess_pass_points = accessPass.getAccess_pass_points();
                        // read accessPass.bg_color
                        accessPassBgColor = accessPass.getBg_color();
                        // read accessPass.subtitle
                        accessPassSubtitle = accessPass.getSubtitle();
                        // read accessPass.title
                        accessPassTitle = accessPass.getTitle();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(accessPassType)
                    accessPassTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(accessPassType);
                    // read ("+"+accessPassAccess_pass_points)
                    accessPassValues = ("+"+accessPassAccess_pass_points);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(accessPassType)) == (1)
                    accessPassTypeEqualTo1 = (accessPassTypeInt) == (1);
                // Bit 0x80 records type 1 and bit 0x40 records any other type; only in the 0x40
                // case is type 2 tested next.
                if((dirtyFlags & 0xaL) != 0) {
                    if(accessPassTypeEqualTo1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {


            // read (androidx.databinding.ViewDataBinding.safeUnbox(accessPassType)) == (2)
            accessPassTypeEqualTo2 = (accessPassTypeInt) == (2);
        }
        // Type 1 or 2 hides the counter and the timer, and any other type shows them, including a
        // missing pass, which counts as type 0. Tracing type 2: the first test fails and sets
        // 0x40, the second test passes, and the result is GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (accessPassTypeEqualTo1) ? (true) : (accessPassTypeEqualTo2)
                accessPassTypeEqualTo1Or2 = ((accessPassTypeEqualTo1) ? (true) : (accessPassTypeEqualTo2));
            if((dirtyFlags & 0xaL) != 0) {
                if(accessPassTypeEqualTo1Or2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (accessPassTypeEqualTo1Or2) ? (View.GONE) : (View.VISIBLE)
                viewVisibility = ((accessPassTypeEqualTo1Or2) ? (View.GONE) : (View.VISIBLE));
        }
        // The button text depends only on the cta bit (0x4) or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPass, cta);
        }
        // These views are written only on a pass change or a full refresh, so a cta-only change
        // skips them. The subtitle view receives the pass title, the left title view receives the
        // pass subtitle, and a null pass sends null to each adapter.
        if ((dirtyFlags & 0xaL) != 0) {

            com.app.smytten.widget.MyBindingAdapterKt.setColor(this.btnPass, accessPassBgColor);
            this.tvBfsCartCount.setVisibility(viewVisibility);
            com.app.smytten.widget.MyBindingAdapterKt.setColor(this.tvBfsCartCount, accessPassTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBfsCartSubtitle, accessPassTitle);
            com.app.smytten.widget.MyBindingAdapterKt.setColor(this.tvBfsCartSubtitle, accessPassTextColor);
            this.tvBfsTimer.setVisibility(viewVisibility);
            com.app.smytten.widget.MyBindingAdapterKt.setColor(this.tvBfsTimer, accessPassBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBfsTitleLeft, accessPassSubtitle);
            com.app.smytten.widget.MyBindingAdapterKt.setColor(this.tvBfsTitleLeft, accessPassTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrialPoint, accessPassValues);
        }
        // Written for a change to the cart, the pass or a full refresh, after the visibility of
        // the same view has already been set above.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBfsCartCount, bfsCartTotalPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
