/*
 * Abstract binding for a popup dialog with a banner image, a close icon and a sponsored label
 * inside a root ConstraintLayout. It is fed by one bindable MagicCard from the magic-card
 * response. The card is stored through the abstract setViewmodel and returned unchanged by
 * getViewmodel. The four view fields are fixed once the constructor runs, so only the card can
 * change after creation.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.ResponseMagicCard;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutAdPopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialTextView ivSponsored;

  @Bindable
  protected ResponseMagicCard.MagicCard mViewmodel;

  protected LayoutAdPopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ShapeableImageView ivBanner, ImageView ivClose, MaterialTextView ivSponsored) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivSponsored = ivSponsored;
  }

  public abstract void setViewmodel(@Nullable ResponseMagicCard.MagicCard viewmodel);

  @Nullable
  public ResponseMagicCard.MagicCard getViewmodel() {
    return mViewmodel;
  }
}
