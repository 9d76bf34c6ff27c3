/*
 * Queues incoming packets on a dedicated handler thread and hands them to the client in batches,
 * first through registered remote callbacks and by broadcast when no callback takes them.
 * dispatchPacket is the entry point: push-notifier commands are decoded as UTF-8 and delivered on
 * the global serialized thread, and every other packet is posted as MSG_ADD_PACKET. On the handler
 * thread each packet is stored by sequence number in one of two caches, and a MSG_DISPATCH_PACKET
 * is scheduled either at once or after the configured delay. Dispatch drains the normal cache and
 * passes the divide cache to FragmentPacketDivide, or drops both caches after logoff.
 */
package com.kwai.chat.kwailink.session;

import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.os.SystemClock;

import com.kwai.chat.components.clogic.async.AsyncSerializedTask;
import com.kwai.chat.components.clogic.async.CustomHandlerThread;
import com.kwai.chat.kwailink.IPacketReceiveCallback;
import com.kwai.chat.kwailink.IPushNotifierCallback;
import com.kwai.chat.kwailink.base.KwaiLinkGlobal;
import com.kwai.chat.kwailink.client.KwaiLinkNotifyClientBroadcastReceiver;
import com.kwai.chat.kwailink.constants.KwaiLinkCmd;
import com.kwai.chat.kwailink.data.PacketData;
import com.kwai.chat.kwailink.debug.KwaiLinkLog;
import com.kwai.chat.kwailink.debug.PacketRTT;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KwaiLinkPacketDispatcher extends CustomHandlerThread {
  private static final String TAG = "PacketDispatcher";

  /**
   * Upper bound in milliseconds for the batching delay, enforced by setDispatchPacketDelayTime.
   */
  private static final int MAX_DISPATCH_PACKET_DELAY_TIME = 500;
  /**
   * Once the normal cache holds this many packets, dispatch is sent at once instead of waiting out
   * the delay.
   */
  private static final int MAX_BATCH_COUNT = 10;

  private static volatile KwaiLinkPacketDispatcher sInstance;

  /**
   * Double-checked locking on the volatile field, so only one dispatcher thread is ever created.
   */
  public static KwaiLinkPacketDispatcher getInstance() {
    if (sInstance == null) {
      synchronized (KwaiLinkPacketDispatcher.class) {
        if (sInstance == null) {
          sInstance = new KwaiLinkPacketDispatcher();
        }
      }
    }
    return sInstance;
  }

  private static final int MSG_ADD_PACKET = 1;
  private static final int MSG_DISPATCH_PACKET = 2;

  private final RemoteCallbackList<IPacketReceiveCallback> mCallBackList = new RemoteCallbackList<>();
  private final RemoteCallbackList<IPushNotifierCallback> mPushNotifierCallBackList = new RemoteCallbackList<>();

  /**
   * Keyed by sequence number, so a later packet with the same seq replaces an undelivered earlier
   * one.
   */
  private final HashMap<Long, PacketData> mNormalPacketCache = new HashMap<>(32);
  /**
   * Holds packets that FragmentPacketDivide.needDivide reports; the whole map goes to divideData
   * on each dispatch.
   */
  private final HashMap<Long, PacketData> mNeedDividePacketCache = new HashMap<>(8);

  /**
   * Next key for packets that arrive with seq 0; it counts down from -1, so such packets get -1,
   * -2, ... and never share a key.
   */
  private int mSpecialSeq = -1;
  /**
   * Zero or negative means dispatch right after every add; positive values are clamped to 500.
   */
  private long mDispatchPacketDelayTime = 0;

  private KwaiLinkPacketDispatcher() {
    super(TAG);
    KwaiLinkLog.v(TAG, "created, threadId=" + Thread.currentThread().getId());
  }

  /**
   * Copies the values into a list so that exactly the delivered packets are removed afterwards.
   * Broadcast is used only when no callback accepted the batch, and the entries are removed after
   * either path, so nothing is kept for a retry.
   */
  private void handleNormalPacketCache() {
    if (!mNormalPacketCache.isEmpty()) {
      ArrayList<PacketData> packetCache = new ArrayList<>();
      packetCache.addAll(mNormalPacketCache.values());
      if (!deliveryPacketByRemoteCallback(packetCache)) {
        deliveryPacketByBroadcast(packetCache);
      }

      for (PacketData packetData : packetCache) {
        mNormalPacketCache.remove(packetData.getSeqNo());
      }
    }
  }

  /**
   * Sends to the explicit receiver class within the client package and stamps the send time with
   * elapsedRealtime.
   */
  public void deliveryPacketByBroadcast(ArrayList<PacketData> packetCache) {
    KwaiLinkLog.v(TAG, "delivery by broadcast, dataSize=" + packetCache.size());

    Intent intent = new Intent("com.kwai.chat.kwailink.ACTION_DISPATCH_MSG");
    intent.setClassName(KwaiLinkGlobal.getContext().getPackageName(), KwaiLinkNotifyClientBroadcastReceiver.class.getName());
    intent.putParcelableArrayListExtra("extra_dispatch_msg_ary", packetCache);
    intent.putExtra("extra_act_time", SystemClock.elapsedRealtime());
    intent.setPackage(KwaiLinkGlobal.getClientAppInfo().getAppPackageName());
    KwaiLinkGlobal.getContext().sendBroadcast(intent);
  }

  /**
   * Returns true if at least one callback's onReceive returned normally. A RemoteException marks
   * that callback dead; it is unregistered only after finishBroadcast closes the broadcast. Any
   * other exception neither counts as delivery nor unregisters the callback.
   */
  public boolean deliveryPacketByRemoteCallback(ArrayList<PacketData> packetCache) {
    KwaiLinkLog.v(TAG, "delivery by remoteCallback, dataSize=" + packetCache.size());

    boolean isReceived = false;
    // RemoteCallbackList does not allow a second beginBroadcast while one is open, so calls from
    // different threads are serialized on the list.
    synchronized (mCallBackList) {
      final int n = mCallBackList.beginBroadcast();
      KwaiLinkLog.v(TAG, "delivery data, the number of callbacks is " + n);

      List<IPacketReceiveCallback> deadCallbacks = null;

      for (int i = 0; i < n; i++) {
        IPacketReceiveCallback callback = mCallBackList.getBroadcastItem(i);
        try {
          callback.onReceive(packetCache);
          KwaiLinkLog.v(TAG, "delivery data success， callback=" + callback);
          isReceived = true;
        } catch (RemoteException e) {
          KwaiLinkLog.v(TAG, "dead callback.");
          if (deadCallbacks == null) {
            deadCallbacks = new ArrayList<>();
          }
          deadCallbacks.add(callback);
        } catch (Exception e) {
          KwaiLinkLog.v(TAG, "delivery data happen exception");
        }
      }
      mCallBackList.finishBroadcast();

      if (deadCallbacks != null) {
        for (IPacketReceiveCallback callback : deadCallbacks) {
          KwaiLinkLog.v(TAG, "unregister callback.");
          mCallBackList.unregister(callback);
        }
      }
    }

    return isReceived;
  }

  @Override
  protected void processMessage(Message msg) {
    switch (msg.what) {
      case MSG_ADD_PACKET: {
        PacketData packetData = (PacketData) msg.obj;
        if (packetData != null) {
          // Example: the first two zero-seq packets become -1 and -2, so neither overwrites the
          // other in the cache.
          if (packetData.getSeqNo() == 0) {
            // seqno为0时，将seq设置为一个特殊的值，注意默认seqNo为0
            packetData.setSeqNo(mSpecialSeq--);
          }

          // Stamps each packet with the current average RTT before it is cached.
          packetData.setAverageRTT(PacketRTT.getInstance().getAverageRTT());

          KwaiLinkLog.v(TAG, "MSG_ADD_PACKET, seq=" + packetData.getSeqNo());
          if (FragmentPacketDivide.needDivide(packetData)) {
            mNeedDividePacketCache.put(packetData.getSeqNo(), packetData);
          } else {
            mNormalPacketCache.put(packetData.getSeqNo(), packetData);
          }

          // Dropping the pending dispatch restarts the delay on every add. With a 200 ms delay and
          // packets 100 ms apart, nothing is sent until 10 packets have collected or a 200 ms gap
          // occurs.
          removeMessage(MSG_DISPATCH_PACKET);
          if (mDispatchPacketDelayTime > 0) {
            if (mNormalPacketCache.size() >= MAX_BATCH_COUNT) {
              //批量个数达到进行交付
              mHandler.sendEmptyMessage(MSG_DISPATCH_PACKET);
            } else {
              mHandler.sendEmptyMessageDelayed(MSG_DISPATCH_PACKET, mDispatchPacketDelayTime);
            }
          } else {
            mHandler.sendEmptyMessage(MSG_DISPATCH_PACKET);
          }
        }
      }
      break;

      case MSG_DISPATCH_PACKET: {
        KwaiLinkLog.v(TAG, "MSG_DISPATCH_PACKET, packetCache.size=" + mNormalPacketCache.size());
        // After logoff both caches are discarded undelivered.
        if (!SessionManager.getInstance().isLogoff()) {
          handleNormalPacketCache();

          // Fragmented packets are handled after the normal batch, with this dispatcher passed in
          // for their delivery.
          FragmentPacketDivide.divideData(mNeedDividePacketCache, this);
        } else {
          // 如果登出了则清空PacketCache
          KwaiLinkLog.w(TAG, "MSG_DISPATCH_PACKET, but has logoff, clear packetCache.");
          mNormalPacketCache.clear();
          mNeedDividePacketCache.clear();
        }
      }
      break;

      default:
        KwaiLinkLog.w(TAG, "handleMessage unknown msgid = " + msg.what);
        break;
    }
  }

  /**
   * Callable from any thread. Non-push packets go through the handler queue, so the caches are
   * only changed on the dispatcher thread. Push-notifier packets skip the caches, the seq rewrite
   * and the delay.
   */
  public void dispatchPacket(final PacketData packetData) {
    if (packetData != null) {
      if (KwaiLinkCmd.isPushNotifierCmd(packetData.getCommand())) {
        // push notifier 消息走另外的回调逻辑
        try {
          final String notifierMsg = new String(packetData.getData(), "UTF-8");
          KwaiLinkGlobal.getGlobalSerializedThread().post(new AsyncSerializedTask() {
            @Override
            public void run() {
              notifyPushNotifierCallback(notifierMsg);
            }
          });
        } catch (UnsupportedEncodingException e) {
          KwaiLinkLog.e(TAG, e);
        }

        return;
      }

      KwaiLinkLog.v(TAG, "dispatch packet data, seq=" + packetData.getSeqNo());
      Message packetMsg = this.obtainMessage();
      packetMsg.what = MSG_ADD_PACKET;
      packetMsg.obj = packetData;
      this.sendMessage(packetMsg);
    } else {
      KwaiLinkLog.v(TAG, "dispatch packet data, but data is null");
    }
  }

  /**
   * Registering forces an immediate dispatch, so packets held back by the delay reach the new
   * callback without waiting.
   */
  public void setCallback(IPacketReceiveCallback callback) {
    if (callback != null) {
      KwaiLinkLog.v(TAG, "register packet callback. callback=" + callback);
      synchronized (mCallBackList) {
        mCallBackList.register(callback);
      }
      // 注册后立即交付缓存的包
      removeMessage(MSG_DISPATCH_PACKET);
      mHandler.sendEmptyMessage(MSG_DISPATCH_PACKET);

      //只是打印callback 个数
      if (Build.VERSION.SDK_INT >= 17) {
        KwaiLinkLog.v(TAG, "register packet callback. count=" + mCallBackList.getRegisteredCallbackCount());
      } else {
        KwaiLinkLog.v(TAG, "register packet callback. ");
      }
    } else {
      KwaiLinkLog.v(TAG, "register packet callback, but callback is null");
    }
  }

  public void setPushNotifierCallback(IPushNotifierCallback notifierCallback) {
    if (notifierCallback != null) {
      KwaiLinkLog.v(TAG, "register push notifier callback. callback=" + notifierCallback);
      synchronized (mPushNotifierCallBackList) {
        mPushNotifierCallBackList.register(notifierCallback);
      }

      //只是打印callback 个数
      if (Build.VERSION.SDK_INT >= 17) {
        KwaiLinkLog.v(TAG, "register push notifier callback. count=" + mPushNotifierCallBackList.getRegisteredCallbackCount());
      } else {
        KwaiLinkLog.v(TAG, "register push notifier callback. ");
      }
    } else {
      KwaiLinkLog.v(TAG, "register push notifier packet callback, but callback is null");
    }
  }

  /**
   * Runs on the global serialized thread and follows the same pattern as packet delivery: dead
   * callbacks are unregistered after finishBroadcast, and a broadcast carries the message only
   * when no callback returned normally.
   */
  private void notifyPushNotifierCallback(final String notifierMsg) {
    if (notifierMsg != null) {
      boolean deliverySuccess = false;
      synchronized (mPushNotifierCallBackList) {
        List<IPushNotifierCallback> deadCallbacks = null;
        try {
          int n = mPushNotifierCallBackList.beginBroadcast();
          for (int i = 0; i < n; i++) {
            IPushNotifierCallback callback = mPushNotifierCallBackList.getBroadcastItem(i);
            try {
              callback.onPushNotifier(notifierMsg);
              KwaiLinkLog.v(TAG, "delivery push notifier success， callback=" + callback);
              deliverySuccess = true;
            } catch (RemoteException e) {
              KwaiLinkLog.v(TAG, "dead push notifier callback.");
              if (deadCallbacks == null) {
                deadCallbacks = new ArrayList<>();
              }
              deadCallbacks.add(callback);
            } catch (Exception e) {
              KwaiLinkLog.w(TAG, e.toString());
            }
          }

          mPushNotifierCallBackList.finishBroadcast();

          if (deadCallbacks != null) {
            for (IPushNotifierCallback callback : deadCallbacks) {
              mPushNotifierCallBackList.unregister(callback);
            }
          }
        } catch (Exception e) {
          KwaiLinkLog.w(TAG, e.toString());
        }
      }

      // 回调未交付成功时改用广播
      if (!deliverySuccess) {
        KwaiLinkLog.v(TAG, "push notifier by broadcast.");

        Intent intent = new Intent("com.kwai.chat.kwailink.ACTION_PUSH_NOTIFIER");
        intent.setClassName(KwaiLinkGlobal.getContext().getPackageName(), KwaiLinkNotifyClientBroadcastReceiver.class.getName());
        intent.putExtra("extra_act_time", SystemClock.elapsedRealtime());
        intent.putExtra("extra_data", notifierMsg);
        intent.setPackage(KwaiLinkGlobal.getClientAppInfo().getAppPackageName());
        KwaiLinkGlobal.getContext().sendBroadcast(intent);
      }
    }
  }

  /**
   * Example: 800 is stored as 500, while 0 or a negative value is kept and turns batching off.
   */
  public void setDispatchPacketDelayTime(long dispatchPacketDelayTime) {
    if (dispatchPacketDelayTime > MAX_DISPATCH_PACKET_DELAY_TIME) {
      this.mDispatchPacketDelayTime = MAX_DISPATCH_PACKET_DELAY_TIME;
    } else {
      this.mDispatchPacketDelayTime = dispatchPacketDelayTime;
    }
  }
}
