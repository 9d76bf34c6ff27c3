package com.kwai.common.utils;

import com.kwai.common.internal.log.Flog;

public class ReflectUtil {
    /**
     * Calls the object's public method of that name that takes nothing; null when that fails.
     */
    public static Object callMethod(Object target, String name) {
        try {
            return target.getClass().getMethod(name).invoke(target);
        } catch (Exception e) {
            Flog.e("ReflectUtil", name + ": " + e);
            return null;
        }
    }
}
