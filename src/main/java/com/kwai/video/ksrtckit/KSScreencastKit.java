/*
 * Records the device screen to a file through the Arya engine and an AryaVideoCapturer. The
 * constructor takes the builder's settings and derives the capture width from the definition, a
 * height that follows the screen's aspect ratio, a fixed 15 fps and a constant bitrate; the engine
 * is created only when a save path was given. start() begins file recording and a screencast
 * capture whose texture frames are handed to the engine, while raw byte frames go to an optional
 * MediaDataListener. stop(), pause() and resume() drive the recording, release() tears down the
 * capturer and the engine, and all five share the instance lock. Recording results reach the
 * ScreencastListener.
 */
package com.kwai.video.ksrtckit;

import android.content.Context;
import android.graphics.Point;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.kwai.video.arya.Arya;
import com.kwai.video.arya.AryaManager;
import com.kwai.video.arya.EglContextHolder;
import com.kwai.video.arya.GL.TextureBuffer;
import com.kwai.video.arya.observers.AryaCallObserver;
import com.kwai.video.arya.observers.AryaLogObserver;
import com.kwai.video.arya.observers.AryaQosObserver;
import com.kwai.video.arya.observers.AryaResultObserver;
import com.kwai.video.arya.videocapture.AryaVideoCapturer;
import com.kwai.video.ksrtckit.util.KSRtcLogUtils;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class KSScreencastKit {
  final private static String TAG = "KSScreencastKit";

  private Context context;
  private Arya arya;
  private AryaVideoCapturer capturer;
  private ScreencastListener screencastListener;
  private MediaDataListener mediaDataListener;
  private String filePath;
  private String provision;
  private int width;
  private int height;
  private int fps;
  /**
   * The constructor also falls back to HIGH when the builder passes null.
   */
  private Definition definition = Definition.HIGH;
  private int logLevel;

  /**
   * Each level holds the output width in pixels and a bitrate in kbps, which initArya uses as the
   * initial, minimum and maximum rate.
   */
  public enum Definition {
    SUPER_HIGH(1080, 5000),
    HIGH(720, 3000),
    MIDDLE(544, 1500),
    LOW(360, 1000);

    int width;
    int bitrate;

    Definition(int w, int bit) {
      this.width = w;
      this.bitrate = bit;
    }
  }

  public KSScreencastKit(Builder builder) {
    if (builder == null) {
      throw new NullPointerException("builder is null");
    }
    if (builder.context == null) {
      throw new NullPointerException("context is null");
    }
    this.context = builder.context;
    this.filePath = builder.filePath;
    this.definition = builder.definition;
    this.logLevel = builder.logLevel;
    if (this.definition == null) {
      this.definition = Definition.HIGH;
    }
    int[] screenSize = getScreenSize(this.context);
    // Height over width of the real display size, so on a portrait screen the derived height
    // exceeds the definition width.
    float h_w = 1.0f * screenSize[1] / screenSize[0];
    this.width = this.definition.width;
    // The height follows the aspect ratio of the screen's real size, rounded to a multiple of 8.
    // Example: HIGH on a 1080x2340 screen gives h_w 2.1667 and a height of 720 * 2.1667 = 1560.
    this.height = Math.round(this.width * h_w / 8.0f) * 8;

    this.fps = 15;

    // Without a path no engine exists: start() still runs the capture, but nothing is recorded and
    // texture frames are dropped.
    if (TextUtils.isEmpty(this.filePath)) {
      KSRtcLogUtils.i(TAG, "save file path is null, do not init arya");
    } else {
      initArya();
    }
  }

  /** KSScreencastKit.builder */
  public static class Builder {
    Context context;
    String filePath;
    Definition definition;
    int logLevel;

    public Builder(@NonNull Context context) {
      this.context = context;
    }

    public Builder saveFilePath(String path) {
      this.filePath = path;
      return this;
    }

    public Builder definition(Definition def) {
      this.definition = def;
      return this;
    }

    public Builder logLevel(int level) {
      this.logLevel = level;
      return this;
    }

    public KSScreencastKit build() {
      return new KSScreencastKit(this);
    }
  }

  private int[] getScreenSize(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    Point outSize = new Point();
    // The real display size is used, not the application window area.
    display.getRealSize(outSize);

    int[] screenSize = new int[2];
    screenSize[0] = outSize.x;
    screenSize[1] = outSize.y;
    KSRtcLogUtils.d(TAG, "screen width: " + screenSize[0] + " screen height: " + screenSize[1]);
    return screenSize;
  }

  private synchronized void initArya() {
    AryaManager.LogParam logp = new AryaManager.LogParam();
    logp.logLevel = 0;
    // Only levels 2 and 3 pass through; any other value leaves the engine's log level at 0.
    switch (logLevel) {
      case 2:
        logp.logLevel = 2;
        break;
      case 3:
        logp.logLevel = 3;
        break;
      default:
        break;
    }
    // Routes the engine's log lines to the kit's debug log until release() installs a LogParam
    // with no callback.
    logp.logCb = new AryaLogObserver() {
      @Override
      public void onLog(String s) {
        KSRtcLogUtils.d(TAG, s);
      }
    };

    AryaManager.setLogParam(logp);
    arya = AryaManager.getInstance().createArya(this.context.getApplicationContext());
    arya.init(null, callObserver, qosObserver);
    Arya.AryaConfig config = new Arya.AryaConfig();
    config.appName = "screencast_appName";
    config.appVersion = "1.0.0";
    config.useOfflineRecord = true;
    config.videoTargetHeight = this.height;
    config.videoTargetWidth = this.width;
    config.videoTargetFps = this.fps;

    // One value for all three makes the bitrate constant, for example 3000 kbps for HIGH.
    config.videoInitBitrateKbps = this.definition.bitrate;
    config.videoMinBitrateKbps = this.definition.bitrate;
    config.videoMaxBitrateKbps = this.definition.bitrate;
    config.enableLowMemory = true;
    config.videoEnableHwEnc = true;

    // A non-empty provision string replaces the engine config string; an empty one leaves the
    // default.
    provision = ProvisionFetcher.getInstance().getProvision();
    if (!TextUtils.isEmpty(provision)) {
      config.aryaConfig = provision;
    }
    arya.updateConfig(config);
  }

  private AryaQosObserver qosObserver = new AryaQosObserver() {
    @Override
    public void onQosEventUpdated(int i, String s) {
    }
  };

  private AryaCallObserver callObserver = new AryaCallObserver() {
    @Override
    public void onMediaServerInfo(String s, String s1, int i, boolean b) {
    }

    @Override
    public void onNotify(String s, int i) {
    }
  };

  /**
   * A non-zero result from inputRawVideo is only logged, so a rejected frame is dropped.
   */
  private AryaVideoCapturer.AryaVideoCapturerCallback capturerCallback = new AryaVideoCapturer.AryaVideoCapturerCallback() {
    @Override
    public void onRawVideo(int streamType, byte[] data, int width,
        int height, long pts, int rotation, int fmt, String logInfo) {
      if (mediaDataListener != null) {
        mediaDataListener.onRawVideo(streamType, data, width, height, pts, rotation, fmt);
      }
    }

    @Override
    public void onRawVideo(TextureBuffer buffer, String logInfo) {
      if (arya != null) {
        int ret = arya.inputRawVideo(buffer, logInfo, 0);
        if (0 != ret) {
          KSRtcLogUtils.i(TAG, "video frame was not processed because:" + ret);
        }
      }
    }

    @Override
    public void onScreencastStopped() {
      KSRtcLogUtils.i(TAG, "onScreencastStopped");
    }
  };

  /** start */
  public synchronized void start(MediaProjection mp) {
    KSRtcLogUtils.i(TAG, "start");
    if (mp == null) {
      KSRtcLogUtils.w(TAG, "media projection is null");
      return;
    }

    KSRtcLogUtils.i(TAG, "[width]: " + this.width + " [height]: " + this.height + " [fps]: " + this.fps + " [filepath]: " + this.filePath);
    if (arya != null) {
      // Result 0 becomes onStart and any other code becomes onError; the result is ignored when no
      // listener is set.
      arya.startLiveRecording(this.filePath, new AryaResultObserver() {
        @Override
        public void onResult(int i, String s) {
          if (screencastListener == null) {
            return;
          }
          if (0 == i) {
            screencastListener.onStart();
          } else {
            screencastListener.onError(i, s);
          }
        }
      }
      );
    }

    // A capturer left from an earlier start is stopped and released first, so calling start twice
    // does not leave two captures running.
    if (capturer != null) {
      capturer.stop();
      capturer.release();
    }
    // The capturer is built on the shared EGL context and started at the same size and fps that
    // initArya gave the engine.
    capturer = new AryaVideoCapturer(this.context, EglContextHolder.sharedContext());
    capturer.setByteBufferOutputFlag(false);
    capturer.setTextureToByteBufferFlag(false);
    capturer.startScreencast(capturerCallback, mp, this.width, this.height, this.fps);
  }

  /** stop */
  public synchronized void stop() {
    KSRtcLogUtils.i(TAG, "stop");
    if (arya != null) {
      // Result 0 becomes onComplete and any other code becomes onError; the capturer is stopped
      // once the stop request has been issued.
      arya.stopLiveRecording(new AryaResultObserver() {
          @Override
          public void onResult(int i, String s) {
            if (screencastListener == null) {
              return;
            }
            if (0 == i) {
              screencastListener.onComplete();
            } else {
              screencastListener.onError(i, s);
            }
          }
        });
    }
    if (capturer != null) {
      capturer.stop();
      capturer.release();
      capturer = null;
    }
  }

  /** pause */
  public synchronized void pause() {
    KSRtcLogUtils.i(TAG, "pause");
    if (arya != null) {
      arya.pauseLiveRecording();
    }
  }

  /** resume */
  public synchronized void resume() {
    KSRtcLogUtils.i(TAG, "resume");
    if (arya != null) {
      arya.resumeLiveRecording();
    }
  }

  /** release */
  public synchronized void release() {
    KSRtcLogUtils.i(TAG, "release");

    if (capturer != null) {
      capturer.stop();
      capturer.release();
    }

    // Replaces the global log parameters with one carrying no callback, so engine logs no longer
    // reach this instance's observer.
    AryaManager.LogParam logp = new AryaManager.LogParam();
    logp.logCb = null;
    AryaManager.setLogParam(logp);

    if (arya != null) {
      AryaManager.getInstance().destroyArya(arya);
      arya = null;
    }
  }

  /** record file callback */
  public interface ScreencastListener {
    /**
     * Default methods let a listener override only the events it needs.
     */
    default void onStart() {}
    default void onError(int errorCode, String info) {}
    default void onComplete() {}
  }

  /** set record file callback */
  public void setScreencastListener(ScreencastListener listener) {
    this.screencastListener = listener;
  }

  public interface MediaDataListener
  {
    /**
     * Called from the capturer callback with its raw frame values, minus the log info string.
     */
    void onRawVideo(
      int streamType, byte[] data, int width, int height,
      long pts, int rotation, int fmt);
  }

  /** set raw video data callback */
  public void setMediaDataListener(MediaDataListener cb) {
    this.mediaDataListener = cb;
  }

}
