/*
 * Reads typed values from a Gson JsonObject by key, falling back to a caller-supplied default, to
 * null or to an empty list when the key is absent, the value is JSON null or its JSON kind does
 * not fit. The scalar getters share one pattern: start from the default, accept only a JSON
 * primitive, and catch any conversion exception so the default survives. The list getters build on
 * getSafeJsonArray and keep only elements that convert, so they always return a new list, possibly
 * empty. nodeObj itself must be non-null, since every method calls has on it first.
 */
package com.melvabex.common;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全读取Json节点值，节点缺失或类型不符时返回默认值
 */
public class JsonHelper {

    /**
     * Gson also parses the text of a string primitive, so "2.5" gives 2.5, while "abc" throws
     * NumberFormatException and the default is returned.
     */
    public static double getSafeDouble(JsonObject nodeObj, String nodeKey, double defaultValue) {
        double doubleValue = defaultValue;

        if (nodeObj.has(nodeKey)) {
            JsonElement node = nodeObj.get(nodeKey);

            if (!node.isJsonNull() && node.isJsonPrimitive()) {
                try {
                    doubleValue = node.getAsDouble();
                } catch (Exception e) {
                    // 保留默认值
                }
            }
        }

        return doubleValue;
    }

    public static float getSafeFloat(JsonObject nodeObj, String nodeKey, float defaultValue) {
        float floatValue = defaultValue;

        if (nodeObj.has(nodeKey)) {
            JsonElement node = nodeObj.get(nodeKey);

            if (!node.isJsonNull() && node.isJsonPrimitive()) {
                try {
                    floatValue = node.getAsFloat();
                } catch (Exception e) {
                    // 保留默认值
                }
            }
        }

        return floatValue;
    }

    /**
     * boolean 值
     */
    public static boolean getSafeBoolean(JsonObject nodeObj, String nodeKey, boolean defaultValue) {
        boolean booleanValue = defaultValue;

        if (nodeObj.has(nodeKey)) {
            JsonElement node = nodeObj.get(nodeKey);

            if (!node.isJsonNull() && node.isJsonPrimitive()) {
                try {
                    // Gson reads a non-boolean primitive by comparing its text to "true" ignoring
                    // case, so "1" or the number 1 yields false rather than the default.
                    booleanValue = node.getAsBoolean();
                } catch (Exception e) {
                    // 保留默认值
                }
            }
        }

        return booleanValue;
    }

    /**
     * int 值
     */
    public static int getSafeInt(JsonObject nodeObj, String nodeKey, int defaultValue) {
        int intValue = defaultValue;

        if (nodeObj.has(nodeKey)) {
            JsonElement node = nodeObj.get(nodeKey);

            if (!node.isJsonNull() && node.isJsonPrimitive()) {
                try {
                    // A string primitive such as "12" converts to 12, while non-numeric text
                    // throws and the default is kept.
                    intValue = node.getAsInt();
                } catch (Exception e) {
                    // 保留默认值
                }
            }
        }

        return intValue;
    }

    /**
     * long 值
     */
    public static long getSafeLong(JsonObject nodeObj, String nodeKey, long defaultValue) {
        long longValue = defaultValue;

        if (nodeObj.has(nodeKey)) {
            JsonElement node = nodeObj.get(nodeKey);

            if (!node.isJsonNull() && node.isJsonPrimitive()) {
                try {
                    longValue = node.getAsLong();
                } catch (Exception e) {
                    // 保留默认值
                }
            }
        }

        return longValue;
    }

    /**
     * String 值
     */
    public static String getSafeString(JsonObject nodeObj, String nodeKey, String defaultValue) {
        String stringValue = defaultValue;

        if (nodeObj.has(nodeKey)) {
            JsonElement node = nodeObj.get(nodeKey);

            if (!node.isJsonNull() && node.isJsonPrimitive()) {
                // No try is needed here: getAsString on any primitive returns its text, so the
                // number 5 comes back as "5" and true as "true".
                stringValue = node.getAsString();
            }
        }

        return stringValue;
    }

    /**
     * JsonObject 值
     */
    public static JsonObject getSafeJsonObject(JsonObject nodeObj, String nodeKey) {
        JsonObject objValue = null;

        if (nodeObj.has(nodeKey)) {
            JsonElement node = nodeObj.get(nodeKey);

            if (!node.isJsonNull() && node.isJsonObject()) {
                // Returns null, not an empty object, when the key is missing or holds another
                // kind, so callers must check before use.
                objValue = node.getAsJsonObject();
            }
        }

        return objValue;
    }

    /**
     * JsonArray 值
     */
    public static JsonArray getSafeJsonArray(JsonObject nodeObj, String nodeKey) {
        JsonArray arrayValue = null;

        if (nodeObj.has(nodeKey)) {
            JsonElement node = nodeObj.get(nodeKey);

            if (!node.isJsonNull() && node.isJsonArray()) {
                // Like getSafeJsonObject this returns null on a missing or mismatched value; the
                // list getters below turn that null into an empty list.
                arrayValue = node.getAsJsonArray();
            }
        }

        return arrayValue;
    }

    public static List<Integer> getSafeIntList(JsonObject nodeObj, String nodeKey) {
        List<Integer> numberList = new ArrayList<>();

        JsonArray array = getSafeJsonArray(nodeObj, nodeKey);
        if (null != array) {
            for (JsonElement element : array) {
                // Elements are filtered one by one: a JSON null or nested value fails
                // isJsonPrimitive and non-numeric text throws, and both are skipped, so [1, "x",
                // null, "3"] yields [1, 3].
                if (element.isJsonPrimitive()) {
                    try {
                        numberList.add(element.getAsInt());
                    } catch (Exception e) {
                        // 跳过无法转换的元素
                    }
                }
            }
        }

        return numberList;
    }

    public static List<String> getSafeStringList(JsonObject nodeObj, String nodeKey) {
        List<String> stringList = new ArrayList<>();
        JsonArray array = getSafeJsonArray(nodeObj, nodeKey);
        if (null != array) {
            for (JsonElement element : array) {
                if (element.isJsonPrimitive()) {
                    // Any primitive is kept as its text, so [1, true, "a"] yields ["1", "true",
                    // "a"]; only null and nested elements are dropped.
                    stringList.add(element.getAsString());
                }

            }
        }
        return stringList;
    }

}
