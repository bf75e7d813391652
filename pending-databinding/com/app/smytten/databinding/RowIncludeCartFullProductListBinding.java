package com.app.smytten.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.data.model.ResponseCartTrialFullsize;
import com.app.smytten.widget.dotindicator.ScrollingPagerIndicator;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowIncludeCartFullProductListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final ConstraintLayout clTnc;

  @NonNull
  public final MaterialCardView cvIndicator;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final MaterialTextView tvTnc;

  @NonNull
  public final TextView tvViewAll;

  @Bindable
  protected ResponseCartTrialFullsize.FullSizeList mModel;

  protected RowIncludeCartFullProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout clRoot, ConstraintLayout clTnc, MaterialCardView cvIndicator, ScrollingPagerIndicator indicator, RecyclerView rvShopList, TextView tvTitle1, TextView tvTitle2, MaterialTextView tvTnc, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTnc = clTnc;
    this.cvIndicator = cvIndicator;
    this.indicator = indicator;
    this.rvShopList = rvShopList;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTnc = tvTnc;
    this.tvViewAll = tvViewAll;
  }

  public abstract void setModel(@Nullable ResponseCartTrialFullsize.FullSizeList model);

  @Nullable
  public ResponseCartTrialFullsize.FullSizeList getModel() {
    return mModel;
  }
}
