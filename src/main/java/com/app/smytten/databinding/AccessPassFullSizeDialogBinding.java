/*
 * Holds typed references to the views of the access pass dialog layout, plus four bindable values:
 * two of the cart's TrialHour type, a title string and a product detail. The constructor never
 * looks views up; the caller hands them over in declared order, and the first three arguments go
 * unchanged to ViewDataBinding. Each value is written through an abstract setter that a subclass
 * supplies. The plain getter beside it returns whatever that subclass last stored in the matching
 * protected field.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.data.model.ResponseCart;
import com.app.smytten.data.model.ResponseProductDetail;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so it can't be built directly; a concrete subclass supplies the four setters that
 * store each value.
 */
public abstract class AccessPassFullSizeDialogBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked NonNull, so it is set once in the constructor and callers
   * may use it without a null check; the constructor itself checks nothing, so that guarantee
   * rests on the arguments it is given.
   */
  @NonNull
  public final MaterialButton btnActivate;

  @NonNull
  public final MaterialButton btnPassProduct;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clOrDivider;

  @NonNull
  public final ConstraintLayout clProductLayout;

  @NonNull
  public final ConstraintLayout clTimerLayout;

  @NonNull
  public final MaterialCardView cvToolbar;

  @NonNull
  public final View dividerOrLeft;

  @NonNull
  public final View dividerOrRight;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final View dividerTnc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivExtra;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivInf;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ShapeableImageView ivPass;

  @NonNull
  public final ShapeableImageView ivTopImage;

  @NonNull
  public final ShapeableImageView ivTrialGrid;

  @NonNull
  public final ImageView ivTrialPoint;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvExtraTxt;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPassSubtitle;

  @NonNull
  public final TextView tvPassTitle;

  @NonNull
  public final TextView tvPassWorth;

  @NonNull
  public final TextView tvPassWorthLabel;

  @NonNull
  public final TextView tvProductListMrp;

  @NonNull
  public final TextView tvProductQtyLabel;

  @NonNull
  public final TextView tvProductQuantity;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialTextView tvTnc;

  @NonNull
  public final TextView tvToolbarKnowMore;

  @NonNull
  public final TextView tvToolbarSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTrialPoint;

  /**
   * The four protected fields back the bindable properties; they start null and only a subclass
   * setter writes them, so code outside the hierarchy has to go through the setters.
   */
  @Bindable
  protected ResponseCart.TrialHour mAccessPassTimer;

  @Bindable
  protected String mAccessPassTitle;

  /**
   * Same type as the timer above, so a caller may pass the same TrialHour to both or two separate
   * ones; the binding keeps them in separate fields.
   */
  @Bindable
  protected ResponseCart.TrialHour mFooter;

  @Bindable
  protected ResponseProductDetail mProductDetail;

  /**
   * The first three arguments go straight to ViewDataBinding: the binding component, the inflated
   * root view, and how many observable fields the binding tracks. The rest map one to one, by
   * position, onto the final view fields, so swapping two arguments of the same type would
   * silently wire the wrong view.
   */
  protected AccessPassFullSizeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnActivate, MaterialButton btnPassProduct, ConstraintLayout clBottomContainer, ConstraintLayout clOrDivider, ConstraintLayout clProductLayout, ConstraintLayout clTimerLayout, MaterialCardView cvToolbar, View dividerOrLeft, View dividerOrRight, View dividerTitle, View dividerTnc, ImageView ivClose, ShapeableImageView ivExtra, ShapeableImageView ivImage, ImageView ivInf, ImageView ivInfo, ShapeableImageView ivPass, ShapeableImageView ivTopImage, ShapeableImageView ivTrialGrid, ImageView ivTrialPoint, LinearLayout llPrice, ConstraintLayout llRoot, TextView tvExtraTxt, TextView tvMessage, TextView tvOr, TextView tvPassSubtitle, TextView tvPassTitle, TextView tvPassWorth, TextView tvPassWorthLabel, TextView tvProductListMrp, TextView tvProductQtyLabel, TextView tvProductQuantity, TextView tvProductTitle, TextView tvTitle, MaterialTextView tvTnc, TextView tvToolbarKnowMore, TextView tvToolbarSubtitle, TextView tvToolbarTitle, TextView tvTrialPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.btnPassProduct = btnPassProduct;
    this.clBottomContainer = clBottomContainer;
    this.clOrDivider = clOrDivider;
    this.clProductLayout = clProductLayout;
    this.clTimerLayout = clTimerLayout;
    this.cvToolbar = cvToolbar;
    this.dividerOrLeft = dividerOrLeft;
    this.dividerOrRight = dividerOrRight;
    this.dividerTitle = dividerTitle;
    this.dividerTnc = dividerTnc;
    this.ivClose = ivClose;
    this.ivExtra = ivExtra;
    this.ivImage = ivImage;
    this.ivInf = ivInf;
    this.ivInfo = ivInfo;
    this.ivPass = ivPass;
    this.ivTopImage = ivTopImage;
    this.ivTrialGrid = ivTrialGrid;
    this.ivTrialPoint = ivTrialPoint;
    this.llPrice = llPrice;
    this.llRoot = llRoot;
    this.tvExtraTxt = tvExtraTxt;
    this.tvMessage = tvMessage;
    this.tvOr = tvOr;
    this.tvPassSubtitle = tvPassSubtitle;
    this.tvPassTitle = tvPassTitle;
    this.tvPassWorth = tvPassWorth;
    this.tvPassWorthLabel = tvPassWorthLabel;
    this.tvProductListMrp = tvProductListMrp;
    this.tvProductQtyLabel = tvProductQtyLabel;
    this.tvProductQuantity = tvProductQuantity;
    this.tvProductTitle = tvProductTitle;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
    this.tvToolbarKnowMore = tvToolbarKnowMore;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTrialPoint = tvTrialPoint;
  }

  /**
   * Abstract: what storing the timer triggers is left to the subclass.
   */
  public abstract void setAccessPassTimer(@Nullable ResponseCart.TrialHour accessPassTimer);

  /**
   * Returns the stored timer, which is null until a setter has stored a value.
   */
  @Nullable
  public ResponseCart.TrialHour getAccessPassTimer() {
    return mAccessPassTimer;
  }

  public abstract void setAccessPassTitle(@Nullable String accessPassTitle);

  @Nullable
  public String getAccessPassTitle() {
    return mAccessPassTitle;
  }

  public abstract void setFooter(@Nullable ResponseCart.TrialHour footer);

  @Nullable
  public ResponseCart.TrialHour getFooter() {
    return mFooter;
  }

  /**
   * Annotated Nullable like the other three setters, so a caller may pass null.
   */
  public abstract void setProductDetail(@Nullable ResponseProductDetail productDetail);

  @Nullable
  public ResponseProductDetail getProductDetail() {
    return mProductDetail;
  }
}
