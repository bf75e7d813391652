/*
 * Holds one trial product's list data in public fields, with plain getters over a subset of them.
 * getRatingIntent is the only method with logic: it reads the nested FeedbackRedirect and builds
 * the Intent for the matching review screen.
 */
package com.app.smytten.data.model.frontlist;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.app.smytten.ui.myreviews.FeedbackViewActivity;
import com.app.smytten.ui.myreviews.MyReviewBasicActivity;
import com.app.smytten.ui.myreviews.MyReviewDetailedActivity;
import com.google.gson.Gson;

/**
 * Java, because Kotlin callers read {@code is_favorite} as a field and also call
 * {@code set_favorite(…)}; the getters serve the binding classes.
 */
public class TrialProductDetail {
    public Integer id;
    public String name;
    public String brand;
    public String sku;
    public Integer price;
    public Integer selling_price;
    public String discount;
    public String size;
    public String image;
    public String placeholder_color;
    public Integer product_point;
    public Float average_rating;
    public String free_gift_icon;
    public FeedbackRedirect redirect;
    /**
     * Boxed, so it may be null; is_favorite() returns it as is, with no default, and set_favorite
     * stores whatever it is given.
     */
    public Boolean is_favorite;
    /**
     * Read through isAds(), which, like the other getters here, returns the field unchanged, null
     * included.
     */
    public Boolean isAds;
    public String adId;
    public String status;
    public Integer quantity;
    public Integer cart_quantity;
    public Integer product_cart_qty;
    public String category_name;
    public String subcategory_name;
    public String collection_name;
    public String question2;
    public String featured_icon;

    public Integer getId() { return id; }
    public String getName() { return name; }
    public String getBrand() { return brand; }
    public Integer getPrice() { return price; }
    public Integer getSelling_price() { return selling_price; }
    public String getDiscount() { return discount; }
    public String getSize() { return size; }
    public String getImage() { return image; }
    public String getPlaceholder_color() { return placeholder_color; }
    public Integer getProduct_point() { return product_point; }
    public Float getAverage_rating() { return average_rating; }
    public String getFree_gift_icon() { return free_gift_icon; }
    public FeedbackRedirect getRedirect() { return redirect; }
    public Boolean is_favorite() { return is_favorite; }
    public void set_favorite(Boolean favorite) { is_favorite = favorite; }
    public Boolean isAds() { return isAds; }

    /**
     * The review screen for this product's redirect, by its type (0/1 basic, 2 detailed, 3 the
     * feedback view), with the redirect as JSON in the extra "redirect"; null for no redirect or
     * another type.
     */
    public Intent getRatingIntent(Fragment fragment) {
        // The type is checked before the switch because switching on a null Integer would unbox it
        // and throw.
        if (redirect == null || redirect.getType() == null) return null;
        Class<?> screen;
        // Example: type 1 falls through to the basic screen just as 0 does; type 4 reaches default
        // and the method returns null.
        switch (redirect.getType()) {
            case 0:
            case 1: screen = MyReviewBasicActivity.class; break;
            case 2: screen = MyReviewDetailedActivity.class; break;
            case 3: screen = FeedbackViewActivity.class; break;
            default: return null;
        }
        // requireContext throws if the fragment is not attached. The whole redirect is serialised,
        // not only its type, so the opened screen also receives item_id and earn_key.
        return new Intent(fragment.requireContext(), screen).putExtra("redirect", new Gson().toJson(redirect));
    }
}
