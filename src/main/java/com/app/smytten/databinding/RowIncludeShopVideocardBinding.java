/*
 * Declares the binding type for a video card row. It holds a ConstraintLayout around an ExoPlayer
 * PlayerView, five ShapeableImageViews, a ProgressBar and a plain View, with a bindable
 * ResponseMagicCard.MagicCard model. Static inflate methods build row_include_shop_videocard and
 * return the binding. RowIncludeShopVideocardBindingImpl in this document turns the model's image
 * fields into the still shown in ivRowShopVideo. Playing the video through playerView is left to
 * the code holding the binding.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.smytten.R;
import com.app.smytten.data.model.ResponseMagicCard;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowIncludeShopVideocardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPlayerView;

  @NonNull
  public final ShapeableImageView ivError;

  @NonNull
  public final ShapeableImageView ivPlayPause;

  @NonNull
  public final ShapeableImageView ivRowShopVideo;

  @NonNull
  public final ShapeableImageView ivVideoCta1;

  @NonNull
  public final ShapeableImageView ivVideoCta2;

  @NonNull
  public final ShapeableImageView ivVideoMute;

  /**
   * ExoPlayer's view; it has no player until the holding code attaches one.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View vVideo;

  /**
   * Null until setViewmodel is called; the concrete subclass reads it during executeBindings.
   */
  @Bindable
  protected ResponseMagicCard.MagicCard mViewmodel;

  protected RowIncludeShopVideocardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPlayerView, ShapeableImageView ivError, ShapeableImageView ivPlayPause, ShapeableImageView ivRowShopVideo, ShapeableImageView ivVideoCta1, ShapeableImageView ivVideoCta2, ShapeableImageView ivVideoMute, PlayerView playerView, ProgressBar progressBar, View vVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlayerView = clPlayerView;
    this.ivError = ivError;
    this.ivPlayPause = ivPlayPause;
    this.ivRowShopVideo = ivRowShopVideo;
    this.ivVideoCta1 = ivVideoCta1;
    this.ivVideoCta2 = ivVideoCta2;
    this.ivVideoMute = ivVideoMute;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.vVideo = vVideo;
  }

  public abstract void setViewmodel(@Nullable ResponseMagicCard.MagicCard viewmodel);

  @Nullable
  public ResponseMagicCard.MagicCard getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static RowIncludeShopVideocardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIncludeShopVideocardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type, and attachToRoot decides
    // whether the new views are added to root.
    return ViewDataBinding.<RowIncludeShopVideocardBinding>inflateInternal(inflater, R.layout.row_include_shop_videocard, root, attachToRoot, component);
  }
}
