package com.app.smytten.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.data.model.ResponseCartWishlist;
import com.app.smytten.widget.dotindicator.ScrollingPagerIndicator;

public abstract class RowIncludeCartWishlistProductListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvViewAll;

  @Bindable
  protected ResponseCartWishlist.Content mModel;

  protected RowIncludeCartWishlistProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ScrollingPagerIndicator indicator, RecyclerView rvShopList, TextView tvTitle1, TextView tvTitle2, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.indicator = indicator;
    this.rvShopList = rvShopList;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvViewAll = tvViewAll;
  }

  public abstract void setModel(@Nullable ResponseCartWishlist.Content model);

  @Nullable
  public ResponseCartWishlist.Content getModel() {
    return mModel;
  }
}
