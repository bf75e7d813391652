/*
 * Abstract binding for a bottom strip that shows a cart count, a subtitle, a timer and trial
 * points around a pass button and its background. Besides twelve view references, it holds three
 * bindable inputs: a TrialHour from the cart response, an Integer cart value and a CTA string.
 * Values are written through the abstract setters, which a subclass implements. The getters return
 * whatever is stored in the matching protected field.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutAccessPassBottomStripBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bgBfsRoot;

  @NonNull
  public final MaterialButton btnPass;

  @NonNull
  public final ConstraintLayout cvTimer;

  @NonNull
  public final ImageView ivTrialPoint;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView tvBfsCartCount;

  @NonNull
  public final TextView tvBfsCartSubtitle;

  @NonNull
  public final TextView tvBfsTimer;

  @NonNull
  public final TextView tvBfsTitleLeft;

  @NonNull
  public final TextView tvTrialPoint;

  @NonNull
  public final View vBtnPass;

  /**
   * Protected so the implementing subclass can store into it; it is read back through
   * getAccessPass.
   */
  @Bindable
  protected ResponseCart.TrialHour mAccessPass;

  /**
   * A boxed Integer, so the field can hold null where an int could not.
   */
  @Bindable
  protected Integer mAccessPassCart;

  /**
   * Text for the call-to-action; nullable, like its setter argument.
   */
  @Bindable
  protected String mCta;

  protected LayoutAccessPassBottomStripBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView bgBfsRoot, MaterialButton btnPass, ConstraintLayout cvTimer, ImageView ivTrialPoint, LinearLayout llPoints, LinearLayout llTimer, TextView tvBfsCartCount, TextView tvBfsCartSubtitle, TextView tvBfsTimer, TextView tvBfsTitleLeft, TextView tvTrialPoint, View vBtnPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBfsRoot = bgBfsRoot;
    this.btnPass = btnPass;
    this.cvTimer = cvTimer;
    this.ivTrialPoint = ivTrialPoint;
    this.llPoints = llPoints;
    this.llTimer = llTimer;
    this.tvBfsCartCount = tvBfsCartCount;
    this.tvBfsCartSubtitle = tvBfsCartSubtitle;
    this.tvBfsTimer = tvBfsTimer;
    this.tvBfsTitleLeft = tvBfsTitleLeft;
    this.tvTrialPoint = tvTrialPoint;
    this.vBtnPass = vBtnPass;
  }

  /**
   * Each input has an abstract setter paired with a concrete getter, so reading never depends on
   * the subclass while writing always does.
   */
  public abstract void setAccessPass(@Nullable ResponseCart.TrialHour accessPass);

  @Nullable
  public ResponseCart.TrialHour getAccessPass() {
    return mAccessPass;
  }

  public abstract void setAccessPassCart(@Nullable Integer accessPassCart);

  @Nullable
  public Integer getAccessPassCart() {
    return mAccessPassCart;
  }

  public abstract void setCta(@Nullable String cta);

  @Nullable
  public String getCta() {
    return mCta;
  }
}
