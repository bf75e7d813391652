/*
 * Declares the popup header row binding: four non-null views set in the constructor, and four
 * bindable variables, which are three nullable Booleans and a ResponsePopup.Offer. Each variable
 * has an abstract setter for a subclass to supply and a getter that returns the stored field,
 * which stays null until a setter runs.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.ResponsePopup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomsheetPopupHeaderRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeaderImage;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LinearLayout llMoreDesc;

  @NonNull
  public final MaterialTextView tvMore;

  @Bindable
  protected Boolean mIsMore;

  @Bindable
  protected Boolean mIsMoreDesc;

  @Bindable
  protected Boolean mIsShop;

  @Bindable
  protected ResponsePopup.Offer mViewmodel;

  protected BottomsheetPopupHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeaderImage, ShapeableImageView ivIcon, LinearLayout llMoreDesc, MaterialTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeaderImage = clHeaderImage;
    this.ivIcon = ivIcon;
    this.llMoreDesc = llMoreDesc;
    this.tvMore = tvMore;
  }

  /**
   * Takes a Boolean object, so null is allowed and is distinct from false.
   */
  public abstract void setIsMore(@Nullable Boolean isMore);

  @Nullable
  public Boolean getIsMore() {
    return mIsMore;
  }

  public abstract void setIsMoreDesc(@Nullable Boolean isMoreDesc);

  @Nullable
  public Boolean getIsMoreDesc() {
    return mIsMoreDesc;
  }

  public abstract void setIsShop(@Nullable Boolean isShop);

  @Nullable
  public Boolean getIsShop() {
    return mIsShop;
  }

  public abstract void setViewmodel(@Nullable ResponsePopup.Offer viewmodel);

  /**
   * Returns whatever the last setViewmodel call stored, which may be null.
   */
  @Nullable
  public ResponsePopup.Offer getViewmodel() {
    return mViewmodel;
  }
}
