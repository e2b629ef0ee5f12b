/*
 * Each save overload writes through one shared store, and each get overload returns the stored
 * value or the given default.
 */
package com.jalvivan.libbasecoreui.utils;

import com.tencent.mmkv.MMKV;

/**
 * Static save/get over the default MMKV store; MMKV.initialize must have run before first use.
 */
public class MmkvUtils {
    /**
     * Set when the class is first loaded, so the first touch of any MmkvUtils member opens the
     * store.
     */
    public static MMKV mmkv = MMKV.defaultMMKV();

    public static void save(String key, String value) {
        mmkv.encode(key, value);
    }

    public static void save(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public static void save(String key, int value) {
        mmkv.encode(key, value);
    }

    /**
     * The overload is chosen by the default's type, so a key must be read as the type it was saved
     * with; get(key, 0) reads an int.
     */
    public static String get(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static int get(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }
}
