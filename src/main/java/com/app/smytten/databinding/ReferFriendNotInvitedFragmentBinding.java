/*
 * Abstract binding for the not-invited contacts screen. It exposes the search field and its label,
 * the contact list, and the empty, loading and no-search-result containers as public final views.
 * There are no bindable variables; subclasses pass the mapped views through the constructor in its
 * parameter order.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReferFriendNotInvitedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearch;

  /**
   * llEmpty, llLoader and llNoSearch share the LinearLayout type, so swapping their constructor
   * arguments would still compile.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final LinearLayout llNoSearch;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final MaterialTextView tvSearch;

  protected ReferFriendNotInvitedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText etSearch, LinearLayout llEmpty, LinearLayout llLoader, LinearLayout llNoSearch, RecyclerView rvContact, MaterialTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.llLoader = llLoader;
    this.llNoSearch = llNoSearch;
    this.rvContact = rvContact;
    this.tvSearch = tvSearch;
  }
}
