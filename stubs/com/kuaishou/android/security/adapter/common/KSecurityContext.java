// Stand-in for the security SDK (a device-id service): how Initialize reports.
package com.kuaishou.android.security.adapter.common;

public class KSecurityContext {
    public enum Mode {
        SYNC, ASYNC
    }
}
