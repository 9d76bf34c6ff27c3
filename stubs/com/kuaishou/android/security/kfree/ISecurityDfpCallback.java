// Stand-in for the security SDK (a device-id service): the answer to a device-id request.
package com.kuaishou.android.security.kfree;

public interface ISecurityDfpCallback {
    void onSuccess(String eGid);

    void onFailed(int errorCode, String error);
}
