package com.app.smytten.data.model;

import com.google.gson.JsonElement;
import java.util.ArrayList;

/**
 * Java, because Kotlin callers read the parsed content as {@code content}, {@code content_2}
 * and {@code getContent()}; Gson fills it directly, so all three give the same object.
 */
public class ResponseShopProduct {
    private String message;
    private Content content;

    public String getMessage() { return message; }
    public Content getContent() { return content; }
    public Content getContent_2() { return content; }

    public static class Content {
        public String title;
        public String subtitle;
        public String header_text;
        public String message;
        public String explore_more;
        public String total_count;
        public String sort_type;
        public JsonElement filters;
        public JsonElement extras;
        public Store store;
        public ArrayList<ResponseProductDetail> products;
        public ArrayList<ResponseTrial.Sort> sort;
    }

    public static class Store {
        public String name;
        public Boolean grid_view;
    }

    public static class SubcatHighlight {
        public Integer id;
        public String name;
    }
}
