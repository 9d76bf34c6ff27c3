package com.kwai.chat.sdk.signal;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance per sub-business; the main business is the one without a name.
 */
public abstract class BizDispatcher<T> {
    private static final String MAIN = "";
    private final Map<String, T> instances = new HashMap<>();

    protected abstract T create(String subBiz);

    public synchronized T get(String subBiz) {
        String key = subBiz == null ? MAIN : subBiz;
        T instance = instances.get(key);
        if (instance == null) {
            instance = create(key);
            instances.put(key, instance);
        }
        return instance;
    }

    /**
     * The sub-business as a packet names it: null for the main one.
     */
    public static String getNonMainOrNull(String subBiz) {
        return subBiz == null || MAIN.equals(subBiz) ? null : subBiz;
    }
}
