/*
 * Wraps Gson for conversions between JSON and objects, lists and nested maps, and keeps per-group
 * member priority levels in one JSON string in PrefsManager. That string lives under the "Global"
 * scope and the GROUP_MEMBER_VOICE_PRIORITY key, as a map of group id to a map of member id to
 * level. Every priority method re-reads and re-parses the whole string. setMemberPriorityLevel
 * rewrites it in full, and exceptions are logged or swallowed, so failures leave the defaults.
 * getJson separately reads an asset file into one string.
 */
package com.melvabex.quanemex.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import quanemex.prefs.PrefsManager;

public class GsonUtils {

    /**
     * 传入 json 格式的字符串 并反射成 传入 的 实体类类型
     */
    public static <T> T stringToObject(String jsonStr, Class<T> aClass) {
        // jsonStr must not be null, because startsWith is called on it before Gson is reached.
        T t;
        Gson gson = new Gson();
        // Every '[' and ']' in the string is swapped for a brace, including nested ones, so a
        // top-level array is parsed into aClass as an object.
        if (jsonStr.startsWith("[") && jsonStr.endsWith("]")) {
            jsonStr = jsonStr.replace('[', '{');
            jsonStr = jsonStr.replace(']', '}');
        }
        t = gson.fromJson(jsonStr, aClass);
        return t;
    }

    public static String arrayListToGsonStr(ArrayList<String> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    public static String hashMapToGsonStr(HashMap<String, HashMap<Integer, Integer>> map) {
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    public static ArrayList<String> gsonStrToArrayList(String gsonStr) {
        ArrayList<String> list;
        Gson gson = new Gson();
        list = gson.fromJson(gsonStr, new TypeToken<ArrayList<String>>() {
        }.getType());
        return list;
    }

    /**
     * Gson writes Integer map keys as JSON strings, and the type token turns them back into
     * Integers on reading. For example, {"g1":{"7":3}} gives member 7 level 3 in group g1.
     */
    public static HashMap<String, HashMap<Integer, Integer>> gsonStrToMap(String gsonStr) {
        Gson gson = new Gson();
        HashMap<String, HashMap<Integer, Integer>> map = new HashMap<>();
        map = gson.fromJson(gsonStr, new TypeToken<HashMap<String, Map<Integer, Integer>>>() {
        }.getType());
        return map;
    }

    @SuppressLint("UseSparseArrays")
    public static void setMemberPriorityLevel(String gid, int mid, int level) {
        try {
            HashMap<String, HashMap<Integer, Integer>> map = new HashMap<>();
            HashMap<Integer, Integer> priorityMap = new HashMap<>();
            String jsonStr = PrefsManager.getInstance().getString("Global",
                    PrefsManager.PrefKey.GROUP_MEMBER_VOICE_PRIORITY);
            if (!TextUtils.isEmpty(jsonStr)) {
                map = gsonStrToMap(jsonStr);
                // For a group with no entry yet, a fresh empty map is used, so the first member
                // creates the group's entry.
                if (map.containsKey(gid)) {
                    priorityMap = map.get(gid);
                }
            }
            priorityMap.put(mid, level);
            map.put(gid, priorityMap);
            PrefsManager.getInstance().saveString("Global",
                    PrefsManager.PrefKey.GROUP_MEMBER_VOICE_PRIORITY, GsonUtils.hashMapToGsonStr(map));
        } catch (Exception exception) {
            Log.d("Exception", exception.toString());
        }
    }

    /**
     * True only when the group has at least one member entry stored. Missing data or a parse error
     * gives false.
     */
    public static boolean isHasSetPriority(String group_id) {
        boolean isHas = false;
        try {
            String jsonStr = PrefsManager.getInstance().getString("Global",
                    PrefsManager.PrefKey.GROUP_MEMBER_VOICE_PRIORITY);
            if (!TextUtils.isEmpty(jsonStr)) {
                HashMap<String, HashMap<Integer, Integer>> gpMap = gsonStrToMap(jsonStr);
                if (gpMap != null && gpMap.containsKey(group_id)) {
                    HashMap<Integer, Integer> priorityMap = gpMap.get(group_id);
                    if (priorityMap != null && priorityMap.size() > 0) {
                        isHas = true;
                    }
                }
            }
        } catch (Exception exception) {
            Log.d("Exception", "isHasSetPriority: " + exception.toString());
        }
        return isHas;
    }

    /**
     * Counts the group's members whose level is not 16. For example, {5:1, 7:16, 9:2} gives 2. It
     * returns 0 when nothing is stored or on any exception.
     */
    public static int getSelectMemberSize(String gid) {
        int size = 0;
        try {
            String jsonStr = PrefsManager.getInstance().getString("Global",
                    PrefsManager.PrefKey.GROUP_MEMBER_VOICE_PRIORITY);
            if (!TextUtils.isEmpty(jsonStr)) {
                HashMap<String, HashMap<Integer, Integer>> gpMap = gsonStrToMap(jsonStr);
                if (gpMap != null && gpMap.containsKey(gid)) {
                    HashMap<Integer, Integer> priorityMap = gpMap.get(gid);
                    for (Integer level : priorityMap.values()) {
                        if (level != 16) {
                            size++;
                        }
                    }
                }
            }
        } catch (Exception exception) {
            Log.d("Exception", "getSelectMemberSize: " + exception.toString());
        }
        return size;
    }

    @SuppressLint("UseSparseArrays")
    public static HashMap<Integer, Integer> getMemberPriorityListenMap(String gid) {
        HashMap<Integer, Integer> priorityListenMap = new HashMap<>();
        try {
            String jsonStr = PrefsManager.getInstance().getString("Global",
                    PrefsManager.PrefKey.GROUP_MEMBER_VOICE_PRIORITY);
            if (!TextUtils.isEmpty(jsonStr)) {
                HashMap<String, HashMap<Integer, Integer>> gpMap = gsonStrToMap(jsonStr);
                if (gpMap != null && gpMap.containsKey(gid)) {
                    priorityListenMap = gpMap.get(gid);
                }
            }
        } catch (Exception exception) {
        }
        return priorityListenMap;
    }

    /**
     * Reads the asset line by line with the reader's default charset. The lines are joined without
     * separators, so line breaks are dropped. On an IOException it returns whatever was read so
     * far, possibly "".
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // bf is still null if opening the asset failed, so close is only tried on a reader
            // that was created.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }
}
