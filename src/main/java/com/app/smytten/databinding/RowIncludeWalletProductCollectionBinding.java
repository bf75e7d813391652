/*
 * Holds final references to five id-bearing views of a row layout, a RecyclerView and four
 * MaterialTextViews, so callers can reach them directly. The layout declares no data variable, so
 * the class has no model field or setter.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowIncludeWalletProductCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRowTrialListHeader;

  @NonNull
  public final MaterialTextView tvProductSubtitle;

  @NonNull
  public final MaterialTextView tvProductTitle;

  @NonNull
  public final MaterialTextView tvRowSearchProductListFooter;

  @NonNull
  public final MaterialTextView tvRowSearchProductListFooterCta;

  /**
   * The subclass passes these from its bindings slots 1 to 5 in this parameter order, so
   * reordering parameters must be matched in that call.
   */
  protected RowIncludeWalletProductCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRowTrialListHeader, MaterialTextView tvProductSubtitle, MaterialTextView tvProductTitle, MaterialTextView tvRowSearchProductListFooter, MaterialTextView tvRowSearchProductListFooterCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRowTrialListHeader = rvRowTrialListHeader;
    this.tvProductSubtitle = tvProductSubtitle;
    this.tvProductTitle = tvProductTitle;
    this.tvRowSearchProductListFooter = tvRowSearchProductListFooter;
    this.tvRowSearchProductListFooterCta = tvRowSearchProductListFooterCta;
  }
}
