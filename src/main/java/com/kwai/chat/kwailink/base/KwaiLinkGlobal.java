/*
 * Holds process-wide static state for the link library: the objects passed to init, the context,
 * the app id, the client IP, a startup timestamp and a generator of request sequence numbers. init
 * must run before getClientAppInfo and getZtCommonInfo, which throw while their value is unset.
 * The config-backed getters instead fall back to fixed defaults when no LinkGlobalConfig is
 * stored. Sequence numbers come from one shared AtomicInteger whose start value is derived from
 * the clock and, after updateBaseUniqueSeqNo, also from the user id.
 */
package com.kwai.chat.kwailink.base;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.kwai.chat.components.clogic.async.AsyncSerializedTaskHandlerThread;
import com.kwai.chat.components.clogic.async.AsyncTaskManager;
import com.kwai.chat.components.mylogger.MyLog;
import com.kwai.chat.kwailink.config.KwaiLinkDefaultServerInfo;
import com.kwai.chat.kwailink.config.KwaiLinkIpInfoManager;
import com.kwai.chat.kwailink.data.ClientAppInfo;
import com.kwai.chat.kwailink.data.LinkLogConfig;
import com.kwai.chat.kwailink.data.ZtCommonInfo;
import com.kwai.chat.kwailink.debug.KwaiLinkLog;
import com.kwai.chat.kwailink.debug.LogDelegate;
import com.kwai.chat.kwailink.service.KwaiLinkServiceBinder;

import java.util.concurrent.atomic.AtomicInteger;

public class KwaiLinkGlobal {

	private static final String TAG = "KLGlobal";

	private static final byte PROTOCOL_VERSION = 1;

	private static final int KWAI_LINK_VERSION = 20600;

	private static ClientAppInfo clientAppInfo = null;

	private static Context context = null;

	private static long startupTime = SystemClock.elapsedRealtime();
	
	private static long baseSeqUserId = 0L;

	private static ZtCommonInfo ztCommonInfo;

	/**
	 * The counter starts at 10,000,000 plus the clock's last four millisecond digits times 1000.
	 * Millis ending in 1234 give 11,234,000, and the possible range is 10,000,000 to 19,999,000.
	 */
	private static AtomicInteger baseUniqueSeqNO = new AtomicInteger((int) ((System.currentTimeMillis() % 10000) * 1000) + 10000000);
	
	private static boolean isInit = false;

	private static int appId = 0;
	
	/**
	 * Volatile so that the double-checked creation in getGlobalSerializedThread publishes a fully
	 * built thread object.
	 */
	private static volatile AsyncSerializedTaskHandlerThread serializedThread = null;
	
	private static LinkGlobalConfig linkGlobalConfig;
	
	private static String clientIp;
	
	public static int getAppId() {
		return appId;
	}

	/**
	 * Without a stored config, this getter and the similar ones below return built-in defaults.
	 */
	public static int getBindServiceFlag() {
		return linkGlobalConfig != null ? linkGlobalConfig.getBindServiceFlag() : 4;
	}

	public static final ClientAppInfo getClientAppInfo() {
		if (clientAppInfo == null) {
			throw new RuntimeException("KwaiLinkGlobal's clientAppInfo is NULL, have your call 'KwaiLinkGlobal.init(this)' in your own Application ? ");
		}
		return clientAppInfo;
	}
	
	public static String getClientIp() {
		return clientIp;
	}

	public static float getCommandSampleRatio() {
		return linkGlobalConfig != null ? linkGlobalConfig.getCommandSampleRatio() : 1.0f;
	}

	public static final Context getContext() {
		return context;
	}

	public static AsyncSerializedTaskHandlerThread getGlobalSerializedThread() {
		
		if (serializedThread == null) {
			synchronized (KwaiLinkGlobal.class) {
				if (serializedThread == null) {
					serializedThread = new AsyncSerializedTaskHandlerThread("link_global_serialized_thread",false);
				}
			}
		}
		
		return serializedThread;
	}

	public static int getHeartBeatInterval() {
		return linkGlobalConfig != null ? linkGlobalConfig.getHeartBeatInterval() : 1800000;
	}

	public static int getKwaiLinkVersion() {
		return KWAI_LINK_VERSION;
	}
	
	public static LinkGlobalConfig getLinkGlobalConfig() {
		return linkGlobalConfig;
	}
	
	public static String getMonitorUrl() {
		return linkGlobalConfig != null ? linkGlobalConfig.getMonitorUrl() : null;
	}
	
	public static float getNetworkFlowCostSampleRate() {
		return linkGlobalConfig != null ? linkGlobalConfig.getNetworkFlowCostSampleRate() : 1.0f;
	}

    public static byte getProtocolVersion(){
        return PROTOCOL_VERSION;
    }
	
	/**
	 * getAndIncrement gives each caller a distinct value from the current counter, even when calls
	 * come from several threads.
	 */
	public static int getSequence(){
		return baseUniqueSeqNO.getAndIncrement();
	}
		
