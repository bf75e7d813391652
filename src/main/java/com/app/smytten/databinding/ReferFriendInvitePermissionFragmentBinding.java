/*
 * Abstract binding for the invite-permission screen. It exposes the allow button, the header
 * image, banner and title views, and the included share-via row as its own binding, plus one
 * bindable String, the ad content. Subclasses pass the mapped views into the constructor and
 * implement setAdContent, which must store into mAdContent for getAdContent to return it.
 */
package com.app.smytten.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReferFriendInvitePermissionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAllow;

  /**
   * This field holds the binding of the included share-via layout rather than a view, so that
   * layout's views are reached through it.
   */
  @NonNull
  public final ItemShareFriendViaBinding includeFriendVia;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ConstraintLayout llHeaderBanner;

  @NonNull
  public final MaterialTextView tvInviteHeader;

  /**
   * Read by getAdContent; null until setAdContent runs.
   */
  @Bindable
  protected String mAdContent;

  protected ReferFriendInvitePermissionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAllow, ItemShareFriendViaBinding includeFriendVia, ShapeableImageView ivHeader, ConstraintLayout llHeaderBanner, MaterialTextView tvInviteHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.includeFriendVia = includeFriendVia;
    this.ivHeader = ivHeader;
    this.llHeaderBanner = llHeaderBanner;
    this.tvInviteHeader = tvInviteHeader;
  }

  public abstract void setAdContent(@Nullable String adContent);

  @Nullable
  public String getAdContent() {
    return mAdContent;
  }
}
