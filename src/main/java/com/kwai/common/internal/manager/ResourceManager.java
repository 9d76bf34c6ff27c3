package com.kwai.common.internal.manager;

import android.content.Context;

public class ResourceManager {
    /**
     * The app's string resource of that name, or "" when there is none.
     */
    public static String getString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