	public static ZtCommonInfo getZtCommonInfo() {
		if (ztCommonInfo == null) {
			throw new RuntimeException("KwaiLinkGlobal's ztCommonInfo is NULL, call 'KwaiLinkGlobal.init()' in Application ");
		}
		return ztCommonInfo;
	}

	/**
	 * init dereferences linkGlobalConfig and clientInfo, so both must be non-null. The log config
	 * is applied first so that later logging uses it. appId is assigned directly, so no app-id
	 * callback fires here as it would through setAppId.
	 */
	public static final void init(final LinkGlobalConfig linkGlobalConfig, final ClientAppInfo clientInfo, final ZtCommonInfo ztInfo, final KwaiLinkDefaultServerInfo serverInfo, final LinkLogConfig logConfig, final RuntimeConfig runtimeConfig) {
		
		setLinkLogConfig(logConfig);
		KwaiLinkGlobal.linkGlobalConfig = linkGlobalConfig;
		setContext(linkGlobalConfig.getContext());
		
		setClientAppInfo(clientInfo);

		appId = clientInfo.getAppId(); 
		
		setZtCommonInfo(ztInfo);
		
		KwaiLinkIpInfoManager.getInstance().setCountryCode(linkGlobalConfig.getCountryCode());
		
		
		KwaiLinkIpInfoManager.getInstance().setKwaiLinkDefaultServerInfo(serverInfo);
		
		// isInit becomes true before the background task runs, so the runtime config may not yet
		// be applied when callers see it; any exception inside that task is discarded.
		isInit = true;
		
		AsyncTaskManager.submitUrgentTask(new Runnable() {
			@Override
			public void run() {
				try {
					RuntimeManager.setRuntimeConfig(runtimeConfig);
					
					LogDelegate.w(TAG, "ClientAppInfo: " + getClientAppInfo().toString() + ", linkVer=" + getKwaiLinkVersion() + ", bindServiceFlag=" + getBindServiceFlag());
					LogDelegate.w(TAG, "processName=" + KwaiLinkGlobal.linkGlobalConfig.getProcessName());
					LogDelegate.w(TAG, "MODEL="+Build.MODEL+", MANUFACTURER=" + Build.MANUFACTURER);
				} catch (Exception e) {
				}
			}
		});
	}

	public static boolean isEnableCrashTracing() {
		return linkGlobalConfig == null || linkGlobalConfig.isEnableCrashTracing();
	}
	
	public static boolean isInit() {
		return isInit;
	}
	
	public static boolean isMainProcess() {
		boolean isMain = false;
		try {
			// Compares the package name with the configured process name, ignoring case; any
			// exception, such as a missing context or config, yields false.
			isMain = getContext().getPackageName().equalsIgnoreCase(linkGlobalConfig.getProcessName()) ? true : false;
		} catch (Exception e) {
		}
		
		return isMain;
	}
	
	public static final void resetStartupTime() {
		startupTime = SystemClock.elapsedRealtime();
	}
	
	public static void setAppId(int appId) {
		// Only an actual change is logged and forwarded to the service binder.
		if ( KwaiLinkGlobal.appId != appId ) {
			MyLog.d(TAG, "appId changed: old=" + KwaiLinkGlobal.appId + ", new=" + appId);
			KwaiLinkGlobal.appId = appId;

			KwaiLinkServiceBinder.getInstance().callbackAppIdUpdated(appId);
		}
	}

	public static final void setClientAppInfo(ClientAppInfo clientAppInfo) {
		KwaiLinkGlobal.clientAppInfo = clientAppInfo;
	}
	
	public static void setClientIp(String clientIp) {
		KwaiLinkGlobal.clientIp = clientIp;
	}
	
	public static final void setContext(Context context) {
		KwaiLinkGlobal.context = context;
	}
	
	public static void setLinkLogConfig(LinkLogConfig logConfig) {
		KwaiLinkLog.setLinkLogConfig(logConfig);
	}
	
	public static void setZtCommonInfo(ZtCommonInfo zi) {
		ztCommonInfo = zi;
	}
	
	/**
	 * Measured on the elapsedRealtime clock, from class load or from the last resetStartupTime.
	 */
	public static final long startupTimespan() {
		return (SystemClock.elapsedRealtime() - startupTime);
	}
	
	public static final void updateBaseUniqueSeqNo(long userId) {
		// Rebuilds the counter only for a new user id, so a first call with 0 matches the initial
		// value and does nothing. The new start is (userId % 213) * 10,000,000 plus the clock
		// part. For example, userId 1000 with millis ending in 1234 gives 148 * 10,000,000 +
		// 1,234,000 = 1,481,234,000. The largest start, 2,129,999,000, still fits in an int.
		if (baseSeqUserId != userId) {
			baseSeqUserId = userId;
			baseUniqueSeqNO = new AtomicInteger((int) ((baseSeqUserId % 213) * 10000000) + (int) ((System.currentTimeMillis() % 10000) * 1000));
		}
	}
	
}
