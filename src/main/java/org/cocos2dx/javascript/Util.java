package org.cocos2dx.javascript;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Util {
    /**
     * The JSON object's members as text; JSON that is no object gives an empty map.
     */
    public static Map<String, String> json2Map(String json) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
        } catch (JSONException | NullPointerException e) {
            android.util.Log.e("Util", "json2Map: " + e.getMessage());
        }
        return map;
    }
}
