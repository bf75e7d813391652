/*
 * Abstract base for the payment error dialog binding: it holds four final view references and four
 * @Bindable strings for the title, the description and the two button labels. Getters read the
 * protected fields directly, while the setters are left to the subclass, whose setters also mark
 * the matching view dirty and schedule a rebind.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogPaymentErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ShapeableImageView ivImage;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mLeftBtn;

  @Bindable
  protected String mRightBtn;

  @Bindable
  protected String mTitle;

  protected DialogPaymentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnLeft, MaterialButton btnRight, ShapeableImageView ivClose, ShapeableImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setLeftBtn(@Nullable String leftBtn);

  @Nullable
  public String getLeftBtn() {
    return mLeftBtn;
  }

  public abstract void setRightBtn(@Nullable String rightBtn);

  @Nullable
  public String getRightBtn() {
    return mRightBtn;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
