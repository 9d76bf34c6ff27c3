package com.kwai.common.internal.config;

import com.kwai.common.GlobalData;
import com.kwai.common.KwaiGameConstant;

public class CommonConfigManager {
    /**
     * The developer config's test_env set to true selects the test hosts.
     */
    public static boolean isTestEnv() {
        return "true".equalsIgnoreCase(GlobalData.getPropertieByKey("test_env", "false"));
    }

    public static String getAppId() {
        return GlobalData.getPropertieByKey(KwaiGameConstant.KEY_APP_ID, "");
    }
}
