/*
 * Holds config key names, mutable environment flags and builders for the service URLs. Most URL
 * getters choose a test or online host from a flag read at call time. isUserTest drives
 * getUserHost and getAppHost and every path built on them; isPayTest drives the pay hosts;
 * isPushTest drives the push host; CommonConfigManager.isTestEnv drives the login, QR-code and
 * custom-service hosts. The flags, HOST_ONLINE, HOST_TEST and hostPay are public mutable statics,
 * so they must be set before URLs are built, and a URL built earlier keeps its old host. A
 * thread-safe counter also hands out request codes.
 */
package com.kwai.common;

import android.content.Context;

import com.kwai.common.internal.config.CommonConfigManager;

import java.util.concurrent.atomic.AtomicInteger;

public class KwaiGameConstant {
    public static final String VERSION = "1.27.7";
    public static final String ALLIN_SDK_VERSION = "allin_sdk_version";
    public static final String ALLIN_SDK_NAME = "allin_sdk_name";
    public static final String CHANNEL_SDK_VERSION = "channel_sdk_version";

    public static final String KEY_LOCAL_OAID = "allin_sdk_oaid";

    /**
     * Name of the properties file that GlobalData.getProperties loads.
     */
    public static final String ChannelConfig = "allin_developer_config.properties";
    public static final String PLUGINS = "allin_plugin_config.xml";

    /**
     * Equals Code.SERVER_SUCCESS, not the local Code.SUCCESS of 0.
     */
    public static final int SUCCESS = 1;

    //小程序的包名和scheme
    public static final String PACKAGE_NAME_KWAI = "com.smile.gifmaker";
    public static final String APP_SCHEME_KWAI = "kwai://authorization";

    public static final String PACKAGE_NAME_NEBULA = "com.kuaishou.nebula";
    public static final String APP_SCHEME_NEBULA = "ksnebula://authorization";

    public static final String KEY_LIVE_ID = "kwai_live_id";

    //智能风控监听默认方式
    public static final String KEY_MONITORS = "kwai_monitors";

    //mod加固
    public static final String KEY_CHECK_PRIVACY = "kwai_check_privacy";

    /**
     * These flags all start false and are only read here, so whatever sets them must run before
     * the URL getters are used.
     */
    public static boolean DEBUG;
    public static final String GAME_EXTENSION = "game_extension";
    public static final String GAME_ACCOUNT_ID = "game_account_id";
    public static final String PUBLISH_APP_MARKET = "distribution-channels";
    public static boolean isMonitor;
    public static boolean isMonitorTestEnv;
    public static boolean isUserTest;
    public static boolean isPayTest;
    public static boolean isLiveTest;
    public static boolean isFilter;
    public static boolean isPushTest;
    public static boolean ChannelDebug;

    public static final String KEY_APP_ID = "kwai_app_id";

    // 开关统一管理: 是否显示快手账号登录、是否显示黑标账号登录
    public static final String KEY_KWAI_ACCOUNT_SWITCH = "is_show_kwai_quick_login";// 快手账号登录
    public static final String KEY_BLACK_TAG_ACCOUNT_SWITCH = "is_show_black_tag_login";// 黑标账号

    public static final String KEY_LIVE_APP_NAME = "live_app_name";

    public static final String GLOBAL_ID = "gid";

    public static final int PUSH_ID_MAX = 20;
    public static final String PUSH_REGISTER = "register";
    public static final String PUSH_CLICK = "ack_click";
    public static final String PUSH_ARRIVE = "ack_arrive";

    public static final String KWAI_ANDROID_ID = "kwai_device_id";
    public static final String KWAI_OAID = "oaid";
    public static final String KWAI_IMEI = "imei";

    // 海外环境配置
    public static final String OVERSEA_ENV = "oversea_env";
    /**
     * GlobalData compares these with case-sensitive equals.
     */
    public static final String OVERSEA_ENV_HEAVY = "heavy";
    public static final String OVERSEA_ENV_CASUAL = "casual";
    public static final String OVERSEA_PAY_HEAVY_HOST = "https://pay-heavy.global.example";
    public static final String OVERSEA_PAY_CASUAL_HOST = "https://pay-casual.global.example";
    public static final String OVERSEA_HEAVY_HOST = "https://api-heavy.global.example";
    public static final String OVERSEA_CASUAL_HOST = "https://api-casual.global.example";


    public static final String KEY_TAG_TYPE = "tagType";



    private static final String KWAI_LOGIN_API_HOST_TEST = "https://open.test.example";
    private static final String KWAI_LOGIN_API_HOST_ONLINE = "https://api.game.example";

    /**
     * Mutable, so reassigning it redirects the user, app, push and monitor URLs and
     * getWebLoginUrl.
     */
    public static String HOST_ONLINE = "https://api.game.example";
    public static String HOST_TEST = "https://api.test.example";
    private static final String HOST_CUSTOM_SERVICE_ONLINE = "https://service.test.example";
    private static final String HOST_CUSTOM_SERVICE_TEST = "https://service.test.example";
    private static final String HOST_QRCODE_LOGIN_TEST = "https://web.test.example/game-login-pc";
    private static final String HOST_QRCODE_LOGIN_ONLINE = "https://web.game.example/game-login-pc";

