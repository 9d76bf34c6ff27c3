/*
 * Collects a renewing subscription's fields as string pairs under the server's names, in the order
 * they were first set, and hands out a copy through toParams. Each setter goes through put, which
 * turns a null into "" and a number into its decimal text, so setDays(30) stores "30".
 */
package com.kwai.common.renewal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A subscription that renews itself, as the game asks for it.
 */
public class RenewalModel {
    /**
     * Setting a key again replaces its value but keeps its first position.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    private void put(String key, Object value) {
        params.put(key, value == null ? "" : String.valueOf(value));
    }

    public void setAppID(String appId) {
        put("app_id", appId);
    }

    public void setChannel(String channel) {
        put("channel", channel);
    }

    public void setGameId(String gameId) {
        put("game_id", gameId);
    }

    public void setProductId(String productId) {
        put("product_id", productId);
    }

    public void setProductName(String productName) {
        put("product_name", productName);
    }

    public void setDays(int days) {
        put("days", days);
    }

    public void setPrice(int price) {
        put("price", price);
    }

    /**
     * Stored under first_price, apart from price, so both values are sent.
     */
    public void setFirstPrice(int firstPrice) {
        put("first_price", firstPrice);
    }

    public void setRoleId(String roleId) {
        put("role_id", roleId);
    }

    public void setRoleName(String roleName) {
        put("role_name", roleName);
    }

    public void setServerId(String serverId) {
        put("server_id", serverId);
    }

    public void setServerName(String serverName) {
        put("server_name", serverName);
    }

    public void setUserIp(String userIp) {
        put("user_ip", userIp);
    }

    public void setNotifyUrl(String notifyUrl) {
        put("notify_url", notifyUrl);
    }

    public void setExtension(String extension) {
        put("extension", extension);
    }

    public void setSign(String sign) {
        put("sign", sign);
    }

    /**
     * Stored as decimal text like the other numbers; e.g. 2 becomes "2".
     */
    public void setProvider(int provider) {
        put("provider", provider);
    }

    /**
     * Every value set, under the names the platform server takes.
     */
    public Map<String, String> toParams() {
        // Returns a copy, so changes the caller makes to it do not reach this model.
        return new LinkedHashMap<>(params);
    }
}
