/*
 * Holds the views of one contact row for inviting people: btnInvited, the clRoot layout, the
 * MaterialCardView ivImage, the ivSms and ivWhatsapp icons, and the text views tvEmpty, tvName,
 * tvNameInit and tvNumber. It also holds the bound ReferInviteContact. The static inflate methods
 * build the row from R.layout.row_contact_invite, and the shorter one passes the default binding
 * component. A subclass supplies setContact and the logic that turns the contact into view state.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.app.smytten.data.model.entities.ReferInviteContact;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class RowContactInviteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnInvited;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialCardView ivImage;

  @NonNull
  public final ImageView ivSms;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameInit;

  @NonNull
  public final TextView tvNumber;

  /**
   * Set by the subclass's setContact and returned by getContact. It stays null until a contact is
   * set.
   */
  @Bindable
  protected ReferInviteContact mContact;

  protected RowContactInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnInvited, ConstraintLayout clRoot, MaterialCardView ivImage, ImageView ivSms,
      ImageView ivWhatsapp, TextView tvEmpty, TextView tvName, TextView tvNameInit,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvited = btnInvited;
    this.clRoot = clRoot;
    this.ivImage = ivImage;
    this.ivSms = ivSms;
    this.ivWhatsapp = ivWhatsapp;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvNameInit = tvNameInit;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static RowContactInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing whatever component DataBindingUtil currently
    // has as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContactInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding created for it. When
    // attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<RowContactInviteBinding>inflateInternal(inflater, R.layout.row_contact_invite, root, attachToRoot, component);
  }

  public abstract void setContact(@Nullable ReferInviteContact Contact);

  @Nullable
  public ReferInviteContact getContact() {
    return mContact;
  }
}
