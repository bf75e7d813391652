/*
 * Gives typed access to the views of the Luxe home screen: a refresh button, two linear layouts,
 * cart and exit cards, a back image, three text views, and a swipe-to-refresh layout wrapping a
 * PlayableItemsRecyclerView list. The layout declares no bindable variables. Callers drive the
 * screen by using these references directly, and nothing here pushes data into the views.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.arthurivanets.arvi.widget.PlayableItemsRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityLuxeHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ConstraintLayout clExit;

  @NonNull
  public final MaterialCardView cvCart;

  @NonNull
  public final MaterialCardView cvExit;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final LinearLayout llInternet;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final PlayableItemsRecyclerView rvTrailHomeTab;

  @NonNull
  public final SwipeRefreshLayout srlTrailHomeTab;

  @NonNull
  public final MaterialTextView tvCartBadge;

  @NonNull
  public final MaterialTextView tvInternet;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Forwards the component, root and observed-field count to the base class, then stores each
   * view. Parameters share types (three MaterialTextView, two MaterialCardView, two LinearLayout),
   * so swapping two of the same type would compile; callers must keep the declared order.
   */
  protected ActivityLuxeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnRefresh, ConstraintLayout clExit, MaterialCardView cvCart, MaterialCardView cvExit, ShapeableImageView ivBack, LinearLayout llInternet, LinearLayout llLoader, PlayableItemsRecyclerView rvTrailHomeTab, SwipeRefreshLayout srlTrailHomeTab, MaterialTextView tvCartBadge, MaterialTextView tvInternet, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.clExit = clExit;
    this.cvCart = cvCart;
    this.cvExit = cvExit;
    this.ivBack = ivBack;
    this.llInternet = llInternet;
    this.llLoader = llLoader;
    this.rvTrailHomeTab = rvTrailHomeTab;
    this.srlTrailHomeTab = srlTrailHomeTab;
    this.tvCartBadge = tvCartBadge;
    this.tvInternet = tvInternet;
    this.tvTitle = tvTitle;
  }
}
