// Stand-in for the security SDK (a device-id service): Initialize checks its keys and reports success through the
// log callback; the device's global id (eGid) and OAID are derived from the device id it was given;
// doEGidEnv is the upload of the device's data, counted here.
package com.kuaishou.android.security;

import android.content.Context;

import com.kuaishou.android.security.adapter.common.KSecurityContext;
import com.kuaishou.android.security.kfree.ISecurityDfpCallback;
import com.kuaishou.android.security.ku.KSException;
import com.kuaishou.android.security.ku.klog.KSecuritySdkILog;

import java.util.UUID;

public class KSecurity {
    private static String deviceId;
    private static int uploads;

    public static void Initialize(Context context, String appKey, String wbKey, String appId, String device,
                                  KSecuritySdkILog log, KSecurityContext.Mode mode) throws KSException {
        if (appKey == null || appKey.isEmpty() || wbKey == null || wbKey.isEmpty() || device == null || device.isEmpty()) {
            throw new KSException(-2, "missing key or device id");
        }
        deviceId = device;
        log.onSecuriySuccess();
    }

    public static void setSpeedPackageName(String packageName) {
    }

    public static void getEGidByCallback(String appId, boolean autoUpload, ISecurityDfpCallback callback) {
        if (deviceId == null) {
            callback.onFailed(-1, "not initialized");
            return;
        }
        if (autoUpload) {
            doEGidEnv(null);
        }
        callback.onSuccess("eg" + UUID.nameUUIDFromBytes(("gid" + deviceId).getBytes()).toString().replace("-", ""));
    }

    public static String getOAID() {
        return deviceId == null ? "" : UUID.nameUUIDFromBytes(("oaid" + deviceId).getBytes()).toString();
    }

    public static synchronized void doEGidEnv(Object extra) {
        uploads++;
    }

    /** How often the device's data was uploaded. */
    public static synchronized int uploads() {
        return uploads;
    }
}
