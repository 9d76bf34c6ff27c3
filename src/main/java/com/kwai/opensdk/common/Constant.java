/*
 * Holds fixed agreement URLs and custom-scheme redirect addresses, and builds the URLs the SDK
 * opens for the user center, game redirects and web OAuth2 login. Each built URL is a host read
 * from CommonConstant with query parameters appended in a fixed order, exactly as the caller
 * passes them.
 */
package com.kwai.opensdk.common;

import android.content.Context;

import com.kwai.opensdk.allin.CommonConstant;

public class Constant {
    public static final String VERSION_CODE = "1.16.2";

    public static final String KWAI_ABOUT_GMPOLICY = "https://policy.example/game/gmpolicy";

    public static final String CTCC_ABOUT_GMPOLICY = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";

    public static final String CMCC_ABOUT_GMPOLICY = "https://wap.cmpassport.com/resources/html/contract.html";

    public static final String CUCC_ABOUT_GMPOLICY ="https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
    /**
     * isShowSwitch is written into hasChange as a number, so passing 1 ends the URL with
     * "?hasChange=1".
     */
    public static String getUserCenterUrl(int isShowSwitch) {
        return CommonConstant.getLoginHost() + "/web/app/user/center?hasChange=" + isShowSwitch;
    }

    /**
     * The sessionId argument is sent as the game_id parameter, not under a session name.
     */
    public static String getGameRedirectUrl(String appId, String sessionId, String gameToken, String redirectUri) {
        return CommonConstant.getLoginHost() + "/game/redirect?app_id=" + appId + "&game_id=" + sessionId + "&game_token=" + gameToken + "&redirect_uri=" + redirectUri;
    }

    public static String getBindRedirectUrl() {
        return "com.kwai.game.sdk://bind";
    }

    public static String getSwitchAccountRedirectUrl() {
        return "com.kwai.game.sdk://login";
    }

    /**
     * redirect_uri comes from getLoginRedirectUrl, so it follows the calling app's package name,
     * and context must be non-null.
     */
    public static String getWebLoginUrl(String appId, String resType, String state, String  scope  ,Context context) {
        return CommonConstant.getOAuth2OnlineHost() + "/oauth2/authorize?app_id=" + appId + "&response_type=" + resType + "&state=" + state+"&scope="+scope + "&redirect_uri="+getLoginRedirectUrl(context);
    }

    public static String getLoginRedirectUrl(Context context){

        return  context.getPackageName()+"://login/result";

    }
}
