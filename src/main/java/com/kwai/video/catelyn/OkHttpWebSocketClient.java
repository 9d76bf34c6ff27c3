/*
 * Bridges an OkHttp WebSocket to native code: connect opens the socket with this object as
 * listener, and each open, message, close and failure event is reposted to a private handler
 * thread and delivered through native methods along with the nativeCallBack handle. Status and
 * callback kinds cross as enum ordinals. messageHandlerLock guards the handler so release can stop
 * delivery while OkHttp threads are posting; after release every event is dropped.
 * setTimeoutInterval must be called before connect to take effect, and send and disconnect need a
 * prior connect.
 */
package com.kwai.video.catelyn;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.io.EOFException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class OkHttpWebSocketClient extends WebSocketListener{
    private static final String TAG = "OkHttpWebSocketClient";
    private static final int timeoutDefaultInterval = 5000;
    private static final String THREAD_NAME = "OkHttpWebSocket";
    /**
     * WebSocket close codes; of these only StatusCodeNormal is used here, for disconnect and to
     * classify onClosed.
     */
    public final static int StatusCodeNormal = 1000;
    public final static int StatusCodeGoingAway = 1001;
    public final static int StatusCodeProtocolError = 1002;
    public final static int StatusCodeUnhandledType = 1003;
    public final static int StatusCodeAbnormal = 1006;
    public final static int StatusNoStatusReceived = 1005;
    public final static int StatusCodeInvalidUTF8 = 1007;
    public final static int StatusCodePolicyViolated = 1008;
    public final static int StatusCodeMessageTooBig = 1009;
    public final static int StatusCodeMissingExtension = 1010;
    public final static int StatusCodeInternalError = 1011;
    public final static int StatusCodeServiceRestart = 1012;
    public final static int StatusCodeTryAgainLater = 1013;
    public final static int StatusCodeTLSHandshake = 1015;

    /**
     * Only ordinals reach native code, so reordering these constants changes the integers it
     * receives.
     */
    public enum StatusType {
        OkHttpWsStatusUnKnown,
        OkHttpWsStatusConnected,
        OkHttpWsStatusFailed,
        OkHttpWsStatusClosedByServer,
        OkHttpWsStatusClosedByUser,
        OkHttpWsStatusTimeout,
        OkHttpWsStatusAbnormal,
        OkHttpWsStatusConnectionRefuse,
        OkHttpWsStatusNoNetWork
    }

    public enum ReceiveType {
        OkHttpWsReceiveTypeForMessage,
        OkHttpWsReceiveTypeForPing,
        OkHttpWsReceiveTypeForPong
    }

    public enum CallbackType {
        OnConnectedType,
        OnFailType,
        OnCloseType
    }

    /**
     * Milliseconds, applied as both read and connect timeout; only read when connect builds the
     * client.
     */
    private int timeoutInterval = 0;

    private String serverUrl;
    private WebSocket webSocket;
    private OkHttpClient client;
    private long nativeCallBack;
    private Handler messageHandler; // 处理回调
    private final Object messageHandlerLock = new Object();

    /**
     * The callback thread starts here, so events are delivered in arrival order on one thread from
     * construction until release.
     */
    public OkHttpWebSocketClient() {
        timeoutInterval = timeoutDefaultInterval;
        HandlerThread thread = new HandlerThread(THREAD_NAME);
        thread.start();
        messageHandler = new Handler(thread.getLooper());
    }

    public void connect(String url) {
        // Each connect builds a new client that retries on connection failure.
        client = new OkHttpClient.Builder()
                .readTimeout(this.timeoutInterval, TimeUnit.MILLISECONDS)
                .connectTimeout(this.timeoutInterval, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build();
        serverUrl = url;
        Uri uri = Uri.parse(serverUrl);

        // Origin is the server host under http, with port and path dropped, whatever scheme the
        // URL uses.
        String origin = new Uri.Builder()
                .scheme("http")
                .authority(uri.getHost())
                .build()
                .toString();

        Request request = new Request.Builder()
                .url(serverUrl)
                .header("Origin", origin)
                .build();
        webSocket = client.newWebSocket(request, this);

    }

    public void disconnect() {
        Log.d(TAG, "disconnect");
        // Normal closure with an empty reason; the resulting onClosed reports ClosedByUser.
        webSocket.close(StatusCodeNormal, "");
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // Code 1000 maps to ClosedByUser, any other code to Abnormal, both under the close
        // callback type.
        int type = StatusType.OkHttpWsStatusClosedByUser.ordinal();
        Log.d(TAG, "onClosed");
        if (code != StatusCodeNormal) {
            type = StatusType.OkHttpWsStatusAbnormal.ordinal();
        }
        // Holding the lock across the null check and the post keeps release from quitting the
        // looper in between.
        synchronized (messageHandlerLock) {
            if (messageHandler == null) {
                return;
            }
            final int status = type;

            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    // nativeCallBack is read when the runnable runs, not when the event arrived.
                    onStatusChange(nativeCallBack, CallbackType.OnCloseType.ordinal(), status, reason);
                }
            });
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // 默认为失败，除非后面判断到是超时、网络问题或连接异常
        Log.d(TAG, "onFailure");
        // Timeouts become Timeout, unknown hosts and socket errors (including refused connections,
        // whose ConnectException is a SocketException) become NoNetWork, EOF becomes Abnormal, and
        // anything else or a null throwable stays Failed with an empty reason.
        int status = StatusType.OkHttpWsStatusFailed.ordinal();
        String reason = "";
        if (t != null) {
            reason = t.getLocalizedMessage();
            if (t instanceof SocketTimeoutException) {
                status = StatusType.OkHttpWsStatusTimeout.ordinal();
            } else if (t instanceof UnknownHostException
                    || t instanceof SocketException) {
                status = StatusType.OkHttpWsStatusNoNetWork.ordinal();
            } else if(t instanceof EOFException) {
                status = StatusType.OkHttpWsStatusAbnormal.ordinal();
            }
        }
        synchronized (messageHandlerLock) {
            if (messageHandler == null) {
                return;
            }

            final int msStatus = status;
            final String reasonmsg = reason;
            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    onStatusChange(nativeCallBack, CallbackType.OnFailType.ordinal(), msStatus, reasonmsg);
                }
            });
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text){
        final String txt = text;
        synchronized (messageHandlerLock) {
            if (messageHandler == null) {
                return;
            }

            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    OkHttpWebSocketClient.this.onTextMessage(nativeCallBack,
                            ReceiveType.OkHttpWsReceiveTypeForMessage.ordinal(), txt);
                }
            });
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes){
        final ByteString data = bytes;
        synchronized (messageHandlerLock) {
            if (messageHandler == null) {
                return;
            }

            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The bytes are copied to an array on the callback thread, just before the
                    // native call.
                    onDataMessage(nativeCallBack, ReceiveType.OkHttpWsReceiveTypeForMessage.ordinal(), data.toByteArray());
                }
            });
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        Log.d(TAG, "onOpen");
        synchronized (messageHandlerLock) {
            if (messageHandler == null) {
                return;
            }

            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    onStatusChange(nativeCallBack, CallbackType.OnConnectedType.ordinal(), StatusType.OkHttpWsStatusConnected.ordinal(), "");
                }
            });
        }
    }

    //通过JNI回调上层函数
    private native void onDataMessage(long nativeCallBack, int type, byte[] data);

    private native void onTextMessage(long nativeCallBack, int type, String data);

    // jni的回调函数
    private native void onStatusChange(long nativeCallBack, int type, int status, String msg);

    /**
     * Stops event delivery only; the socket is left open, so disconnect is a separate call.
     */
    public void release() {
        Log.d(TAG, "release");
        synchronized (messageHandlerLock) {
            if (messageHandler != null) {
                messageHandler.getLooper().quit();
                messageHandler = null;
            }
        }
    }

    public void send(String data){
        webSocket.send(data);
    }

    public void send(byte[] data) {
        webSocket.send(ByteString.of(data));
    }

    /**
     * Read by each posted runnable at delivery time, so it can be set after connect but before
     * events arrive.
     */
    public void setNativeCallBack(long cb) {
        nativeCallBack = cb;
    }

    public void setTimeoutInterval(int interval) {
        timeoutInterval = interval;
    }

}
