package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.blackfriday.BlackFridayPassUiModel;

public abstract class ItemRecyclerviewTfBlackFridayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgHeader;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCta;

  @NonNull
  public final ImageView ivInfo;

  @Bindable
  protected BlackFridayPassUiModel mViewmodel;

  protected ItemRecyclerviewTfBlackFridayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgHeader, ConstraintLayout clContainer, ConstraintLayout clRoot, ImageView ivCta, ImageView ivInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHeader = bgHeader;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.ivCta = ivCta;
    this.ivInfo = ivInfo;
  }

  public abstract void setViewmodel(@Nullable BlackFridayPassUiModel viewmodel);

  @Nullable
  public BlackFridayPassUiModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemRecyclerviewTfBlackFridayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewTfBlackFridayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerviewTfBlackFridayBinding>inflateInternal(inflater, R.layout.item_recyclerview_tf_black_friday, root, attachToRoot, component);
  }
}
