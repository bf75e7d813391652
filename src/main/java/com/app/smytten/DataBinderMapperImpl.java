/*
 * Finds the data binding class for an inflated layout by reflection. A static block turns each
 * name in LAYOUTS into its R.layout id and fills a map from id to name and a map from root tag to
 * id. getDataBinder checks the root view's tag against the name, derives the Impl class name from
 * it, caches that class's (DataBindingComponent, View) constructor in IMPLS and calls it.
 * getLayoutId reads the tag map, convertBrIdToString scans BR's fields, and collectDependencies
 * hands the library's base adapters mapper to the merged mapper.
 */
package com.app.smytten;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.lang.reflect.Constructor;

/**
 * Maps each layout that has a binding Impl to it, as the data binding compiler would: the root
 * view of an inflated layout carries the tag "layout/NAME_0", and the Impl is built from it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The layouts that have a binding: their root carries the tag "layout/NAME_0" and the binding is
   * databinding.<Name>BindingImpl. The Impl is found by name, so a layout whose binding is not in
   * the build yet gives no binding (null) instead of keeping this class from compiling.
   */
  private static final String[] LAYOUTS = {
    "access_pass_full_size_dialog",
    "activity_all_brands",
    "activity_bucks_product_detail",
    "activity_category_list",
    "activity_custom_banners",
    "activity_delete_account",
    "activity_home",
    "activity_luxe_home",
    "activity_my_address",
    "activity_my_wishlist",
    "activity_profile",
    "activity_search",
    "activity_search_list",
    "activity_shop_product_list_collection",
    "activity_store_product_list",
    "activity_toolbar",
    "activity_trial_category_list",
    "address_error_dialog",
    "anchor_brand_deal_day_row",
    "anchor_brand_offer_detail_bottomsheet",
    "banner_collection_horizontal_view",
    "banner_collection_vertical_view",
    "bottomsheet_payment",
    "bottomsheet_popup_header_row",
    "cart_shop_gift_row",
    "cart_shop_gift_selection_row",
    "cart_shop_row",
    "carts_activity",
    "carts_fragment",
    "carts_fullsize_suggesion_row",
    "choose_another_variant_dialog_layout",
    "dialog_payment_error",
    "dialog_sub_category",
    "feedback_list_activity",
    "fragment_profile",
    "fragment_shop_home_tab",
    "fragment_trail_home_tab",
    "include_home_toolbar",
    "include_order_help_ticket_info",
    "include_order_refund_info",
    "include_row_trial_card",
    "item_banner_horizontal_product_card",
    "item_banner_vertical_product_card",
    "item_banner_video_view",
    "item_banner_view",
    "item_brand_tags_horizontal",
    "item_card_element",
    "item_category_brand_horizontal",
    "item_category_carousal_small_element",
    "item_circular_view_element",
    "item_circular_view_element_vertical",
    "item_circular_view_search_brand_grid_horizontal",
    "item_circular_view_sub_category_grid_horizontal",
    "item_circular_view_trending_search_horizontal",
    "item_curated_element",
    "item_curation_element",
    "item_curation_featured_element",
    "item_curation_grid_element",
    "item_curation_standard_element",
    "item_dummy",
    "item_empty_data_label",
    "item_feature_product",
    "item_featured_banner",
    "item_horizontal_adcontent_recyclerview",
    "item_horizontal_recyclerview",
    "item_horizontal_recyclerview_header_include",
    "item_horizontal_recyclerview_indicator",
    "item_horizontal_recyclerview_product_rate_review",
    "item_horizontal_recyclerview_scroll_title_and_subtitle",
    "item_horizontal_recyclerview_title_and_subtitle",
    "item_horizontal_recyclerview_title_and_subtitle_brand_featured",
    "item_loader",
    "item_luxe_brand_inner_item",
    "item_luxe_brand_item",
    "item_luxe_header_list",
    "item_luxe_header_recyclerview",
    "item_luxe_more_product_element",
    "item_luxe_product_element",
    "item_luxe_product_full_element",
    "item_luxe_recyclerview_indicator",
    "item_mix_banner_layout",
    "item_order_previous_card_view_element",
    "item_recyclerview_product_feedback",
    "item_recyclerview_product_feedback_item",
    "item_recyclerview_product_poll",
    "item_recyclerview_product_survey",
    "item_recyclerview_tf_black_friday",
    "item_shade_dialog_pdv",
    "item_share_friend_via",
    "item_shop_product_ads_small_wrapper",
    "item_shop_product_grid",
    "item_shop_product_grid_wrapper",
    "item_shop_product_list",
    "item_shopfront_store",
    "item_single_trial_product",
    "item_spot",
    "item_sub_category_list",
    "item_subcategory_chip",
    "item_trail_front_rate_review_product_card",
    "item_trial_product",
    "item_vertical_recyclerview",
    "item_vertical_recyclerview_indicator",
    "item_vertical_recyclerview_title_and_subtitle",
    "layout_access_pass_bottom_strip",
    "layout_ad_popup_dialog",
    "layout_ad_snackbar_detail",
    "layout_black_hour_dialog",
    "layout_black_hour_freebies",
    "layout_cart_freebies",
    "layout_gex_cart_unit",
    "layout_progress_black_hour",
    "loader",
    "refer_friend_invite_permission_fragment",
    "refer_friend_not_invited_fragment",
    "refer_friend_pending_fragment",
    "referral_collection_row",
    "reward_home_tab",
    "reward_include_toolbar",
    "reward_product_grid_item",
    "reward_product_list_activity",
    "rewardfront_menu_row",
    "row_address",
    "row_brand_list",
    "row_category_brand_list",
    "row_category_grid_item",
    "row_category_list",
    "row_checked_textview_filter_sub1",
    "row_contact_invite",
    "row_filter_menu",
    "row_full_size_grid",
    "row_full_size_list",
    "row_include_ads_videocard",
    "row_include_anchor_product_grid",
    "row_include_cart_full_product_list",
    "row_include_cart_wishlist_product_list",
    "row_include_common_horizontal_list",
    "row_include_redeem_product_list",
    "row_include_search_product_list",
    "row_include_shop_category_grid",
    "row_include_shop_discoverable",
    "row_include_shop_feature_brand",
    "row_include_shop_full_product_list",
    "row_include_shop_product_list",
    "row_include_shop_videocard",
    "row_include_trial_product_list",
    "row_include_wallet_product_collection",
    "row_product_grid",
    "row_product_list",
    "row_search_category",
    "row_search_history",
    "row_search_result_trial",
    "row_shop_ad_list",
    "row_shop_ads_video_product_item",
    "row_shop_collections",
    "row_shop_sub_collection",
    "row_trial_category_grid",
    "row_trial_category_list",
    "row_trial_list_grid",
    "row_trial_used_fullsize",
    "shop_productlist_header_item",
    "shopfront_menu_row",
    "smytten_bucks_redeem_reward_fragment",
    "smytten_referral_cart_order_placed_dialog",
    "smytten_referral_cart_row",
    "smytten_referral_coupon_detail_activity",
    "smytten_referral_coupon_my_list_bottomsheet",
    "smytten_referral_coupon_my_row",
    "smytten_referral_coupon_my_sub_row",
    "smytten_referral_coupon_redeem_dialog",
    "smytten_referral_coupon_row",
    "smytten_referral_earn_card_row",
    "smytten_referral_earn_detail_activity",
    "smytten_referral_earn_fragment",
    "smytten_referral_grid_row",
    "smytten_referral_history_bonus_activity",
    "smytten_referral_history_feedback_activity",
    "smytten_referral_history_fragment",
    "smytten_referral_history_refer_activity",
    "smytten_referral_history_row",
    "smytten_referral_history_voucher_activity",
    "smytten_referral_list_row",
    "smytten_referral_summary_activity",
    "smytten_referral_summary_row",
    "smytten_reward_cart_row",
    "story_play_activity",
    "story_play_videocard_row",
    "super_store_activity",
    "trial_item_ad_banner_timer",
    "wallet_banner_view",
  };

  /**
   * Maps layout id to layout name for getDataBinder; it is filled once in the static block and
   * only read afterwards.
   */
  private static final SparseArray<String> BY_LAYOUT = new SparseArray<>();
  /**
   * Maps root tag to layout id for getLayoutId; for example, "layout/item_loader_0" maps to the id
   * of R.layout.item_loader.
   */
  private static final Map<String, Integer> BY_TAG = new HashMap<>();
  /** Impl constructors by layout id, looked up once: list rows inflate the same layouts often. */
  private static final Map<Integer, Constructor<?>> IMPLS = new ConcurrentHashMap<>();

  static {
    // Each name must be a field of R.layout. A missing one throws here, during class
    // initialisation, so the mapper class fails to load at all rather than failing later for one
    // layout.
    for (String name : LAYOUTS) {
      try {
        // getInt(null) reads the static field, whose value is the resource id that inflation
        // passes in as layoutId.
        int layoutId = R.layout.class.getField(name).getInt(null);
        BY_LAYOUT.put(layoutId, name);
        BY_TAG.put("layout/" + name + "_0", layoutId);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("no layout " + name, e);
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in LAYOUTS gives null, which lets the merged mapper try its other mappers for that
    // id.
    String name = BY_LAYOUT.get(layoutId);
    if (name == null) {
      return null;
    }
    // The tag checks come before any reflection, so a root without a tag fails at once, whatever
    // the cache holds.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Only the "_0" tag is accepted, so the root must be the one inflated from this exact layout.
    // A root tagged for another layout is an error, not a null.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    try {
      // A hit in IMPLS skips the class lookup. If two threads miss at the same time, both look up
      // the constructor and both put the same one.
      Constructor<?> create = IMPLS.get(layoutId);
      if (create == null) {
        StringBuilder impl = new StringBuilder("com.app.smytten.databinding.");
        // Each part between underscores gets its first letter upper-cased and the rest kept. So
        // "item_loader" becomes com.app.smytten.databinding.ItemLoaderBindingImpl, and
        // "row_include_shop_videocard" becomes RowIncludeShopVideocardBindingImpl.
        for (String part : name.split("_")) {
          impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        // The Impl needs a public constructor taking (DataBindingComponent, View), which
        // getConstructor looks up by those exact types.
        create = Class.forName(impl.append("BindingImpl").toString())
            .getConstructor(DataBindingComponent.class, View.class);
        IMPLS.put(layoutId, create);
      }
      // newInstance returns Object; a class of this name that is not a ViewDataBinding throws
      // ClassCastException on this cast.
      return (ViewDataBinding) create.newInstance(component, view);
    } catch (ClassNotFoundException e) {
      // A missing class is not stored in IMPLS, so each later call for that layout repeats the
      // Class.forName lookup and again returns null.
      return null;
    } catch (ReflectiveOperationException e) {
      // Any other reflective failure is rethrown with its cause, such as a missing constructor or
      // an exception thrown inside the Impl constructor (wrapped as InvocationTargetException).
      throw new IllegalStateException("cannot build the binding of " + name, e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A layout inflated into several root views is bound through its first root only; a null or
    // empty array gives null.
    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : BY_TAG.get(tag);
    // A null or unknown tag gives 0, which is never a valid resource id, so callers can test for
    // it.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Scans BR's public fields on every call and returns the first field whose value equals
    // localId. So 0 gives "_all", and an id that no field holds gives null.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt fits here because every BR field is an int.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException ignored) {
        // public static fields only
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The androidx base adapters mapper is the only dependency. MergedDataBinderMapper also adds
    // the dependencies of each mapper it is given, so the library's own bindings are found too.
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
