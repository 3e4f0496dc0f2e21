package com.zalrobex.pass.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns HttpResultBean.getData() (Gson's untyped LinkedTreeMap / ArrayList / Double / String) into
 * the screen's beans by writing it back to JSON and reading it into the wanted class. Whole numbers
 * are written without ".0", so 12 (held as 12.0) reads back into a String field as "12".
 */
public class GsonUtil {

    private static final String TAG = "GsonUtil";

    private static final Gson WRITER = new GsonBuilder()
            .registerTypeAdapter(Double.class, (JsonSerializer<Double>) (src, type, ctx) -> {
                if (src != null && src == Math.rint(src) && !Double.isInfinite(src) && Math.abs(src) < 9.0E15) {
                    return new JsonPrimitive(src.longValue());
                }
                return new JsonPrimitive(src);
            })
            .create();

    private static final Gson READER = new Gson();

    private GsonUtil() {
    }

    private static String toJson(Object data) {
        return WRITER.toJson(data);
    }

    /** data as an instance of clazz; null for null data or data that does not fit clazz. */
    public static <T> T getRealBeanFromT(Object data, Class<T> clazz) {
        if (data == null) {
            return null;
        }
        if (clazz.isInstance(data) && !(data instanceof String && clazz != String.class)) {
            return clazz.cast(data);
        }
        try {
            if (data instanceof String && clazz != String.class) {
                // data sent as a JSON text inside the envelope
                return READER.fromJson((String) data, clazz);
            }
            return READER.fromJson(toJson(data), clazz);
        } catch (JsonParseException | IllegalStateException e) {
            Log.w(TAG, "cannot read " + clazz.getSimpleName() + " from " + data, e);
            return null;
        }
    }

    /** data (a JSON array) as a modifiable list; an empty list for null data or data that does not fit. */
    public static <T> List<T> getRealListFromT(Object data, Class<T[]> clazz) {
        if (data == null) {
            return new ArrayList<>();
        }
        try {
            T[] array = data instanceof String
                    ? READER.fromJson((String) data, clazz)
                    : READER.fromJson(toJson(data), clazz);
            return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
        } catch (JsonParseException | IllegalStateException e) {
            Log.w(TAG, "cannot read " + clazz.getSimpleName() + " from " + data, e);
            return new ArrayList<>();
        }
    }

    /** A JSON text read into clazz; a malformed text throws JsonSyntaxException. */
    public static <T> T getRealBeanFromT1(String json, Class<T> clazz) {
        return READER.fromJson(json, clazz);
    }
}
