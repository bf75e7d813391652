/*
 * Binds the reward home screen layout. It maps the inflated view tree into numbered slots and
 * holds two inputs: an isReward Boolean and a selected tab Integer. On a rebind, isReward sets the
 * colours and visibility of the header tab views, and tab highlights one of four icon-and-label
 * pairs. Each setter stores its value, raises a bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and writes only to the
 * views whose inputs changed. The included toolbar binding in slot 15 is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this binding.
 */
package com.app.smytten.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.R;

public class RewardHomeTabBindingImpl extends RewardHomeTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 29 binding slots. The view in slot 1 includes the reward_include_toolbar
        // layout, and that layout's binding object is placed in slot 15, which the constructor
        // passes on as the toolbar binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"reward_include_toolbar"},
            new int[] {15},
            new int[] {com.app.smytten.R.layout.reward_include_toolbar});
        // Views found by their id rather than by a binding tag go into slots 16 to 28. The lower
        // slots hold the root, the tagged views that carry expressions, and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.smytten.R.id.container, 16);
        sViewsWithIds.put(com.app.smytten.R.id.nav_host_fragment, 17);
        sViewsWithIds.put(com.app.smytten.R.id.appbar, 18);
        sViewsWithIds.put(com.app.smytten.R.id.toolbarCollapse, 19);
        sViewsWithIds.put(com.app.smytten.R.id.rv_category_list, 20);
        sViewsWithIds.put(com.app.smytten.R.id.ll_tab, 21);
        sViewsWithIds.put(com.app.smytten.R.id.cv_tab_1, 22);
        sViewsWithIds.put(com.app.smytten.R.id.cv_tab_2, 23);
        sViewsWithIds.put(com.app.smytten.R.id.cv_tab_3, 24);
        sViewsWithIds.put(com.app.smytten.R.id.cv_tab_4, 25);
        sViewsWithIds.put(com.app.smytten.R.id.ll_option2, 26);
        sViewsWithIds.put(com.app.smytten.R.id.ll_option, 27);
        sViewsWithIds.put(com.app.smytten.R.id.bnv_home, 28);
    }
    /**
     * These are views without ids in slots 2 to 9, kept as fields because executeBindings writes
     * to them. Even slots hold the four tab icons, and each odd slot holds the label that pairs
     * with the icon just before it.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills a 29-element array using the include and id tables, then
     * hands that array to the private constructor.
     */
    public RewardHomeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private RewardHomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included toolbar binding,
        // and its changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.app.smytten.databinding.RewardIncludeToolbarBinding) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Views matched through layout binding tags have those tags cleared once they are captured
        // into fields.
        this.clMain.setTag(null);
        this.ivDivider.setTag(null);
        this.llTab1.setTag(null);
        this.llTab3.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.imageview.ShapeableImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.imageview.ShapeableImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.primaryAppbar.setTag(null);
        // Ties the included toolbar binding to this one, so that rebinds requested by the toolbar
        // are run through this binding.
        setContainedBinding(this.toolbar);
        this.vTab1.setTag(null);
        this.vTab3.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both inputs. At that point
        // both are still null, which the pass reads as false and 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than OR-ed. Bit 0x8 alone makes both the 0xa and 0xc
                // tests in executeBindings pass, so every expression is recomputed.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so its own pass runs fully on the next rebind.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is raised here or the toolbar still has work. The lock is the
        // same one the setters use when they raise bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 and 110 are the variable ids for isReward and tab. A value of the wrong type fails
        // the cast with a ClassCastException. Any other id returns false and leaves both inputs
        // unchanged.
        if (76 == variableId) {
            setIsReward((java.lang.Boolean) variable);
        }
        else if (110 == variableId) {
            setTab((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsReward(@Nullable Boolean IsReward) {
        // The value is stored outside the lock; only the dirty bit is raised under it. Bit 0x2
        // makes the 0xa group in executeBindings recompute the divider rotation, the two tab text
        // colours and the two marker visibilities.
        this.mIsReward = IsReward;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setTab(@Nullable Integer Tab) {
        // Bit 0x4 makes the 0xc group in executeBindings recompute all four icon drawables and all
        // four label colours.
        this.mTab = Tab;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar observes with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.app.smytten.databinding.RewardIncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.app.smytten.databinding.RewardIncludeToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar is handled, and it raises bit 0x1. No expression here
        // tests that bit. The toolbar's own bindings still run through executeBindingsOn at the
        // end of executeBindings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter that runs after this point
        // raises a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once into locals so the whole pass uses one consistent pair, even if
        // a setter replaces them mid-pass.
        java.lang.Boolean isReward = mIsReward;
        java.lang.Integer tab = mTab;
        int isRewardIvDividerRotationRotationXInt180 = 0;
        int isRewardLlTab1TandroidColorAndroidColorReward6fVISIBLEVISIBLE = 0;
        int isRewardVTab1AndroidVisibilityVISIBLEAndroidVisibilityVISIBLE = 0;
        int isRewardVTab3AndroidVisibilityGONEAndroidVisibilityGONE = 0;
        int isRewardLlTab3TandroidColorAndroidColorRewardSelectorAndroidColorReward6fVISIBLEVISIBLE = 0;
        Drawable tabIsTabTabMboundView82ImageResourceR2drawableIcRewardTab41MboundView82ImageResourceR2drawableIcRewardTab40 = null;
        int tabIsTabTabMboundView9TandroidColorBlackTandroidColorText_color_88 = 0;
        int tabIsTabTabMboundView3TandroidColorBlackTandroidColorText_color_88 = 0;
        Drawable tabIsTabTabMboundView2ImageResourceR2drawableIcRewardTab11MboundView2ImageResourceR2drawableIcRewardTab10 = null;
        Drawable tabIsTabTabMboundView4ImageResourceR2drawableIcRewardTab21MboundView4ImageResourceR2drawableIcRewardTab20 = null;
        Drawable tabIsTabTabMboundView6ImageResourceR2drawableIcRewardTab31MboundView6ImageResourceR2drawableIcRewardTab30 = null;
        int tabIsTabTabMboundView7TandroidColorBlackTandroidColorText_color_88 = 0;
        int tabIsTabTabMboundView5TandroidColorBlackTandroidColorText_color_88 = 0;

        // 0xa means isReward (0x2) or invalidate-all (0x8), and safeUnbox turns a null isReward
        // into false. The local names do not match the chosen values, so go by the ternaries. When
        // isReward is true: llTab1 takes bg_selector and llTab3 takes text_color_6f, vTab1 is
        // VISIBLE and vTab3 is GONE, and the divider's rotation X is 0. When it is false or null,
        // each of these flips and the rotation is 180.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isReward
            boolean isRewardJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isReward);
            if((dirtyFlags & 0xaL) != 0) {
                if(isRewardJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            // read isReward ? R.color.bg_selector : R.color.text_color_6f
            isRewardLlTab1TandroidColorAndroidColorReward6fVISIBLEVISIBLE = isRewardJavaLangBooleanFalse ? getColorFromResource(llTab1, R.color.bg_selector) : getColorFromResource(llTab1, R.color.text_color_6f);
            // read isReward ? View.VISIBLE : View.GONE
            isRewardVTab1AndroidVisibilityVISIBLEAndroidVisibilityVISIBLE = isRewardJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
            // read isReward ? View.GONE : View.VISIBLE
            isRewardVTab3AndroidVisibilityGONEAndroidVisibilityGONE = isRewardJavaLangBooleanFalse ? android.view.View.GONE : android.view.View.VISIBLE;
            // read isReward ? R.color.text_color_6f : R.color.bg_selector
            isRewardLlTab3TandroidColorAndroidColorRewardSelectorAndroidColorReward6fVISIBLEVISIBLE = isRewardJavaLangBooleanFalse ? getColorFromResource(llTab3, R.color.text_color_6f) : getColorFromResource(llTab3, R.color.bg_selector);
            // read isReward ? 0 : 180
            isRewardIvDividerRotationRotationXInt180 = isRewardJavaLangBooleanFalse ? 0 : 180;
        }
        // 0xc means tab (0x4) or invalidate-all, and safeUnbox turns a null tab into 0, so null
        // highlights the first pair. For example, tab 2 gives mboundView6 ic_reward_tab_31 and
        // mboundView7 black text, while pairs 2/3, 4/5 and 8/9 get their tab_x0 icons and
        // text_color_88. A tab outside 0 to 3 highlights no pair.
        if ((dirtyFlags & 0xcL) != 0) {

                // read tab == 0
                boolean tabInt0 = androidx.databinding.ViewDataBinding.safeUnbox(tab) == 0;
                // read tab == 1
                boolean tabInt1 = androidx.databinding.ViewDataBinding.safeUnbox(tab) == 1;
                // read tab == 2
                boolean tabInt2 = androidx.databinding.ViewDataBinding.safeUnbox(tab) == 2;
                // read tab == 3
                boolean tabInt3 = androidx.databinding.ViewDataBinding.safeUnbox(tab) == 3;
            if((dirtyFlags & 0xcL) != 0) {
                if(tabInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(tabInt1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(tabInt2) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(tabInt3) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            // read (tab == 3)? @drawable/ic_reward_tab_41 : @drawable/ic_reward_tab_40
            tabIsTabTabMboundView82ImageResourceR2drawableIcRewardTab41MboundView82ImageResourceR2drawableIcRewardTab40 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), tabInt3 ? com.app.smytten.R.drawable.ic_reward_tab_41 : com.app.smytten.R.drawable.ic_reward_tab_40);
            // read (tab == 3)? @color/black:@color/text_color_88
            tabIsTabTabMboundView9TandroidColorBlackTandroidColorText_color_88 = tabInt3 ? getColorFromResource(mboundView9, R.color.black) : getColorFromResource(mboundView9, R.color.text_color_88);
            // read (tab == 0)? @color/black:@color/text_color_88
            tabIsTabTabMboundView3TandroidColorBlackTandroidColorText_color_88 = tabInt0 ? getColorFromResource(mboundView3, R.color.black) : getColorFromResource(mboundView3, R.color.text_color_88);
            // read (tab == 0)? @drawable/ic_reward_tab_11 : @drawable/ic_reward_tab_10
            tabIsTabTabMboundView2ImageResourceR2drawableIcRewardTab11MboundView2ImageResourceR2drawableIcRewardTab10 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), tabInt0 ? com.app.smytten.R.drawable.ic_reward_tab_11 : com.app.smytten.R.drawable.ic_reward_tab_10);
            // read (tab == 1)? @drawable/ic_reward_tab_21 : @drawable/ic_reward_tab_20
            tabIsTabTabMboundView4ImageResourceR2drawableIcRewardTab21MboundView4ImageResourceR2drawableIcRewardTab20 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), tabInt1 ? com.app.smytten.R.drawable.ic_reward_tab_21 : com.app.smytten.R.drawable.ic_reward_tab_20);
            // read (tab == 2)? @drawable/ic_reward_tab_31 : @drawable/ic_reward_tab_30
            tabIsTabTabMboundView6ImageResourceR2drawableIcRewardTab31MboundView6ImageResourceR2drawableIcRewardTab30 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), tabInt2 ? com.app.smytten.R.drawable.ic_reward_tab_31 : com.app.smytten.R.drawable.ic_reward_tab_30);
            // Labels 7 and 5 choose the resource id first and then resolve it. This gives the same
            // colour as the ternaries used above for labels 9 and 3.
            tabIsTabTabMboundView7TandroidColorBlackTandroidColorText_color_88 = getColorFromResource(mboundView7, tabInt2 ? R.color.black : R.color.text_color_88);
            tabIsTabTabMboundView5TandroidColorBlackTandroidColorText_color_88 = getColorFromResource(mboundView5, tabInt1 ? R.color.black : R.color.text_color_88);
        }
        // Views are written only after every value is computed. The isReward writes and the tab
        // writes are guarded separately, so a change of tab alone leaves the divider, the two tab
        // text colours and the markers untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            // setRotationX exists only from API 11, so on older platforms the divider keeps its
            // current rotation.
            if(getBuildSdkInt() >= 11) {
                this.ivDivider.setRotationX(isRewardIvDividerRotationRotationXInt180);
            }
            this.llTab1.setTextColor(isRewardLlTab1TandroidColorAndroidColorReward6fVISIBLEVISIBLE);
            this.llTab3.setTextColor(isRewardLlTab3TandroidColorAndroidColorRewardSelectorAndroidColorReward6fVISIBLEVISIBLE);
            this.vTab1.setVisibility(isRewardVTab1AndroidVisibilityVISIBLEAndroidVisibilityVISIBLE);
            this.vTab3.setVisibility(isRewardVTab3AndroidVisibilityGONEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each drawable was resolved through AppCompatResources against its own view's context
            // before being set here.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, tabIsTabTabMboundView2ImageResourceR2drawableIcRewardTab11MboundView2ImageResourceR2drawableIcRewardTab10);
            this.mboundView3.setTextColor(tabIsTabTabMboundView3TandroidColorBlackTandroidColorText_color_88);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, tabIsTabTabMboundView4ImageResourceR2drawableIcRewardTab21MboundView4ImageResourceR2drawableIcRewardTab20);
            this.mboundView5.setTextColor(tabIsTabTabMboundView5TandroidColorBlackTandroidColorText_color_88);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, tabIsTabTabMboundView6ImageResourceR2drawableIcRewardTab31MboundView6ImageResourceR2drawableIcRewardTab30);
            this.mboundView7.setTextColor(tabIsTabTabMboundView7TandroidColorBlackTandroidColorText_color_88);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, tabIsTabTabMboundView82ImageResourceR2drawableIcRewardTab41MboundView82ImageResourceR2drawableIcRewardTab40);
            this.mboundView9.setTextColor(tabIsTabTabMboundView9TandroidColorBlackTandroidColorText_color_88);
        }
        // Runs the toolbar's pass whatever bits were set, so the child's pending work is flushed
        // together with this binding's.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): isReward
        flag 2 (0x4L): tab
        flag 3 (0x8L): invalidate all
        flags 4 and up: branches taken by the isReward and tab conditionals
    flag mapping end*/
}
