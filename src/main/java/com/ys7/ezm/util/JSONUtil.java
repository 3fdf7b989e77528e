/*
 * Static helpers built on one Gson instance that is created when the class loads. They turn
 * objects into JSON text and back, including generic lists and maps, and bridge Gson output into
 * org.json JSONObject. A separate parser turns delimited key=value text into a JSONObject without
 * using Gson.
 */
package com.ys7.ezm.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gson 封装工具类.
 */
public class JSONUtil {

    /**
     * Shared by every method. It is created once in the static block below before any method can
     * run.
     */
    private static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    private JSONUtil() {
    }

    /**
     * 按自定义分隔符分割 key=value 字符串
     *
     * @param str
     * @param pat
     * @return
     */
    public static JSONObject parseToJsonObject(String str, String pat) {
        // Because the result object is created before the try, a failure still returns whatever
        // pairs were added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            // pat is a regular expression for String.split, so characters such as "|" or "." must
            // be escaped by the caller.
            String[] strAry = str.split(pat);
            for (int i = 0; i < strAry.length; i++) {
                String[] onekeysalltrr = strAry[i].split("=");
                // The value is everything after the first "=". So "a=1&b=x=y" split on "&" gives
                // {"a":"1","b":"x=y"}. A part with no "=" throws here, and parsing ends at that
                // part.
                String value = strAry[i].substring(onekeysalltrr[0].length() + 1);
                jsonObject.put(onekeysalltrr[0], value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 对象转换成Json
     *
     * @param object
     * @return
     */
    public static String toJson(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }

    /**
     * 转成list
     * 泛型在编译期类型被擦除导致报错
     *
     * @param gsonString
     * @param typeToken
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> fromJsonList(String gsonString, TypeToken<List<T>> typeToken) {
        List<T> list = null;
        if (gson != null) {
            // The TypeToken keeps the element type that erasure would drop. With only List.class,
            // Gson would build maps instead of T objects.
            list = gson.fromJson(gsonString, typeToken.getType());
        }
        return list;
    }

    /**
     * 按指定类型转换
     *
     * @param gsonString
     * @param type
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String gsonString, Type type) {
        T list = null;
        if (gson != null) {
            list = gson.fromJson(gsonString, type);
        }
        return list;
    }

    /**
     * 字符串-》Map
     *
     * @param gsonString
     * @return
     */
    public static Map<?, ?> parseToMap(String gsonString) {
        Map<?, ?> map = null;
        if (gson != null) {
            // Gson fills an unparameterised map with its default types, so JSON numbers come back
            // as Double, e.g. {"n":1} gives n = 1.0.
            Type type = new TypeToken<Map<?, ?>>() {
            }.getType();
            map = gson.fromJson(gsonString, type);
        }
        return map;
    }

    /**
     * map->jsonObject
     *
     * @param map
     */
    public static JSONObject mapToJsonObject(Map<?, ?> map) {
        if (gson != null) {
            Type type = new TypeToken<Map<?, ?>>() {
            }.getType();
            // Round-trips through JSON text: Gson serialises the map and org.json parses it back.
            // Null is returned if org.json rejects the text.
            String s = gson.toJson(map, type);
            try {
                return new JSONObject(s);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 自定义类型转换
     *
     * @param gsonString
     * @param cls
     * @return
     */
    public static <T> T fromJson(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            // For non-generic targets. Generic targets need the Type overload above so their type
            // arguments survive.
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

}
