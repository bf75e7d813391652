/*
 * Wraps the loading-row layout and exposes its ProgressBar. The three-argument inflate adds the
 * default binding component and passes the call to the four-argument form, which inflates the
 * layout and returns the matching concrete binding.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;

public abstract class ItemLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loaderProgress;

  protected ItemLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loaderProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here, so the ProgressBar reference is fixed for the binding's lifetime.
    this.loaderProgress = loaderProgress;
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Adapters pass false and attach
    // the row themselves.
    return ViewDataBinding.<ItemLoaderBinding>inflateInternal(inflater, R.layout.item_loader, root, attachToRoot, component);
  }
}
