/*
 * Holds the story player screen's close image and its PlayableItemsRecyclerView, both assigned
 * once in the constructor; the layout binds no variables, so there is no setter or getter.
 */
package com.app.smytten.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.arthurivanets.arvi.widget.PlayableItemsRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class StoryPlayActivityBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final PlayableItemsRecyclerView rvStory;

  protected StoryPlayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivClose, PlayableItemsRecyclerView rvStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvStory = rvStory;
  }
}
