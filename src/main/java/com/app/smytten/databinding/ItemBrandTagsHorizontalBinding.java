/*
 * Base binding for a horizontal brand tag chip, holding the card, its root and its text view. It
 * also holds a selection flag and a tag string as bindable values. Their setters are abstract so
 * the concrete class can mark dirty bits and rebind; the getters only return the stored fields.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemBrandTagsHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTabRoot;

  @NonNull
  public final MaterialCardView mcvTag;

  @NonNull
  public final TextView txtTag;

  /**
   * Boxed and nullable; the concrete binding unboxes null as not selected.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * The chip's label text, which may be null.
   */
  @Bindable
  protected String mTag;

  protected ItemBrandTagsHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTabRoot, MaterialCardView mcvTag, TextView txtTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTabRoot = clTabRoot;
    this.mcvTag = mcvTag;
    this.txtTag = txtTag;
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setTag(@Nullable String Tag);

  @Nullable
  public String getTag() {
    return mTag;
  }
}
