/*
 * Declares the view handles of the referral earn card row and its one bound variable, a
 * ResponseReferralCard held in mModel. The constructor fills each handle once from views that a
 * subclass looks up. setModel is abstract so the subclass can store the card and schedule a
 * rebind. getModel only reads what was last stored, which is null before any set.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.ResponseReferralCard;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SmyttenReferralEarnCardRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final ShapeableImageView ivEarnTag;

  @NonNull
  public final MaterialTextView tvCardDesc;

  @NonNull
  public final MaterialTextView tvCardSubtitle;

  @NonNull
  public final MaterialTextView tvCardTitle;

  @NonNull
  public final MaterialTextView tvDetail;

  @NonNull
  public final MaterialTextView tvEarnTag;

  @NonNull
  public final View vEarnTag1;

  @NonNull
  public final View vEarnTag2;

  @Bindable
  protected ResponseReferralCard mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected SmyttenReferralEarnCardRowBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvRoot, ShapeableImageView ivEarnTag, MaterialTextView tvCardDesc, MaterialTextView tvCardSubtitle, MaterialTextView tvCardTitle, MaterialTextView tvDetail, MaterialTextView tvEarnTag, View vEarnTag1, View vEarnTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.ivEarnTag = ivEarnTag;
    this.tvCardDesc = tvCardDesc;
    this.tvCardSubtitle = tvCardSubtitle;
    this.tvCardTitle = tvCardTitle;
    this.tvDetail = tvDetail;
    this.tvEarnTag = tvEarnTag;
    this.vEarnTag1 = vEarnTag1;
    this.vEarnTag2 = vEarnTag2;
  }

  public abstract void setModel(@Nullable ResponseReferralCard model);

  @Nullable
  public ResponseReferralCard getModel() {
    return mModel;
  }
}
