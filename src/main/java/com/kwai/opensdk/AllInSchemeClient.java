package com.kwai.opensdk;

import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the URI the app was launched with.
 */
public class AllInSchemeClient {
    /**
     * Tells the listener the launch URI's query values, path and scheme; an intent without a URI
     * tells nothing.
     */
    public static void parseScheme(Intent intent, AllInSchemeListener listener) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || listener == null) {
            return;
        }
        listener.onResult(queryOf(uri), uri.getPath(), uri.getScheme());
    }

    public static Map<String, String> queryOf(Uri uri) {
        Map<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }
}
