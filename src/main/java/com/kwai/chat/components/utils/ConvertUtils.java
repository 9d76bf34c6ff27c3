package com.kwai.chat.components.utils;

public class ConvertUtils {
    /**
     * The text as a long, or the default when it is no number.
     */
    public static long getLong(String text, long defaultValue) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
