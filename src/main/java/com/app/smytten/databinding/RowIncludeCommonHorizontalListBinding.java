/*
 * Declares the views and the bindable StatusStory model for a horizontal list row with a header
 * image, a title and a RecyclerView, leaving setModel abstract for a subclass. The constructor
 * hands the root and the local field count to the base class and then stores each view reference
 * as given, in parameter order.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story.StatusStory;

public abstract class RowIncludeCommonHorizontalListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAnchorCategoryHeader;
    @NonNull
    public final ConstraintLayout llHeader;
    @NonNull
    public final ConstraintLayout llRowIncludeTrial;
    @NonNull
    public final RecyclerView rvRowTrialListHeader;
    @NonNull
    public final TextView tvTitle;
    /**
     * Set only through the subclass's setModel; getModel returns it as it is, null until one is
     * set.
     */
    @Bindable
    protected StatusStory mModel;

    protected RowIncludeCommonHorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAnchorCategoryHeader, ConstraintLayout llHeader, ConstraintLayout llRowIncludeTrial, RecyclerView rvRowTrialListHeader, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnchorCategoryHeader = ivAnchorCategoryHeader;
        this.llHeader = llHeader;
        this.llRowIncludeTrial = llRowIncludeTrial;
        this.rvRowTrialListHeader = rvRowTrialListHeader;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable StatusStory Model);

  @Nullable
  public StatusStory getModel() {
    return mModel;
  }
}
