// Stand-in for the security SDK (a device-id service): what it tells its host.
package com.kuaishou.android.security.ku.klog;

import com.kuaishou.android.security.ku.KSException;

public interface KSecuritySdkILog {
    void onSecuriySuccess();

    void onSeucrityError(KSException e);

    void report(String key, String value);
}
