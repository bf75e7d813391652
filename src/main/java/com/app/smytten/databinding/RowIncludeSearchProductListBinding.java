/*
 * Holds the typed view references for the search product list row: root and header containers, ads
 * and background images, a list, and header and footer texts. It also keeps two bindable fields, a
 * product collection model and a background color string, for the implementing subclass to read
 * during its bind pass. This class only stores the views that the subclass finds and hands in.
 */
package com.app.smytten.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.smytten.data.model.ResponseProductCollection;

public abstract class RowIncludeSearchProductListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivAds;
    @NonNull
    public final ImageView ivBgTrialIncludeProductList;
    @NonNull
    public final FrameLayout llHeader;
    @NonNull
    public final ConstraintLayout llRowIncludeTrial;
    @NonNull
    public final RecyclerView rvRowTrialListHeader;
    @NonNull
    public final TextView tvRowSearchProductListFooter;
    @NonNull
    public final TextView tvRowSearchProductListFooterCta;
    @NonNull
    public final TextView tvRowTrialListHeader;
    @NonNull
    public final TextView tvRowTrialListHeaderAll;
    /**
     * Read by the subclass as its model during binding; being protected, it can be changed only
     * from this class hierarchy or package.
     */
    @Bindable
    protected ResponseProductCollection mModel;
    /**
     * Color string for the root container; when it is null, the subclass uses a fixed fallback.
     */
    @Bindable
    protected String mBgColor;
    /**
     * Each view arrives already resolved; the fields are final and this class does no lookup
     * itself.
     */
    protected RowIncludeSearchProductListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clHeader, ConstraintLayout clRoot, ImageView ivAds,
        ImageView ivBgTrialIncludeProductList, FrameLayout llHeader, ConstraintLayout llRowIncludeTrial,
        RecyclerView rvRowTrialListHeader, TextView tvRowSearchProductListFooter,
        TextView tvRowSearchProductListFooterCta, TextView tvRowTrialListHeader,
        TextView tvRowTrialListHeaderAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.clRoot = clRoot;
        this.ivAds = ivAds;
        this.ivBgTrialIncludeProductList = ivBgTrialIncludeProductList;
        this.llHeader = llHeader;
        this.llRowIncludeTrial = llRowIncludeTrial;
        this.rvRowTrialListHeader = rvRowTrialListHeader;
        this.tvRowSearchProductListFooter = tvRowSearchProductListFooter;
        this.tvRowSearchProductListFooterCta = tvRowSearchProductListFooterCta;
        this.tvRowTrialListHeader = tvRowTrialListHeader;
        this.tvRowTrialListHeaderAll = tvRowTrialListHeaderAll;
    }

}
