package com.kwai.opensdk.allin;

import com.kwai.common.KwaiGameConstant;

/**
 * KwaiGameConstant's hosts under the open SDK's name.
 */
public class CommonConstant {
    public static String getLoginHost() {
        return KwaiGameConstant.getLoginHost();
    }

    public static String getOAuth2OnlineHost() {
        return KwaiGameConstant.HOST_ONLINE;
    }
}
