/*
 * Abstract binding for the pending-invites screen, exposing an empty-state container, a loader
 * container and the contact RecyclerView. It has no bindable variables, and subclasses supply the
 * three views through the constructor in order.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReferFriendPendingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final RecyclerView rvContact;

  protected ReferFriendPendingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, LinearLayout llLoader, RecyclerView rvContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llLoader = llLoader;
    this.rvContact = rvContact;
  }
}
