/*
 * Abstract view holder for the feedback list screen. It keeps the close icon, a loader row, a view
 * pager, three tab labels and a title as final fields, and it holds a bindable tab number whose
 * setter the concrete subclass supplies. The subclass only stores the tab value, so no view
 * follows it; callers drive the tabs and the pager through the public views.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FeedbackListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final MaterialTextView tvTab1;

  @NonNull
  public final MaterialTextView tvTab2;

  @NonNull
  public final MaterialTextView tvTab3;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * This is a nullable boxed Integer, so getTab returns null until setTab is called.
   */
  @Bindable
  protected Integer mTab;

  protected FeedbackListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivClose, LinearLayout llLoader, ViewPager pager, MaterialTextView tvTab1, MaterialTextView tvTab2, MaterialTextView tvTab3, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llLoader = llLoader;
    this.pager = pager;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTitle = tvTitle;
  }

  public abstract void setTab(@Nullable Integer tab);

  @Nullable
  public Integer getTab() {
    return mTab;
  }
}
