/*
 * Binds the profile screen's views to two view models, a shared one that supplies trial-point,
 * wallet and referral balances and a home one that supplies the user's image, gender, name, mobile
 * and label, all read from LiveData. Each input owns one bit in mDirtyFlags. The two setters and
 * onFieldChange only set bits and request a rebind. executeBindings then takes and clears the
 * bits, recomputes just the expressions whose masks they hit, re-registers the LiveData it read
 * and writes the results to views. The constructor maps the inflated layout into slots and then
 * calls invalidateAll, whose bit 0x400 is in every mask except the guest one, so the first pass
 * fills every bound view.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.smytten.BR;
import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.HomeSharedViewModel;
import com.app.smytten.ui.home.mvvm.root.viewmodel.HomeViewModel;

/**
 * Holds no view references of its own beyond the root. The typed fields live in
 * FragmentProfileBinding and are filled from the slot array handed to its constructor.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array. Slots 9 to 54 are views found by id,
     * while slots 0 to 8 hold the nine views that the expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_profile, 9);
        sViewsWithIds.put(R.id.cv_profile_image, 10);
        sViewsWithIds.put(R.id.iv_edit_profile, 11);
        sViewsWithIds.put(R.id.v_edit_profile, 12);
        sViewsWithIds.put(R.id.v_luxe, 13);
        sViewsWithIds.put(R.id.tv_luxe_title, 14);
        sViewsWithIds.put(R.id.tv_luxe_subtitle, 15);
        sViewsWithIds.put(R.id.iv_luxe_info, 16);
        sViewsWithIds.put(R.id.view_luxe_info, 17);
        sViewsWithIds.put(R.id.iv_luxe_arrow, 18);
        sViewsWithIds.put(R.id.cv_banefits, 19);
        sViewsWithIds.put(R.id.tv_benefit, 20);
        sViewsWithIds.put(R.id.cv_trial_point, 21);
        sViewsWithIds.put(R.id.tvToolbarTitle, 22);
        sViewsWithIds.put(R.id.tvToolbarSubtitle, 23);
        sViewsWithIds.put(R.id.iv_trial_point, 24);
        sViewsWithIds.put(R.id.cv_reward_cash, 25);
        sViewsWithIds.put(R.id.tv_reward_subtitle, 26);
        sViewsWithIds.put(R.id.bg_reward_cash, 27);
        sViewsWithIds.put(R.id.cv_shop_wallet, 28);
        sViewsWithIds.put(R.id.tv_shop_wallet_subtitle, 29);
        sViewsWithIds.put(R.id.iv_shop_wallet, 30);
        sViewsWithIds.put(R.id.ll_header, 31);
        sViewsWithIds.put(R.id.ll_header_1, 32);
        sViewsWithIds.put(R.id.iv_header_1, 33);
        sViewsWithIds.put(R.id.tv_header_1, 34);
        sViewsWithIds.put(R.id.ll_header_2, 35);
        sViewsWithIds.put(R.id.iv_header_2, 36);
        sViewsWithIds.put(R.id.tv_header_2, 37);
        sViewsWithIds.put(R.id.rv_menu, 38);
        sViewsWithIds.put(R.id.ll_footer, 39);
        sViewsWithIds.put(R.id.ll_footer_1, 40);
        sViewsWithIds.put(R.id.iv_footer_1, 41);
        sViewsWithIds.put(R.id.tv_footer_1, 42);
        sViewsWithIds.put(R.id.v_footer_1, 43);
        sViewsWithIds.put(R.id.ll_footer_2, 44);
        sViewsWithIds.put(R.id.iv_footer_2, 45);
        sViewsWithIds.put(R.id.tv_footer_2, 46);
        sViewsWithIds.put(R.id.v_footer_2, 47);
        sViewsWithIds.put(R.id.ll_footer_3, 48);
        sViewsWithIds.put(R.id.iv_footer_3, 49);
        sViewsWithIds.put(R.id.tv_footer_3, 50);
        sViewsWithIds.put(R.id.iv_footer, 51);
        sViewsWithIds.put(R.id.tv_sign_out, 52);
        sViewsWithIds.put(R.id.btn_version, 53);
        sViewsWithIds.put(R.id.iv_smytten_logo, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflated views are collected into an array of 55 slots, matching the highest slot, 54,
        // plus one, before the private constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots this binding can observe, and it matches cases 0
        // to 7 in onFieldChange. Each cast relies on the view at that slot having that exact type
        // in the layout, otherwise construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            );
        // The nine expression-bound views, including the root, were located through their tags, so
        // the tags are cleared once each view is held in a field.
        this.email.setTag(null);
        this.ivProfileGender.setTag(null);
        this.ivProfileImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.tvRewardTitle.setTag(null);
        this.tvShopWalletTitle.setTag(null);
        this.tvTrialPoint.setTag(null);
        this.tvVersion.setTag(null);
        // Marks the root so the binding can later be found again from that view.
        setRootTag(root);
        // Must come last, after every field is assigned, because it schedules executeBindings,
        // which writes to those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-refresh bit. Since 0x400 sits in the outer masks, one pass recomputes every
                // expression.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the branch bits that executeBindings only sets on its local copy,
     * would mean work is still queued. The stored field is cleared at the start of each pass.
     */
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
     * Lets generic code set a layout variable by its BR id. An unknown id returns false and
     * changes nothing, while a known id with an object of the wrong type throws ClassCastException
     * from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sharedviewmodel == variableId) {
            setSharedviewmodel((HomeSharedViewModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            // The false result tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedviewmodel(@Nullable HomeSharedViewModel Sharedviewmodel) {
        // Replacing the view model does not itself re-observe its LiveData. That happens in the
        // next executeBindings, where bit 0x100 forces the three balance blocks to read from the
        // new object.
        this.mSharedviewmodel = Sharedviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells property listeners on this binding that the variable changed, before the views are
        // refreshed.
        notifyPropertyChanged(98);
        // Only schedules the rebind, so several setter calls in a row are merged into one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable HomeViewModel Viewmodel) {
        // Like the shared setter, except that bit 0x200 sends all five home view model reads, such
        // as image, gender, name and label, through recomputation.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, and
     * the two numberings must agree. For example, slot 5, registered for the wallet balance,
     * routes here to case 5, which sets 0x20, and the next pass then recomputes the wallet text
     * through mask 0x520.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharedviewmodelTrialPointBalanceLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelUserImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelUserGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelUserMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSharedviewmodelWalletBalanceLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeSharedviewmodelReferralBalanceLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewmodelUserProfileLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing, and returning false means no rebind is requested.
        return false;
    }
    /**
     * Each of these eight handlers sets the one bit that belongs to its slot. The handlers differ
     * only in the bit they set.
     */
    private boolean onChangeSharedviewmodelTrialPointBalanceLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> SharedviewmodelTrialPointBalanceLiveData, int fieldId) {
        // Only a whole-object change counts. Any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUserImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUserGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUserMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedviewmodelWalletBalanceLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> SharedviewmodelWalletBalanceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedviewmodelReferralBalanceLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> SharedviewmodelReferralBalanceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserProfileLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUserProfileLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot of the flags. Each block first reads its LiveData, then derives values
     * into locals, and only at the end writes to views. Locals left at null or 0 are never
     * written, because each write is guarded by the same mask as the block that computes its
     * value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so that a setter running mid-pass cannot give
        // different blocks different view models.
        com.app.smytten.ui.home.mvvm.HomeSharedViewModel sharedviewmodel = mSharedviewmodel;
        com.app.smytten.ui.home.mvvm.root.viewmodel.HomeViewModel viewmodel = mViewmodel;
        java.lang.String trialPointText = null;
        java.lang.String shopWalletTitleText = null;
        java.lang.String rewardTitleText = null;
        java.lang.String userImageGetValue = null;
        int ivProfileImageVisibility = 0;
        int ivProfileGenderVisibility = 0;
        android.graphics.drawable.Drawable ivProfileGenderDrawable = null;
        java.lang.String userNameGetValue = null;
        boolean userNameIsGuest = false;
        java.lang.String viewmodelUserProfileLabelGetValue = null;
        java.lang.String viewmodelUserMobileGetValue = null;

        // 0x561 is the union of the three balance masks below, so this block is skipped unless a
        // balance, the shared view model or a full refresh is pending.
        if ((dirtyFlags & 0x561L) != 0) {
            // 0x501 combines full refresh, the shared view model and slot 0. Without a view model
            // the registration is cleared and the text becomes "0", because safeUnbox turns null
            // into 0. A balance of 150 shows as "150".
            if ((dirtyFlags & 0x501L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> trialPointBalanceLiveData = null;
                if (sharedviewmodel != null) {
                    // read Sharedviewmodel.trialPointBalanceLiveData
                    trialPointBalanceLiveData = sharedviewmodel.getTrialPointBalanceLiveData();
                }
                // Ties slot 0 to this LiveData, or clears it when the value is null, so later
                // changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, trialPointBalanceLiveData);

                // read String.valueOf(Sharedviewmodel.trialPointBalanceLiveData.getValue())
                trialPointText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(
                        trialPointBalanceLiveData != null ? trialPointBalanceLiveData.getValue() : null));
            }
            // Recomputes the wallet title when slot 5 or the shared view model changes, or on full
            // refresh.
            if ((dirtyFlags & 0x520L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> walletBalanceLiveData = null;
                if (sharedviewmodel != null) {
                    // read Sharedviewmodel.walletBalanceLiveData
                    walletBalanceLiveData = sharedviewmodel.getWalletBalanceLiveData();
                }
                updateLiveDataRegistration(5, walletBalanceLiveData);

                // As with the other two balances, this value is unboxed, so a null Integer is
                // passed to the format arguments as 0.
                java.lang.Integer walletBalance = androidx.databinding.ViewDataBinding.safeUnbox(walletBalanceLiveData != null ? walletBalanceLiveData.getValue() : null);
                // read tvShopWalletTitle.getResources().getString(R.string.rs, Sharedviewmodel.walletBalanceLiveData.getValue())
                shopWalletTitleText = tvShopWalletTitle.getResources().getString(R.string.rs, walletBalance);
            }
            // Follows the same pattern for referral, through slot 6. A null or missing value shows
            // as "0".
            if ((dirtyFlags & 0x540L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> referralBalanceLiveData = null;
                if (sharedviewmodel != null) {
                    // read Sharedviewmodel.referralBalanceLiveData
                    referralBalanceLiveData = sharedviewmodel.getReferralBalanceLiveData();
                }
                updateLiveDataRegistration(6, referralBalanceLiveData);

                // read String.valueOf(Sharedviewmodel.referralBalanceLiveData.getValue())
                rewardTitleText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(
                        referralBalanceLiveData != null ? referralBalanceLiveData.getValue() : null));
            }
        }
        // 0x69e is the union of the image, gender, name-with-mobile and label masks for the home
        // view model.
        if ((dirtyFlags & 0x69eL) != 0) {
            // An image value that is null or empty hides the photo view and shows the gender icon.
            // Any other string does the reverse.
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> userImage = null;
                if (viewmodel != null) {
                    // read Viewmodel.userImage
                    userImage = viewmodel.getUserImage();
                }
                // Registering happens even when the view model is null, and in that case it clears
                // slot 1's observer.
                updateLiveDataRegistration(1, userImage);
                if (userImage != null) {
                    userImageGetValue = userImage.getValue();
                }

                // read TextUtils.isEmpty(Viewmodel.userImage.getValue())
                boolean userImageIsEmpty = android.text.TextUtils.isEmpty(userImageGetValue);
                // The branch bits are set only on the local copy. They record which visibility was
                // chosen, as listed in the flag mapping, and are never stored back to mDirtyFlags.
                if((dirtyFlags & 0x602L) != 0) {
                    if(userImageIsEmpty) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // without an image the gender icon is shown in its place
                if (userImageIsEmpty) {
                    // For example, a value of "" gives photo GONE and gender icon VISIBLE. The
                    // photo view is still handed the empty value further down.
                    ivProfileImageVisibility = android.view.View.GONE;
                    ivProfileGenderVisibility = android.view.View.VISIBLE;
                } else {
                    ivProfileImageVisibility = android.view.View.VISIBLE;
                    ivProfileGenderVisibility = android.view.View.GONE;
                }
            }
            // The match is exact and case-sensitive. Only "female" picks the female drawable,
            // while "Female", null or a missing view model all fall to the male drawable.
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> userGender = null;
                if (viewmodel != null) {
                    // read Viewmodel.userGender
                    userGender = viewmodel.getUserGender();
                }
                updateLiveDataRegistration(2, userGender);
                java.lang.String userGenderGetValue = null;
                if (userGender != null) {
                    userGenderGetValue = userGender.getValue();
                }

                // read Viewmodel.userGender.getValue().equals("female")
                boolean userGenderIsFemale = false;
                if (userGenderGetValue != null) {
                    userGenderIsFemale = userGenderGetValue.equals("female");
                }
                // As with the image, this records the chosen branch only on the local copy.
                if((dirtyFlags & 0x604L) != 0) {
                    if(userGenderIsFemale) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The drawable is loaded through AppCompatResources using the gender view's own
                // context, so theme attributes resolve as that view sees them.
                if (userGenderIsFemale) {
                    ivProfileGenderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProfileGender.getContext(), R.drawable.ic_female);
                } else {
                    ivProfileGenderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProfileGender.getContext(), R.drawable.ic_male);
                }
            }
            // 0x618 includes the mobile bit 0x10 as well as the name bit 0x8, because the shown
            // name can come from the mobile value.
            if ((dirtyFlags & 0x618L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> userName = null;
                if (viewmodel != null) {
                    // read Viewmodel.userName
                    userName = viewmodel.getUserName();
                }
                updateLiveDataRegistration(3, userName);
                if (userName != null) {
                    userNameGetValue = userName.getValue();
                }

                // read Viewmodel.userName.getValue() == "Guest User"
                userNameIsGuest = "Guest User".equals(userNameGetValue);
                // Only the guest bit 0x4000 is tested again later, and it decides whether the
                // mobile LiveData is read. A null name is not equal to "Guest User", so it takes
                // the non-guest branch.
                if((dirtyFlags & 0x618L) != 0) {
                    if(userNameIsGuest) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // The label is written into the view held as email. A null value is passed through
            // unchanged.
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> userProfileLabel = null;
                if (viewmodel != null) {
                    // read Viewmodel.userProfileLabel
                    userProfileLabel = viewmodel.getUserProfileLabel();
                }
                updateLiveDataRegistration(7, userProfileLabel);
                if (userProfileLabel != null) {
                    viewmodelUserProfileLabelGetValue = userProfileLabel.getValue();
                }
            }
        }
        // Mobile is read and its slot 4 registered only when this pass found the name equal to
        // "Guest User". For a non-guest, the mobile value stays null and is never shown.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> userMobile = null;
            if (viewmodel != null) {
                // read Viewmodel.userMobile
                userMobile = viewmodel.getUserMobile();
            }
            // Once a guest is registered here, a mobile change sets 0x10, which falls inside
            // 0x618, so the name block runs again and re-derives the guest bit before this read.
            updateLiveDataRegistration(4, userMobile);
            if (userMobile != null) {
                viewmodelUserMobileGetValue = userMobile.getValue();
            }
        }

        // a guest user is shown by mobile number instead of name
        java.lang.String nameText = null;
        // This uses the same mask as the name block, so userNameIsGuest and the mobile value are
        // fresh whenever this runs. For example, "Guest User" with a mobile value shows the
        // mobile, while "Asha" shows "Asha".
        if ((dirtyFlags & 0x618L) != 0) {
            nameText = userNameIsGuest ? viewmodelUserMobileGetValue : userNameGetValue;
        }

        // View writes follow their computing blocks' masks exactly, so a view is only touched when
        // its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewmodelUserProfileLabelGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivProfileGender, ivProfileGenderDrawable);
        }
        // Both visibilities are set together so that exactly one of the photo and the gender icon
        // is visible.
        if ((dirtyFlags & 0x602L) != 0) {
            this.ivProfileGender.setVisibility(ivProfileGenderVisibility);
            this.ivProfileImage.setVisibility(ivProfileImageVisibility);
            // The image string goes to the app's setImage helper even when it is empty or null,
            // and that helper decides what to do in that case.
            com.app.smytten.extra.ImageUtilsKt.setImage(this.ivProfileImage, userImageGetValue);
        }
        // Name, reward and wallet views are written only when their own masks fire. A change to
        // one balance therefore leaves the other balance texts alone.
        if ((dirtyFlags & 0x618L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardTitle, rewardTitleText);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopWalletTitle, shopWalletTitleText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrialPoint, trialPointText);
        }
        // Fixed text that depends on no variable, so it is written only on a full refresh, meaning
        // the first pass or any later invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, "Version 10.0.26");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedviewmodel.trialPointBalanceLiveData
        flag 1 (0x2L): viewmodel.userImage
        flag 2 (0x4L): viewmodel.userGender
        flag 3 (0x8L): viewmodel.userName
        flag 4 (0x10L): viewmodel.userMobile
        flag 5 (0x20L): sharedviewmodel.walletBalanceLiveData
        flag 6 (0x40L): sharedviewmodel.referralBalanceLiveData
        flag 7 (0x80L): viewmodel.userProfileLabel
        flag 8 (0x100L): sharedviewmodel
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): null
        flag 11 (0x800L): !TextUtils.isEmpty(viewmodel.userImage.getValue()), ivProfileImage visible
        flag 12 (0x1000L): TextUtils.isEmpty(viewmodel.userImage.getValue()), ivProfileImage gone
        flag 13 (0x2000L): viewmodel.userName.getValue() != "Guest User"
        flag 14 (0x4000L): viewmodel.userName.getValue() == "Guest User"
        flag 15 (0x8000L): !TextUtils.isEmpty(viewmodel.userImage.getValue()), ivProfileGender gone
        flag 16 (0x10000L): TextUtils.isEmpty(viewmodel.userImage.getValue()), ivProfileGender visible
        flag 17 (0x20000L): !viewmodel.userGender.getValue().equals("female")
        flag 18 (0x40000L): viewmodel.userGender.getValue().equals("female")
    flag mapping end*/
}
