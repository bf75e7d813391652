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
import com.app.smytten.data.model.ResponseProductCollection;

public abstract class RowIncludeShopFullProductListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFullsizeTitle2;

  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvHeader3;

  @NonNull
  public final TextView tvRowTrialListHeaderAll;

  @NonNull
  public final TextView tvRowTrialListHeaderAll2;

  @Bindable
  protected ResponseProductCollection mModel;

  protected RowIncludeShopFullProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFullsizeTitle2, RelativeLayout clRoot, RecyclerView rvShopList, TextView tvHeader1, TextView tvHeader2, TextView tvHeader3, TextView tvRowTrialListHeaderAll, TextView tvRowTrialListHeaderAll2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFullsizeTitle2 = clFullsizeTitle2;
    this.clRoot = clRoot;
    this.rvShopList = rvShopList;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvHeader3 = tvHeader3;
    this.tvRowTrialListHeaderAll = tvRowTrialListHeaderAll;
    this.tvRowTrialListHeaderAll2 = tvRowTrialListHeaderAll2;
  }

  public abstract void setModel(@Nullable ResponseProductCollection model);

  @Nullable
  public ResponseProductCollection getModel() {
    return mModel;
  }
}
