/*
 * Keeps the toolbar's back image plus two bindable strings, title and subtitle. Subclasses
 * implement the setters, and the getters return the last stored values, which are null until set.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBack;

  /**
   * Null until a subtitle is stored. A null value is allowed throughout.
   */
  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * Only the back image becomes a public field. Any other toolbar views are left to subclasses.
   */
  protected ActivityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
