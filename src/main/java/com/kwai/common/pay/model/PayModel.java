/*
 * Collects a purchase's fields as string pairs under the server's names and hands out a copy
 * through toParams. The order the server makes from them is kept apart as JSON text in data. Each
 * setter goes through put, so a null becomes "" and a number becomes its decimal text.
 */
package com.kwai.common.pay.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One purchase as the game asks for it. The platform server makes an order of it, whose data the
 * channel's pay plug-in reads.
 */
public class PayModel {
    /**
     * The LinkedHashMap keeps the order in which keys were first set, and toParams keeps it too;
     * setting a key again replaces its value but not its place.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private String data;

    private void put(String key, Object value) {
        // A null is stored as "", never as null, so get returns null only for a key that was never
        // set; e.g. setPrice(600) stores "600".
        params.put(key, value == null ? "" : String.valueOf(value));
    }

    private String get(String key) {
        return params.get(key);
    }

    public void setAppID(String appId) {
        put("app_id", appId);
    }

    public void setChannel(String channel) {
        put("channel", channel);
    }

    public void setUserIp(String userIp) {
        put("user_ip", userIp);
    }

    public void setProductId(String productId) {
        put("product_id", productId);
    }

    public void setProductName(String productName) {
        put("product_name", productName);
    }

    public String getProductName() {
        return get("product_name");
    }

    public void setProductDesc(String productDesc) {
        put("product_desc", productDesc);
    }

    public void setProductNum(int productNum) {
        put("product_num", productNum);
    }

    /**
     * The price goes under the name money, not price.
     */
    public void setPrice(int price) {
        put("money", price);
    }

    public void setServerId(String serverId) {
        put("server_id", serverId);
    }

    public void setServerName(String serverName) {
        put("server_name", serverName);
    }

    public void setRoleId(String roleId) {
        put("role_id", roleId);
    }

    public void setRoleName(String roleName) {
        put("role_name", roleName);
    }

    public void setRoleLevel(String roleLevel) {
        put("role_level", roleLevel);
    }

    public void setVip(String vip) {
        put("vip", vip);
    }

    public void setPayNotifyUrl(String notifyUrl) {
        put("notify_url", notifyUrl);
    }

    public void setExtension(String extension) {
        put("extension", extension);
    }

    public String getExtension() {
        return get("extension");
    }

    public void setCoinName(String coinName) {
        put("coin_name", coinName);
    }

    public void setSign(String sign) {
        put("sign", sign);
    }

    /**
     * Every value set, under the names the platform server takes.
     */
    public Map<String, String> toParams() {
        // Returns a copy, so changes the caller makes to the map do not reach this model.
        return new LinkedHashMap<>(params);
    }

    /**
     * The order the platform server made, as JSON text: sign and biz_content.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
