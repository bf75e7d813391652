/*
 * Turns one ReferInviteContact into the state of an invite row: the name text, a status line on
 * tvNumber with its color, the drawables and visibility of the two share icons, and whether
 * btnInvited shows. setContact and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits under lock and derives every view value from two
 * unboxed flags, is_invited and is_existed. Branch bits added to the local copy gate two lazy
 * reads: the negated existed flag is computed only when the contact is invited, and contact.offer
 * is read only when the contact is not existed. A null contact, or null flags, behave as not
 * invited and not existed.
 */
package com.app.smytten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;

public class RowContactInviteBindingImpl extends RowContactInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views with no bound values are found by id into slots 6 to 8, after the bound
        // slots 0 to 5.
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.tv_name_init, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowContactInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowContactInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        this.btnInvited.setTag(null);
        this.clRoot.setTag(null);
        this.ivSms.setTag(null);
        this.ivWhatsapp.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the id this class treats as the contact. Any other id returns false and changes
        // nothing.
        if (25 == variableId) {
            setContact((com.app.smytten.data.model.entities.ReferInviteContact) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContact(@Nullable com.app.smytten.data.model.entities.ReferInviteContact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so a contact set during a
            // pass leads to another pass instead of being dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String contactOffer = null;
        int contactIsExistedTvNumberAndroidColorGoldenYellowTvNumberAndroidColorTextColor88 = 0;
        android.graphics.drawable.Drawable contactIsExistedDrawableIvSmsContextInviteShareInviteShareDisable = null;
        android.graphics.drawable.Drawable contactIsExistedDrawableIvWhatsappContextIcInviteViaWhatsappDisableIcInviteViaWhatsapp = null;
        int contactIsFalseViewINVISIBLEViewVISIBLE = 0;
        int contactIsInvitedAndNotExistedViewVISIBLEViewGONE = 0;
        boolean contactIsInvitedAndNotExisted = false;
        boolean contactIsNotExisted = false;
        boolean contactIsNotInvited = false;
        java.lang.String contactIsExistedAlreadyOnAppContactOffer = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContactName = null;
        java.lang.Boolean contactIs_invited = null;
        java.lang.Boolean contactIs_existed1 = null;
        com.app.smytten.data.model.entities.ReferInviteContact contact = mContact;
        boolean androidxDatabindingViewDataBindingSafeUnboxContactIs_invited = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxContactIs_existed = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null contact leaves the name and both Boolean flags null. safeUnbox then turns
                // each null flag into false.
                if (contact != null) {
                    // read contact.name
                    androidxDatabindingViewDataBindingSafeUnboxContactName = contact.getName();
                    // read contact.is_invited
                    contactIs_invited = contact.is_invited();
                    // read contact.is_existed
                    contactIs_existed1 = contact.is_existed();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(contact.is_invited)
                androidxDatabindingViewDataBindingSafeUnboxContactIs_invited = androidx.databinding.ViewDataBinding.safeUnbox(contactIs_invited);
                // read androidx.databinding.ViewDataBinding.safeUnbox(contact.is_existed)
                androidxDatabindingViewDataBindingSafeUnboxContactIs_existed = androidx.databinding.ViewDataBinding.safeUnbox(contactIs_existed1);
            // These branch bits live only in the local copy and are never written back to
            // mDirtyFlags. Bit 0x8, set for an invited contact, is tested below to decide whether
            // the negated existed flag is needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxContactIs_invited) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Of the bits set here, 0x100 is set only when the contact is not existed, and it
                // later gates the read of contact.offer.
                if(androidxDatabindingViewDataBindingSafeUnboxContactIs_existed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(contact.is_invited)
                contactIsNotInvited = !(androidxDatabindingViewDataBindingSafeUnboxContactIs_invited);
                // read androidx.databinding.ViewDataBinding.safeUnbox(contact.is_existed) ? @drawable/ic_invite_via_whatsapp_disable : @drawable/ic_invite_via_whatsapp
                contactIsExistedDrawableIvWhatsappContextIcInviteViaWhatsappDisableIcInviteViaWhatsapp = androidx.databinding.ViewDataBinding.safeUnbox(contactIs_existed1) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWhatsapp.getContext(), R.drawable.ic_invite_via_whatsapp_disable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWhatsapp.getContext(), R.drawable.ic_invite_via_whatsapp);


                // read androidx.databinding.ViewDataBinding.safeUnbox(contact.is_existed) ? @color/text_color_88 : @color/golden_yellow
                contactIsExistedTvNumberAndroidColorGoldenYellowTvNumberAndroidColorTextColor88 = ((androidx.databinding.ViewDataBinding.safeUnbox(contactIs_existed1)) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvNumber, R.color.text_color_88)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvNumber, R.color.golden_yellow)));


                // read androidx.databinding.ViewDataBinding.safeUnbox(contact.is_existed) ? @drawable/invite_share_disable : @drawable/invite_share
                contactIsExistedDrawableIvSmsContextInviteShareInviteShareDisable = androidx.databinding.ViewDataBinding.safeUnbox(contactIs_existed1) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSms.getContext(), R.drawable.invite_share_disable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSms.getContext(), R.drawable.invite_share);


            if((dirtyFlags & 0x3L) != 0) {
                if(contactIsNotInvited) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(contact.is_invited) ? View.VISIBLE : View.INVISIBLE
                contactIsFalseViewINVISIBLEViewVISIBLE = ((contactIsNotInvited) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // This is computed only for an invited contact. Otherwise contactIsNotExisted stays false,
        // and the conditional below reads it only on the invited branch.
        if ((dirtyFlags & 0x8L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(contact.is_existed)
                contactIsNotExisted = !androidxDatabindingViewDataBindingSafeUnboxContactIs_existed;
        }
        // The offer string is read only for a contact that is not existed, because an existed
        // contact gets fixed text instead.
        if ((dirtyFlags & 0x100L) != 0) {

                if (contact != null) {
                    // read contact.offer
                    contactOffer = contact.getOffer();
                }
        }

        // Example: invited true with existed false sets 0x8, so contactIsNotExisted becomes true,
        // btnInvited is VISIBLE and the status line shows the offer. Invited true with existed
        // true gives GONE and the fixed text. A null contact gives GONE and a null status.
        if ((dirtyFlags & 0x3L) != 0) {

                // the invited button shows only for invited contacts not yet on the app
                contactIsInvitedAndNotExisted = ((androidxDatabindingViewDataBindingSafeUnboxContactIs_invited) ? (contactIsNotExisted) : (false));
                // read androidx.databinding.ViewDataBinding.safeUnbox(contact.is_existed) ? fixed text : contact.offer
                contactIsExistedAlreadyOnAppContactOffer = ((androidxDatabindingViewDataBindingSafeUnboxContactIs_existed) ? ("Already on Trovia") : (contactOffer));
            if((dirtyFlags & 0x3L) != 0) {
                if(contactIsInvitedAndNotExisted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                contactIsInvitedAndNotExistedViewVISIBLEViewGONE = ((contactIsInvitedAndNotExisted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnInvited.setVisibility(contactIsInvitedAndNotExistedViewVISIBLEViewGONE);
            // An existed contact gets the disabled icon drawables and text_color_88 on tvNumber.
            // Any other contact gets the active drawables and golden_yellow.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSms, contactIsExistedDrawableIvSmsContextInviteShareInviteShareDisable);
            // Both share icons are VISIBLE only for a contact that is not invited. Otherwise they
            // become INVISIBLE rather than GONE, so they still take up their space in the row.
            this.ivSms.setVisibility(contactIsFalseViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWhatsapp, contactIsExistedDrawableIvWhatsappContextIcInviteViaWhatsappDisableIcInviteViaWhatsapp);
            this.ivWhatsapp.setVisibility(contactIsFalseViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidxDatabindingViewDataBindingSafeUnboxContactName);
            // tvNumber receives the status string, either the fixed text or contact.offer, through
            // MyBindingAdapterKt.setLogo rather than a plain setText.
            com.app.smytten.widget.MyBindingAdapterKt.setLogo(this.tvNumber, contactIsExistedAlreadyOnAppContactOffer);
            this.tvNumber.setTextColor(contactIsExistedTvNumberAndroidColorGoldenYellowTvNumberAndroidColorTextColor88);
        }
    }
}
