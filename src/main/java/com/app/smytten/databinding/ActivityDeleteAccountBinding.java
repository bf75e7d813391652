/*
 * Holds direct references to the views of the account-deletion screen that other code reaches by
 * field, plus one bindable slot for the screen's content model. The constructor receives each view
 * already located in the inflated tree and stores it in a final field, so the references stay
 * fixed for the life of the binding. Content enters through the abstract setData, which subclasses
 * implement; getData only reads the protected mData field back.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.smytten.data.model.DeleteAccountModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCtaNo;

  @NonNull
  public final MaterialButton btnCtaYes;

  @NonNull
  public final MaterialButton btnMailUs;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final MaterialCardView cvData;

  @NonNull
  public final MaterialCardView cvEt;

  @NonNull
  public final MaterialCardView cvFooter;

  @NonNull
  public final MaterialCardView cvMail;

  @NonNull
  public final MaterialCardView cvNotice;

  @NonNull
  public final EditText etSug;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout rlToolbar;

  @NonNull
  public final RecyclerView rvRadio;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvMailTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSugCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts null, so getData returns null until a content model has been stored here.
   */
  @Bindable
  protected DeleteAccountModel.Content mData;

  /**
   * Passes the binding component, root view and count of observed local fields to the base class,
   * then keeps each view. Several parameters share a type (three MaterialButton, four
   * ConstraintLayout, five MaterialCardView, five TextView), so the compiler cannot catch
   * arguments swapped within a type; callers must keep the declared order.
   */
  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnCtaNo, MaterialButton btnCtaYes, MaterialButton btnMailUs, ConstraintLayout clContainer, ConstraintLayout clMail, ConstraintLayout clNotice, MaterialCardView cvData, MaterialCardView cvEt, MaterialCardView cvFooter, MaterialCardView cvMail, MaterialCardView cvNotice, EditText etSug, ImageView ivClose, ImageView ivRadio, NestedScrollView nsScroll, ProgressBar progress, ConstraintLayout rlToolbar, RecyclerView rvRadio, TextView tvCardTitle, TextView tvMailTitle, TextView tvSubtitle, TextView tvSugCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCtaNo = btnCtaNo;
    this.btnCtaYes = btnCtaYes;
    this.btnMailUs = btnMailUs;
    this.clContainer = clContainer;
    this.clMail = clMail;
    this.clNotice = clNotice;
    this.cvData = cvData;
    this.cvEt = cvEt;
    this.cvFooter = cvFooter;
    this.cvMail = cvMail;
    this.cvNotice = cvNotice;
    this.etSug = etSug;
    this.ivClose = ivClose;
    this.ivRadio = ivRadio;
    this.nsScroll = nsScroll;
    this.progress = progress;
    this.rlToolbar = rlToolbar;
    this.rvRadio = rvRadio;
    this.tvCardTitle = tvCardTitle;
    this.tvMailTitle = tvMailTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvSugCount = tvSugCount;
    this.tvTitle = tvTitle;
  }

  /**
   * A null argument is allowed, so implementations must leave the views in a usable state when no
   * content is present.
   */
  public abstract void setData(@Nullable DeleteAccountModel.Content data);

  @Nullable
  public DeleteAccountModel.Content getData() {
    return mData;
  }
}
