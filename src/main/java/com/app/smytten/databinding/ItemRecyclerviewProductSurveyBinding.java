/*
 * Exposes the header include binding, the answers container and the question text of the product
 * survey layout as final fields. It inflates that layout through ViewDataBinding.inflateInternal,
 * with a given component or DataBindingUtil's default.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemRecyclerviewProductSurveyBinding extends ViewDataBinding {
  /**
   * Nested binding for the header include rather than a view.
   */
  @NonNull
  public final ItemHorizontalRecyclerviewHeaderIncludeBinding includeHeader;

  @NonNull
  public final LinearLayout llAnswers;

  @NonNull
  public final MaterialTextView tvQuestion;

  /**
   * The concrete subclass passes these in field order: the answers container comes from slot 3 and
   * the question from slot 2, the reverse of their slot order.
   */
  protected ItemRecyclerviewProductSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemHorizontalRecyclerviewHeaderIncludeBinding includeHeader, LinearLayout llAnswers, MaterialTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.llAnswers = llAnswers;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ItemRecyclerviewProductSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewProductSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerviewProductSurveyBinding>inflateInternal(inflater, R.layout.item_recyclerview_product_survey, root, attachToRoot, component);
  }
}
