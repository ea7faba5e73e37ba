/*
 * Holds one lazily built Gson shared by fromJson and toJson. It handles only fields marked with
 * @Expose, writes null fields, leaves HTML characters unescaped and parses leniently. Primitive
 * int fields go through a deserializer that turns unparseable values into 0. fromJson catches any
 * parsing error and returns null.
 */
package com.welbelor.yunshang.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class GsonUtil {

    private static Gson gson;

    private static void initGson() {
        // Built on the first call to either method and reused afterwards.
        if (gson == null) {
            JsonDeserializer jsonDeserializer = new JsonDeserializer<Integer>() {
                @Override
                public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                    int code = 0;
                    try {
                        // "12" gives 12, while "abc" throws NumberFormatException and gives 0.
                        // Only int.class is registered, so Integer fields keep Gson's default
                        // handling.
                        code = json.getAsInt();
                    } catch (NumberFormatException e) {
                        code = 0;
                    }
                    return code;
                }
            };
            GsonBuilder builder = new GsonBuilder().registerTypeAdapter(int.class, jsonDeserializer)
                    .excludeFieldsWithoutExposeAnnotation().disableHtmlEscaping().setLenient().serializeNulls();
            gson = builder.create();
        }
    }

    public static <T> T fromJson(String json, Class<T> classType) {
        initGson();
        try {
            return gson.fromJson(json, classType);
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get null for malformed JSON and cannot tell it apart from JSON that decodes
            // to null.
            return null;
        }
    }

    public static String toJson(Object src) {
        initGson();
        return gson.toJson(src);
    }
}
