// Stand-in for the UC game SDK (sign-in and billing service): named call parameters.
package cn.gundam.sdk.shell.param;

import java.util.LinkedHashMap;

public class SDKParams extends LinkedHashMap<String, Object> {

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : (T) value;
    }
}
