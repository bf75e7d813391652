/*
 * Holds final references to the four views of a search-history row, two image views, the root
 * ConstraintLayout and a text view, for direct access by callers. The layout declares no data
 * variable.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivSearch;

  @NonNull
  public final ConstraintLayout rootSearch;

  @NonNull
  public final MaterialTextView tvSearch;

  /**
   * rootSearch arrives from bindings slot 0, and the other three views from slots 1 to 3.
   */
  protected RowSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivArrow, ShapeableImageView ivSearch, ConstraintLayout rootSearch, MaterialTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivSearch = ivSearch;
    this.rootSearch = rootSearch;
    this.tvSearch = tvSearch;
  }
}
