/*
 * Holds typed references to the views of the shop discoverable row: a header image area, a title
 * and subtitle, a swipeable CardStackView and a ScrollingPagerIndicator. It declares an
 * ItemHeaderUiModel as the bindable model, leaving setModel to the implementing class, while
 * getModel returns the stored value. Static inflate helpers build the row from
 * R.layout.row_include_shop_discoverable.
 */
package com.app.smytten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.smytten.R;
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel;
import com.app.smytten.widget.dotindicator.ScrollingPagerIndicator;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class RowIncludeShopDiscoverableBinding extends ViewDataBinding {
    @NonNull
    public final CardStackView cardStackView;
    @NonNull
    public final ConstraintLayout clHeaderImage;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final ScrollingPagerIndicator piStackView;
    @NonNull
    public final ConstraintLayout stackview;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * The model read back by getModel; it stays null unless a value has been stored.
     */
    @Bindable
    protected ItemHeaderUiModel mModel;
    protected RowIncludeShopDiscoverableBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardStackView cardStackView, ConstraintLayout clHeaderImage,
        ImageView ivHeader, LinearLayout llRoot, ScrollingPagerIndicator piStackView,
        ConstraintLayout stackview, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStackView = cardStackView;
        this.clHeaderImage = clHeaderImage;
        this.ivHeader = ivHeader;
        this.llRoot = llRoot;
        this.piStackView = piStackView;
        this.stackview = stackview;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
    /**
     * Implemented by the concrete binding class, which decides how the model reaches the views.
     */
    public abstract void setModel(@Nullable ItemHeaderUiModel model);

    @Nullable
    public ItemHeaderUiModel getModel() {
        return mModel;
    }

    @NonNull
    public static RowIncludeShopDiscoverableBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowIncludeShopDiscoverableBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout under root, attaching it only when attachToRoot is true, and
        // returns the binding tied to its root view.
        return ViewDataBinding.<RowIncludeShopDiscoverableBinding>inflateInternal(inflater, R.layout.row_include_shop_discoverable, root, attachToRoot, component);
    }
}
