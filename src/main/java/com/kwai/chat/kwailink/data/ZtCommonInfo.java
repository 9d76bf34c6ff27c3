package com.kwai.chat.kwailink.data;

/**
 * The product and device the link's requests name.
 */
public class ZtCommonInfo {
    private final String kpn;
    private final String deviceId;

    public ZtCommonInfo(String kpn, String deviceId) {
        this.kpn = kpn;
        this.deviceId = deviceId;
    }

    public String getKpn() {
        return kpn;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
