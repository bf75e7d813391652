/*
 * Holds final references to every view of a previous-order card, so callers reach them as fields
 * instead of looking them up by id. There are nine card views, four product images, nine text
 * views and two nested bindings for included layouts, twenty-four in all. A subclass resolves
 * these from the inflated tree and supplies them through the protected constructor, which hands
 * the component, root and local field count to ViewDataBinding and then stores each argument
 * unchanged.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemOrderPreviousCardViewElementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvNeedHelp;

  @NonNull
  public final MaterialCardView cvOrderStatus;

  @NonNull
  public final MaterialCardView cvProduct1;

  @NonNull
  public final MaterialCardView cvProduct2;

  @NonNull
  public final MaterialCardView cvProduct3;

  @NonNull
  public final MaterialCardView cvProduct4;

  @NonNull
  public final MaterialCardView cvProductRemainingCount;

  @NonNull
  public final MaterialCardView cvReferralPaymentInfo;

  /**
   * The outermost card: the subclass passes the root slot of its binding array here, so this field
   * references the layout's root view.
   */
  @NonNull
  public final MaterialCardView cvRoot;

  /**
   * Binding of an included layout rather than a plain view. Its own views and pending work are
   * reached through it, and the subclass registers it as a contained binding.
   */
  @NonNull
  public final IncludeOrderHelpTicketInfoBinding incOrderHelpTicketInfo;

  /**
   * Second included-layout binding, handled the same way as incOrderHelpTicketInfo.
   */
  @NonNull
  public final IncludeOrderRefundInfoBinding incOrderRefundInfo;

  @NonNull
  public final ShapeableImageView ivProduct1;

  @NonNull
  public final ShapeableImageView ivProduct2;

  @NonNull
  public final ShapeableImageView ivProduct3;

  @NonNull
  public final ShapeableImageView ivProduct4;

  @NonNull
  public final MaterialTextView tvDeliveryDate;

  @NonNull
  public final MaterialTextView tvOrderId;

  @NonNull
  public final MaterialTextView tvOrderLuxe;

  @NonNull
  public final MaterialTextView tvOrderProductCount;

  @NonNull
  public final MaterialTextView tvOrderStatus;

  @NonNull
  public final MaterialTextView tvOrderType;

  @NonNull
  public final MaterialTextView tvProductRemainingCount;

  @NonNull
  public final MaterialTextView tvReferralSubTitle;

  @NonNull
  public final MaterialTextView tvReferralTitle;

  /**
   * Arguments arrive in field order, not slot order, and the subclass reorders its binding array
   * to match. Adding or moving a view therefore means changing both constructors together. The
   * subclass passes 0 as the field count, so no observable fields are tracked.
   */
  protected ItemOrderPreviousCardViewElementBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvNeedHelp, MaterialCardView cvOrderStatus, MaterialCardView cvProduct1, MaterialCardView cvProduct2, MaterialCardView cvProduct3, MaterialCardView cvProduct4, MaterialCardView cvProductRemainingCount, MaterialCardView cvReferralPaymentInfo, MaterialCardView cvRoot, IncludeOrderHelpTicketInfoBinding incOrderHelpTicketInfo, IncludeOrderRefundInfoBinding incOrderRefundInfo, ShapeableImageView ivProduct1, ShapeableImageView ivProduct2, ShapeableImageView ivProduct3, ShapeableImageView ivProduct4, MaterialTextView tvDeliveryDate, MaterialTextView tvOrderId, MaterialTextView tvOrderLuxe, MaterialTextView tvOrderProductCount, MaterialTextView tvOrderStatus, MaterialTextView tvOrderType, MaterialTextView tvProductRemainingCount, MaterialTextView tvReferralSubTitle, MaterialTextView tvReferralTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNeedHelp = cvNeedHelp;
    this.cvOrderStatus = cvOrderStatus;
    this.cvProduct1 = cvProduct1;
    this.cvProduct2 = cvProduct2;
    this.cvProduct3 = cvProduct3;
    this.cvProduct4 = cvProduct4;
    this.cvProductRemainingCount = cvProductRemainingCount;
    this.cvReferralPaymentInfo = cvReferralPaymentInfo;
    this.cvRoot = cvRoot;
    this.incOrderHelpTicketInfo = incOrderHelpTicketInfo;
    this.incOrderRefundInfo = incOrderRefundInfo;
    this.ivProduct1 = ivProduct1;
    this.ivProduct2 = ivProduct2;
    this.ivProduct3 = ivProduct3;
    this.ivProduct4 = ivProduct4;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderLuxe = tvOrderLuxe;
    this.tvOrderProductCount = tvOrderProductCount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvProductRemainingCount = tvProductRemainingCount;
    this.tvReferralSubTitle = tvReferralSubTitle;
    this.tvReferralTitle = tvReferralTitle;
  }
}
