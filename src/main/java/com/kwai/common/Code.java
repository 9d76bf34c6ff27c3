/*
 * Integer result codes, grouped by feature, that the SDK reports to callers: general request
 * results, anti-addiction, login, pay, exit, query, share, IM, voice room and file upload. The
 * file also holds the SDK version string, plugin type ids and age status values. It is constants
 * only and has no logic. Several values repeat across groups, so a code alone does not always
 * identify which constant produced it.
 */
package com.kwai.common;

public class Code {

    /**
     * The same version string is also declared as VERSION in KwaiGameCode and KwaiGameConstant,
     * and changing one leaves the others as they are.
     */
    public static final String VERSION = "1.27.7";

    /**
     * Plugin type ids numbered 1 to 3 for the user, pay and log plugins.
     */
    public static final int PLUGIN_USER = 1;
    public static final int PLUGIN_PAY = 2;
    public static final int PLUGIN_LOG = 3;

    /**
     * 0 is the error value; 1 and 2 are the two age groups.
     */
    public static final int AGE_STATUS_ERROR = 0;
    public static final int AGE_STATUS_YOUNG = 1;
    public static final int AGE_STATUS_ADULT = 2;

    // 网络请求结果，通用code
    public static final int SERVER_SUCCESS = 1;
    /**
     * Local success is 0, while SERVER_SUCCESS just above is 1, so compare server response codes
     * with SERVER_SUCCESS and SDK callback codes with SUCCESS.
     */
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_NETWORK = 1000;
    public static final int ERROR_INIT_FAIL = 1002;
    public static final int ERROR_UNINIT = 1003;
    public static final int ERROR_METHOD_UNSUPPORT = 1004;
    public static final int ERROR_ACTIVITY = 1005;
    public static final int ERROR_TIMEOUT = 1006;
    /**
     * 2011 sits among the 1000-range general errors but equals LOGIN_FAIL_SWITCH, so a switch
     * statement cannot list both as separate cases.
     */
    public static final int ERROR_FAIL_PERMISSION = 2011;
    public static final int ERROR_METHOD_CALL_REPEATED = 1007;
    public static final int ERROR_F_SDK = 1008;

    // 防沉迷
    public static final int LOGIN_FAIL_ANTI_ADDICT = -100300100;
    /**
     * Anti-addiction failures are negative so they stay apart from the positive ranges;
     * KwaiGameCode redeclares this value unchanged.
     */
    public static final int LOGIN_FAIL_CERTIFICATION = -100300101;

    // 用户中心回调结果, code
    public static final int LOGIN_FAIL = 2002;
    public static final int LOGIN_TIMEOUT = 2003;
    public static final int LOGIN_UNLOGIN = 2004;
    public static final int LOGIN_LOGOUT_SUCCESS = 2005;
    public static final int LOGIN_LOGOUT_FAIL = 2006;
    public static final int LOGIN_FAIL_CANCEL = 2007;
    public static final int LOGIN_FAIL_JSON_ERROR = 2008;
    public static final int LOGIN_FAIL_CANCEL_SWITCH = 2009;
    public static final int LOGIN_FAIL_SERVER_ERROR = 2010;
    public static final int LOGIN_FAIL_SWITCH = 2011;
    public static final int LOGIN_FAIL_UNBIND = 2012;
    /**
     * Shares 2012 with LOGIN_FAIL_UNBIND, so a receiver cannot tell bind from unbind failures by
     * the code alone.
     */
    public static final int LOGIN_FAIL_BIND = 2012;
    public static final int LOGOFF_ACCOUNT_CANCEL = 2013;//用户取消注销账号
    public static final int QUIT_LOGOFF_ACCOUNT_CANCEL = 2014;

    // 宿主乐园没有登录
    public static final int LOGIN_FAIL_HOST_NOT_LOGIN = 1023;

    // 支付发起支付回调结果,code
    public static final int PAY_FAIL = 3002;
    public static final int PAY_FAIL_CANCEL = 3003;
    public static final int PAY_PARAM_ERROR = 3004;
    public static final int PAY_FAIL_ACCOUNT = 3005;    // 账号与支付环境不匹配
    public static final int PAY_FAIL_REALNAME = 3006;   // 未实名认证
    public static final int PAY_PRODUCT_NOT_EXIST = 3007;   // 第三方输入的productId不存在商品列表中
    public static final int PAY_PRODUCT_NOT_EXIST_SOME = 3008;
    public static final int PAY_FAIL_SERVER = 3009;
    public static final int PAY_PRODUCT_AUTH = 3010;
    public static final int PAY_FAIL_TIMEOUT = 3011;
    public static final int PAY_FAIL_OTHER = 3012;
    public static final int PAY_FAIL_JSON = 3013;
    public static final int PAY_FAIL_STATE = 3014;
    public static final int PAY_FAIL_SIGN = 3015;
    public static final int PAY_FAIL_UN_LOGIN = 3016;
    public static final int PAY_FAIL_REPEAT_BUY = 3017; //商品已拥有，不能重复购买
    public static final int PAY_MERCHANT_PERMISSIONS_DENIED = 3018; //商家无服务权限
    public static final int PAY_INVALID_MERCHANT = 3019; // 商家账号无效或被禁用
    public static final int PAY_FAIL_NET_ERROR = 3020; //网络异常，请稍后再试
    public static final int PAY_FAIL_CHECK = 3021; //支付前校验失败
    public static final int PAY_FAIL_USER_UNDERAGE_FAIL = 3022;//未成年禁止消耗
    public static final int PAY_FAIL_USER_UN_REAL_NAME = 3023;//未实名认证禁止消耗

    /**
     * Continues the 8000-range used by the voice room entry codes below.
     */
    public static final int CANCEL_BY_SDK_FUNCTION_CONFILT = 8003;

    // 启动退出游戏回调结果code
    public static final int EXIT_CONFIRM = 4001;
    public static final int EXIT_CANCEL = 4002;

    // 查询登录状态
    public static final int QUERY_FAIL = 5001;

    //分享
    public static final int SHARE_ERROR = 6001;
    public static final int SHARE_CANCEL = 6002;
    public static final int SHARE_DATA_ERROR = 6003;
    public static final int SHARE_UN_SUPPORT = 6004;

    /**
     * Pay codes continue past 3023 here; PAY_ERROR_FINISH and PAY_FAIL_CHILD_PAY_FORBID both use
     * 3024.
     */
    public static final int PAY_ERROR_FINISH = 3024;
    public static final int PAY_RETRY = 3025;
    public static final int PAY_PENDING = 3026;
    public static final int PAY_FAIL_CHILD_PAY_FORBID = 3024;

    /**
     * IM request errors use the 7000 range.
     */
    public static final int IM_HTTP_REQUEST_PARAM_ILLEGE = 7000;
    public static final int IM_HTTP_REQUEST_PARAM_SERVER_ERROR = 7001;

    /**
     * Reasons for cancelling voice room entry, numbered 8000 to 8002.
     */
    public static final int VOIP_ENTER_ROOM_CANCEL_REASON_IS_IN = 8000;
    public static final int VOIP_ENTER_ROOM_CANCEL_PARAM_ERROR = 8001;
    public static final int VOIP_ENTER_ROOM_CANCEL_NO_GAME_IM_TOKEN = 8002;

    public static final int FILE_UPLOAD_ERRPR_FILE_NOT_EXIST = 9001;//文件不存在
    public static final int FILE_UPLOAD_ERROR_NOT_LOGIN= 9002;//未登录
    public static final int FILE_UPLOAD_EXCEPTION = 9003;//其它异常
}