    //真实用户IP获取接口
    public static final String HOST_GET_USER_IP = "https://center.game.example/rest/w/game/center/pay/ip";

    /**
     * Starts at 1000, and AtomicInteger gives concurrent callers distinct values.
     */
    private static AtomicInteger sRequestCodeId = new AtomicInteger(1000);

    private static final String URL_CUSTOM_SERVICE = "/help/index.html?enableWK=1&hyId=kuaishou_csc#/?entranceId=1";

    public static boolean isHioSwitch = true; // hio 聚合

    /**
     * Returns 1000, then 1001, and so on; past Integer.MAX_VALUE it wraps to negative values.
     */
    public static int getUniqueRequestCodeId() {
        return sRequestCodeId.getAndIncrement();
    }

    public static String getLoginRedirectUrl(Context context) {
        return context.getPackageName() + "://login/result";
    }

    public static String getSwitchAccountRedirectUrl() {
        return "com.kwai.game.sdk://login";
    }
    public static String getBindRedirectUrl() {
        return "com.kwai.game.sdk://bind";
    }

    public static String getLogoffAccountRedirectUrl(){
        return "com.kwai.game.sdk://logoffAccount";
    }

    public static String getQRCodeLoginUrl() {
        if (CommonConfigManager.isTestEnv()) {
            return HOST_QRCODE_LOGIN_TEST;
        } else {
            return HOST_QRCODE_LOGIN_ONLINE;
        }
    }

    /**
     * Always uses HOST_ONLINE, whatever the test flags say. Parameters are appended as given, with
     * no URL encoding.
     */
    public static String getWebLoginUrl(String appId, String responseType, String state, String scope, Context context) {
        StringBuilder url = new StringBuilder();
        url.append(HOST_ONLINE);
        url.append("/oauth2/authorize");
        url.append("?app_id=").append(appId);
        url.append("&response_type=").append(responseType);
        url.append("&state=").append(state);
        url.append("&scope=").append(scope);
        url.append("&redirect_uri=").append(getLoginRedirectUrl(context));
        return url.toString();
    }

    /**
     * The host follows CommonConfigManager.isTestEnv through getLoginHost; parameters are not
     * encoded.
     */
    public static String getGameRedirectUrl(String appId, String gameId, String gameToken, String redirectUrl) {
        StringBuilder url = new StringBuilder();
        url.append(getLoginHost()).append("/game/redirect");
        url.append("?app_id=").append(appId);
        url.append("&game_id=").append(gameId);
        url.append("&game_token=").append(gameToken);
        url.append("&redirect_uri=").append(redirectUrl);
        return url.toString();
    }

    public static String getLoginHost() {
        if (CommonConfigManager.isTestEnv()) {
            return KWAI_LOGIN_API_HOST_TEST;
        } else {
            return KWAI_LOGIN_API_HOST_ONLINE;
        }
    }

    /**
     * Shared base for the agreement endpoints; for example, with isPayTest false,
     * getAgreementConfig yields hostPay + "/api/agreement/config".
     */
    private static String getAutoRenewalUrl() {
        String host = "";
        if (isPayTest) {
            host = hostPayTest;
        } else {
            host = hostPay;
        }
        return host + "/api/agreement";
    }

    /**
     * 协议签署配置接口
     */
    public static String getAgreementConfig() {
        return getAutoRenewalUrl() + "/config";
    }

    /**
     * 协议签署接口
     */
    public static String getAgreementApply() {
        return getAutoRenewalUrl() + "/apply";
    }

    /**
     * 协议签署查询接口
     */
    public static String getAgreementQuery() {
        // The query lives under /api/subscribe, not under the /api/agreement base used by the
        // other two.
        String url = "";
        if (isPayTest) {
            url = hostPayTest;
        } else {
            url = hostPay;
        }
        return url + "/api/subscribe/query";
    }

    /**
     * The test pay host is final, while hostPay below can be reassigned.
     */
    public static final String hostPayTest = "https://pay.test.example";
    public static String hostPay = "https://pay.game.example";

    /**
     * Ends with a slash, so callers append a path without a leading one.
     */
    public static String getPayApi() {
        String url = "";
        if (isPayTest) {
            url = hostPayTest;
        } else {
            url = hostPay;
        }
        return url + "/api/";
    }

    /**
     * Any one of the five test flags switches to a fixed address; otherwise the online host is
     * used, never HOST_TEST.
     */
    public static String getMonitorUrl() {
        if (isMonitor || isUserTest || isPayTest || isPushTest || isFilter) {
            return "https://10.60.255.16:8015" + "/rest/gamecloud/gw/monitor";
        } else {
            return HOST_ONLINE + "/rest/gamecloud/gw/monitor";
        }
    }

