package com.kwai.opensdk;

import java.util.Map;

public interface AllInSchemeListener {
    /**
     * @param params the URI's query values
     */
    void onResult(Map<String, String> params, String path, String scheme);
}
