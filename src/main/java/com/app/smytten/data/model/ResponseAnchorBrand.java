package com.app.smytten.data.model;

import com.app.smytten.ui.shop.shopfront.ShopFrontUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

/**
 * Java, because Kotlin callers use {@code getContent()}, {@code getOffers()} and Offer getters
 * next to plain property reads. The anchor-brand and offers endpoints both answer here: content
 * is parsed as the brand page or as the offer list on each call.
 */
public class ResponseAnchorBrand {
    private String message;
    private JsonElement content;

    public String getMessage() { return message; }

    public Content getContent() { return new Gson().fromJson(content, Content.class); }

    public ArrayList<Offer> getOffers() {
        return new Gson().fromJson(content, new TypeToken<ArrayList<Offer>>() {}.getType());
    }

    public static class Content {
        public ArrayList<ShopFrontUtil.ShopFrontList> list;
    }

    public static class Offer {
        public String name;
        public String description;
        public String expiry;
        public String image;
        public String terms;
        public String cta;
        public Boolean is_new;

        public String getName() { return name; }
        public String getDescription() { return description; }
        public String getExpiry() { return expiry; }
        public String getImage() { return image; }
        public String getTerms() { return terms; }
        public Boolean is_new() { return is_new; }
    }
}
