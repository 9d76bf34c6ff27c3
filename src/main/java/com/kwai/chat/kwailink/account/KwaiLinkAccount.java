/*
 * Holds account credentials in memory and converts them to and from a JSON text with the keys uid,
 * st, ss and sk. The session key is stored in that text as Base64 without line wraps. The String
 * constructor and toString are the two halves of this round trip.
 */
package com.kwai.chat.kwailink.account;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The link's account: user id, service token, security and session key. toString() gives the
 * text form that the String constructor reads back.
 */
public class KwaiLinkAccount {
    private long userId;
    private String serviceToken;
    private String sSecurity;
    private byte[] sessionKey;

    public KwaiLinkAccount() {
    }

    public KwaiLinkAccount(String text) {
        try {
            JSONObject json = new JSONObject(text);
            userId = json.optLong("uid");
            // The null fallback reads an absent key back as null, not as an empty string.
            serviceToken = json.optString("st", null);
            sSecurity = json.optString("ss", null);
            String key = json.optString("sk", null);
            // NO_WRAP matches the flag toString encodes with.
            sessionKey = key == null ? null : Base64.decode(key, Base64.NO_WRAP);
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, so on text that is not a JSON object
            // every field keeps its default: user 0 with no token, security or key.
            userId = 0;
        }
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
    }

    public byte[] getServiceTokenByteArray() {
        // getBytes uses the platform default charset, which on Android is UTF-8.
        return serviceToken == null ? null : serviceToken.getBytes();
    }

    public void setSSecurity(String sSecurity) {
        this.sSecurity = sSecurity;
    }

    public byte[] getSSecurityByteArray() {
        return sSecurity == null ? null : sSecurity.getBytes();
    }

    public byte[] getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(byte[] sessionKey) {
        this.sessionKey = sessionKey;
    }

    public boolean isServiceTokenEmpty() {
        return serviceToken == null || serviceToken.isEmpty();
    }

    public boolean isSessionKeyEmpty() {
        // A zero-length key counts as empty, the same as no key.
        return sessionKey == null || sessionKey.length == 0;
    }

    @Override
    public String toString() {
        try {
            // org.json's put removes a name whose value is null, so null fields are left out of
            // the text and read back as null.
            JSONObject json = new JSONObject().put("uid", userId).put("st", serviceToken).put("ss", sSecurity);
            if (sessionKey != null) {
                json.put("sk", Base64.encodeToString(sessionKey, Base64.NO_WRAP));
            }
            return json.toString();
        } catch (JSONException e) {
            // The String constructor reads this fallback as an account with user 0 and no
            // credentials.
            return "{}";
        }
    }
}