    /**
     * Ends in "/game/", so dependent getters append relative paths; for example, getVoipUrl gives
     * HOST_ONLINE + "/game/chat-room/" when isUserTest is false.
     */
    public static String getUserHost() {
        String host = "";
        if (isUserTest) {
            host = HOST_TEST;
        } else {
            host = HOST_ONLINE;
        }
        return host + "/game/";
    }

    /**
     * Same pattern as getUserHost, with an "/app/" suffix.
     */
    public static String getAppHost() {
        String host = "";
        if (isUserTest) {
            host = HOST_TEST;
        } else {
            host = HOST_ONLINE;
        }
        return host + "/app/";
    }

    public static String getVoipUrl() {
        return getUserHost() + "chat-room/";
    }

    /**
     * The key is appended raw as the final path segment.
     */
    public static String getPushUrl(String key) {
        String host = "";
        if (isPushTest) {
            host = HOST_TEST;
        } else {
            host = HOST_ONLINE;
        }
        return host + "/game/push/" + key;
    }

    /**
     * Reads kwai_tourist_allow from GlobalData; if the key is missing, getProperty returns null
     * and the URL ends in "hasChange=null".
     */
    public static String getKsUserCenterUrl() {
        return getUserHost() + "web/app/user/center?" + "hasChange=" +
                GlobalData.getProperties().getProperty("kwai_tourist_allow");
    }

    /**
     * Unlike getKsUserCenterUrl, this uses the login host and takes hasChange from the caller.
     */
    public static String getUserCenterUrl(int hasChange) {
        return getLoginHost() + "/web/app/user/center?hasChange=" + hasChange;
    }

    /**
     * Ends with "?", so callers append query parameters directly; getAppVersionUrl, getABUrl,
     * getUploadUrl, getLoginUrl, getLogSaveUrl, getHasNewReplayUrl and getOptionConfigUrl follow
     * the same convention.
     */
    public static String getOrderUrl() {
        String url = "";
        if (isPayTest) {
            url = hostPayTest;
        } else {
            url = hostPay;
        }
        return url + "/api/order?";
    }

    public static String getOrderQueryUrl() {
        String url = "";
        if (isPayTest) {
            url = hostPayTest;
        } else {
            url = hostPay;
        }
        return url + "/api/order/query";
    }

    public static String getCDKeyUrl() {
        return getUserHost() + "gift-pack/cdkey/exchange";
    }

    public static String getIDIPUrl() {
        return getUserHost() + "gift-pack/idip/record";
    }

    public static String getDeviceReport() {
        return getUserHost() + "report";
    }

    public static String getAppVersionUrl() {
        return getAppHost() + "channel/version?";
    }

    public static String getPassportInfoUrl() {
        return getUserHost() + "passport/token";
    }

    public static String getABUrl() {
        return getUserHost() + "abtest/client_conf/all?";
    }

    public static String getKPayUrl() {
        String url = "";
        if (isPayTest) {
            url = hostPayTest;
        } else {
            url = hostPay;
        }
        return url + "/api/kpay";
    }

    public static String getUploadUrl() {
        return getUserHost() + "upload?";
    }

    public static String getFriend() {
        return getUserHost() + "relation/friends";
    }

    public static String getFollow() {
        return getUserHost() + "relation/following";
    }

    /**
     * Chosen by isUserTest rather than by CommonConfigManager.isTestEnv.
     */
    public static String getUserFeedBackUrl() {
        return isUserTest ? "https://web.test.example/feedback/center" : "https://web.game.example/feedback/center";
    }

    /**
     * Appends URL_CUSTOM_SERVICE, which already carries its own query and fragment, so nothing
     * more should be appended.
     */
    public static String getCustomServiceUrl() {
        return (CommonConfigManager.isTestEnv() ? HOST_CUSTOM_SERVICE_TEST : HOST_CUSTOM_SERVICE_ONLINE) + URL_CUSTOM_SERVICE;
    }

    public static String getUserInfo() {
        return getUserHost() + "user_info";
    }

    public static String getOpenUrl() {
        return getUserHost() + "relation/openid";
    }
    public static String getEncrypt() {
        return getUserHost() + "data/encrypt";
    }

    public static String getLoginUrl() {
        return getUserHost() + "login?";
    }

    public static String getLogSaveUrl() {
        return getUserHost() + "log?";
    }

    /**
     * Ad reporting endpoints hang off the app host, not the user host.
     */
    public static String getActiveUrl() {
        return getAppHost() + "ad/active";
    }
    public static String getAdDift() {
        return getAppHost() + "ad/drift";
    }

    //ad/action/pay
    public static String getPayReport() {
        return getAppHost() + "ad/action/pay";
    }

    public static String getHasNewReplayUrl() {
        return getUserHost() + "feedback/has-new?";
    }

    /**
     * Ends with "?" for directly appended query parameters.
     */
    public static String getOptionConfigUrl() {
        return getUserHost() + "options?";
    }

    /**
     * 通过photoId获取视频信息
     */
    public static String getKsPhoto() {
        return getUserHost() + "ksphoto";
    }

    /**
     * 通过photoIds获取多个视频信息
     */
    public static String getKsPhotos() {
        return getUserHost() + "ksphotos";
    }
}
