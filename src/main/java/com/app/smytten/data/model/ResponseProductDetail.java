/*
 * Holds one product in public fields: ids, names, prices and quantities, discount and offer texts,
 * images and colours, parent and category data, variant lists, links and a raw JSON callback. The
 * getters return a subset of those fields unchanged. getBasicEventLogData builds a fresh ordered
 * map of product keys on each call. Variant describes one variant with its own price, cart state
 * and quantity, and variant_sizes lets a variant hold further variants of the same type.
 */
package com.app.smytten.data.model;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Java, because Kotlin callers read {@code variant_color} both as a field and through
 * {@code getVariant_color()}; the getters serve the binding classes.
 */
public class ResponseProductDetail {
    public String id;
    public String name;
    public String brand_name;
    public String sku;
    public Integer price;
    public Integer mrp;
    public String size;
    public Integer quantity;
    public Integer cart_quantity;
    public Integer product_cart_qty;
    public String offer_text;
    public String discount;
    public Integer discountPer;
    public String saving;
    public String image;
    public String image_url;
    public String color;
    public String color_code;
    public String parentId;
    public String parentName;
    public Boolean is_favorite;
    public String status;
    public String category;
    public String subcategory;
    public String collection;
    public String category_name;
    public String subcategory_name;
    public String collection_name;
    public Integer shade_count;
    public Integer size_count;
    public List<Variant> variant_color;
    public List<Variant> variant_size;
    public String share_link;
    public String share_url;
    public String featured_icon;
    public String adId;
    /**
     * Kept as a raw JsonObject rather than a typed model.
     */
    public JsonObject callback;

    /**
     * The product part of an analytics event, under the keys of the shop cell's log (missing
     * values as ""); each screen adds its own source keys.
     */
    public Map<String, Object> getBasicEventLogData() {
        // A LinkedHashMap keeps keys in insertion order, so the keys come out in the order they
        // are put below. Each call returns a new map that the caller may extend.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("product_sku_id", sku == null ? "" : sku);
        map.put("product_name", name == null ? "" : name);
        map.put("brand_name", brand_name == null ? "" : brand_name);
        // Unlike the strings, a present price stays an Integer, so the values mix types: a price
        // of 499 gives 499, and a null price gives the empty string.
        map.put("price", price == null ? "" : price);
        map.put("category_name", category_name == null ? "" : category_name);
        map.put("sub_category_name", subcategory_name == null ? "" : subcategory_name);
        // collection_name goes under the sub_category1_name key.
        map.put("sub_category1_name", collection_name == null ? "" : collection_name);
        return map;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getBrand_name() { return brand_name; }
    public Integer getPrice() { return price; }
    public Integer getMrp() { return mrp; }
    public String getSize() { return size; }
    public Integer getQuantity() { return quantity; }
    public String getOffer_text() { return offer_text; }
    public String getDiscount() { return discount; }
    public String getSaving() { return saving; }
    public String getImage() { return image; }
    public String getImage_url() { return image_url; }
    public List<Variant> getVariant_color() { return variant_color; }

    public static class Variant {
        public String name;
        public String sku;
        public String image;
        public Integer price;
        public Integer mrp;
        public String discount;
        public Integer discountPer;
        public String offer_text;
        public Boolean in_cart;
        public Integer quantity;
        public Integer cart_quantity;
        public List<Variant> variant_sizes;
        /**
         * Marked transient, so Java serialization and, by default, Gson skip it. It starts false
         * and only code sets it.
         */
        public transient boolean isSelected;

        public String getName() { return name; }
        public String getImage() { return image; }
        public Integer getPrice() { return price; }
        public Integer getMrp() { return mrp; }
        public String getDiscount() { return discount; }
        public Boolean getIn_cart() { return in_cart; }
        public Integer getQuantity() { return quantity; }
    }
}
