/*
 * A TextureView that shows video frames through a native renderer and lets the user zoom and pan
 * them. Frames passed to inputRemoteMedia go straight to the RtcRenderPlayer. They are also kept
 * as the last frame, under frameLock, so the frame can be redrawn when a new surface appears or
 * turned into a Bitmap. The surface callbacks give the player its Surface and size. The gesture
 * detectors turn pinch, double tap and scroll into scale and translation values, which are
 * clamped, checked against the frame's edges and pushed to the player. After release() the player
 * is null, so frame input returns false and the setters do nothing.
 */
package com.kwai.video.ksrtckit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.support.annotation.IntDef;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.TextureView;

import com.kwai.video.ksrtckit.frame.ImageFrame;
import com.kwai.video.ksrtckit.render.NativeBitmapImpl;
import com.kwai.video.ksrtckit.render.RtcRenderPlayer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

public class KSRtcKitRenderView extends TextureView {
  final private static String TAG = "KSRtcKitRenderView";
  public static final int SCALE_TO_FIT = 0;
  public static final int SCALE_TO_FIT_WITH_CROPPING = 1;
  public static final int SHADER_TYPE_BILINEAR = 0;
  public static final int SHADER_TYPE_BICUBIC = 1;
  /**
   * Surface size in pixels, set by the surface callbacks; it stays 0 until the texture is
   * available, and scrolling is refused while either value is 0.
   */
  private int surfaceWidth;
  private int surfaceHeight;
  private RtcRenderPlayer renderPlayer;
  private Surface renderSurface;
  private int shaderType = SHADER_TYPE_BILINEAR;
  private NativeBitmapImpl nativeBitmap;
  /**
   * Last frame received, shared between the input thread and the UI thread; the input, render and
   * bitmap methods read or write it under frameLock.
   */
  private ImageFrame frame;
  private Object frameLock = new Object();
  private Config gestureConfig;
  private GestureListener userGestureListener;
  private ScaleGestureDetector scaleDetector;
  private GestureDetector gestureDetector;
  /**
   * Zoom and pan state; clampScaleFactor keeps scaleFactor inside the Config range, and pinching
   * back to 1.0 drives the translation to 0.
   */
  private float scaleFactor = 1.0f;
  private float translateX;
  private float translateY;
  private int sessionId;
  private int scaleMode = SCALE_TO_FIT_WITH_CROPPING;
  private boolean horizontalMoveOutScreen = true;
  private boolean verticalMoveOutScreen = true;
  private boolean gestureEnabled = false;
  /**
   * Cached results of the last translateWithinBounds call, read by canMoveHorizontally and
   * canMoveVertically.
   */
  private boolean horizontalEdgeReached = false;
  private boolean verticalEdgeReached = false;

  static {
    // Runs once when the class is loaded, so the native library is present before any
    // RtcRenderPlayer or NativeBitmapImpl is built.
    RtcKitSoLoader.loadLibrary("ksrtckit");
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({SCALE_TO_FIT, SCALE_TO_FIT_WITH_CROPPING})
  public @interface KSRTC_VIDEO_SCALE_MODE {
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({SHADER_TYPE_BILINEAR, SHADER_TYPE_BICUBIC})
  public @interface SHADER_TYPE {
  }

  /**
   * Zoom limits for pinch and double tap; clampScaleFactor replaces a value of 0 or less with the
   * matching default.
   */
  public static class Config {
    public static final float DEFAULT_MIN_SCALE = 1.0f;
    public static final float DEFAULT_MAX_SCALE = 5.0f;
    public float minScale = DEFAULT_MIN_SCALE;
    public float maxScale = DEFAULT_MAX_SCALE;
  }

  public interface GestureListener {
    boolean onDoubleTap(MotionEvent e);
  }

  public KSRtcKitRenderView(Context context) {
    super(context);
    initView(context);
  }

  /**
   *
   * @param context
   * @param shaderType interpolation used by the renderer, {@link #SHADER_TYPE_BILINEAR} or {@link #SHADER_TYPE_BICUBIC}
   */
  public KSRtcKitRenderView(Context context, @SHADER_TYPE int shaderType) {
    super(context);
    this.shaderType = shaderType;
    initView(context);
  }

  public KSRtcKitRenderView(
      Context context, AttributeSet attrs) {
    super(context, attrs);
    // The attribute is read before initView because the player is built with it; a layout without
    // the attribute gets bilinear.
    TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.KSRtcKitRenderView);
    shaderType = attributeArray.getInt(R.styleable.KSRtcKitRenderView_shaderType, SHADER_TYPE_BILINEAR);
    attributeArray.recycle();
    initView(context);
  }

  public void setScaleFactor(float scale) {
    // Once the player is gone this does nothing, not even store the value; otherwise the value is
    // clamped before the player sees it, so 7.0 with no Config becomes 5.0.
    if (renderPlayer != null) {
      this.scaleFactor = scale;
      clampScaleFactor();
      renderPlayer.setScaleFactor(this.scaleFactor);
    }
  }

  public void setTranslateXY(float x, float y) {
    if (renderPlayer != null) {
      this.translateX = x;
      this.translateY = y;
      renderPlayer.setTranslate(this.translateX, this.translateY);
    }
  }

  /**
   *
   * @return current scaleFactor
   */
  public float getScaleFactor() {
    return this.scaleFactor;
  }

  /**
   *
   * @return current translate x
   */
  public float getCurTranslateX() {
    return this.translateX;
  }

  /**
   *
   * @return current translate y
   */
  public float getCurTranslateY() {
    return this.translateY;
  }

  /**
   * whether enable gesture, default disbale
   * @param enabled
   */
  public void setEnableGesture(boolean enabled) {
    this.gestureEnabled = enabled;
  }

  public void setGestureConfig(Config config) {
    this.gestureConfig = config;
  }

  /**
   * an extention gesture listener, to process double tap event for user
   * @param listener
   */
  public void setGestureListener(GestureListener listener) {
    this.userGestureListener = listener;
  }

  public void setVideoScaleMode(@KSRTC_VIDEO_SCALE_MODE int mode) {
    this.scaleMode = mode;
    if (this.renderPlayer != null) {
      this.renderPlayer.setScaleMode(this.scaleMode);
    }
  }

  /**
   *
   * @return sessionid
   */
  public int getCurrentSessionId() {
    return this.sessionId;
  }

  /**
   *
   * @return 渲染实例后将流转换为的bitmap
   */
  public Bitmap getPrevVideoFrame() {
    if (nativeBitmap == null) {
      return null;
    }
    // The lock keeps an input thread from updating the frame while it is converted.
    synchronized (frameLock) {
      return this.nativeBitmap.toBitmap(this.frame);
    }
  }

  /**
   * 渲染最后一帧
   */
  public void renderPrevVideoFrame() {
    synchronized (frameLock) {
      if (frame != null && renderPlayer != null) {
        renderPlayer.renderFrame(frame);
      }
    }
  }

  public boolean inputRemoteMedia(KSRtcVideoFrame frame, int sessionId) {
    if (frame == null || frame.getVideoCpuData() == null) {
      return false;
    }

    if (renderPlayer == null) {
      return false;
    }

    // The player gets the frame first, outside the lock. Then the stored copy is refreshed in
    // place if one exists, so only the first frame builds an ImageFrame, and later updates pass no
    // format or colour space.
    renderPlayer.inputFrame(frame.getVideoCpuData(),
        frame.getWidth(),
        frame.getHeight(),
        frame.getVideoFrameFormat(),
        frame.getColorSpace());

    synchronized (frameLock) {
      // The session id is stored together with the frame, so getCurrentSessionId names the source
      // of the kept frame.
      this.sessionId = sessionId;
      if (this.frame != null) {
        this.frame.update(frame.getVideoCpuData(), frame.getWidth(), frame.getHeight());
      } else {
        this.frame = new ImageFrame(frame.getVideoCpuData(), frame.getWidth(), frame.getHeight(), 0, frame.getColorSpace(), false);
      }
    }

    return true;
  }

  /**
   * feeds a raw frame to the renderer and keeps it as the last frame
   * @param data
   * @param width
   * @param height
   * @param format
   * @param sessionId
   * @param colorSpace
   * @return
   */
  public boolean inputRemoteMedia(ByteBuffer data, int width, int height, @KSRtcVideoFormat int format, int sessionId, @KSRtcColorSpace int colorSpace) {
    if (data == null) {
      return false;
    }

    if (renderPlayer == null) {
      return false;
    }
    renderPlayer.inputFrame(data, width, height, format, colorSpace);

    // Same retain step as the other overload: only the first call creates the ImageFrame.
    synchronized (frameLock) {
      this.sessionId = sessionId;
      if (frame != null) {
        frame.update(data, width, height);
      } else {
        frame = new ImageFrame(data, width, height, 0, colorSpace, false);
      }
    }
    return true;
  }

  /**
   * Resets scale and translation to their defaults.
   */
  public void resetRenderViewStatus() {
    // The fields are reset before the setters run, so the values are cleared even after release(),
    // when the setters skip the player.
    this.translateX = 0.0f;
    this.translateY = 0.0f;
    this.scaleFactor = 1.0f;
    this.setScaleFactor(this.scaleFactor);
    this.setTranslateXY(this.translateX, this.translateY);
  }

  private void initView(Context context) {
    this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    this.gestureDetector = new GestureDetector(context, gestureCallback);
    // The player is built and initialised before any surface exists; the surface listener hands it
    // a Surface later.
    this.renderPlayer = new RtcRenderPlayer(shaderType);
    this.renderPlayer.init();
    this.nativeBitmap = new NativeBitmapImpl();
    this.setSurfaceTextureListener(surfaceListener);
    // Pushes the default cropping mode to the new player.
    this.setVideoScaleMode(this.scaleMode);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // With gestures on, both detectors see every event, and true is returned so the rest of the
    // gesture keeps arriving; super still runs for the view's own click handling.
    if (this.gestureEnabled) {
      this.scaleDetector.onTouchEvent(event);
      this.gestureDetector.onTouchEvent(event);
      super.onTouchEvent(event);
      return true;
    } else {
      return super.onTouchEvent(event);
    }
  }

  private ScaleGestureDetector.OnScaleGestureListener scaleListener =
      new ScaleGestureDetector.SimpleOnScaleGestureListener() {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
          if (frame == null) {
            return false;
          }
          // When zooming out, the translation shrinks by the share of the distance to 1.0 that was
          // covered, so the picture slides back toward translation 0. Example: going from 3.0 to
          // 2.0 gives zoomDelta 1 and curScale 1 / 2 = 0.5, so translateX 100 becomes 50; reaching
          // 1.0 gives curScale 1 and a translation of 0.
          float curFactor = scaleFactor;
          scaleFactor = scaleFactor * detector.getScaleFactor();
          clampScaleFactor();
          if (curFactor > scaleFactor) {
            float zoomDelta = curFactor - scaleFactor;
            float curScale = (zoomDelta) / (curFactor - 1.0f);
            translateX = translateX - translateX * curScale;
            translateY = translateY - translateY * curScale;
          }
          setTranslateXY(translateX, translateY);
          setScaleFactor(scaleFactor);
          return true;
        }
      };

  private GestureDetector.SimpleOnGestureListener gestureCallback = new GestureDetector.SimpleOnGestureListener() {
    @Override
    public boolean onDoubleTap(MotionEvent e) {
      // A user listener replaces the built-in toggle entirely, whatever it returns.
      if (userGestureListener != null) {
        return userGestureListener.onDoubleTap(e);
      }
      if (frame == null) {
        return false;
      }
      // Toggles between 1.0 and 2.0, with 2.0 clamped to the Config maximum; any zoom other than
      // exactly 1.0 resets both scale and translation.
      if (scaleFactor == 1.0f) {
        scaleFactor = 2.0f;
        setScaleFactor(scaleFactor);
      } else {
        resetRenderViewStatus();
      }
      return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      logMessage(TAG, "onTranslate distance x: " + distanceX + " distance y: " + distanceY);

      if (frame == null) {
        return false;
      }
      if (surfaceWidth == 0 || surfaceHeight == 0) {
        return false;
      }

      // translateWithinBounds applies the move on each axis whose edge is not reached; the new
      // translation is pushed and the event consumed unless both axes are at their edges, in which
      // case false is returned.
      if (!translateWithinBounds(distanceX, distanceY)) {
        setTranslateXY(translateX, translateY);
        return true;
      }
      return false;
    }
  };

  private SurfaceTextureListener surfaceListener = new SurfaceTextureListener() {
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
      if (renderPlayer != null) {
        // The wrapping Surface is kept so the destroy callback can release it.
        renderSurface = new Surface(surface);
        renderPlayer.setSurface(renderSurface);
      }
      // Size is recorded and sent to the player before the kept frame is redrawn, so a new surface
      // shows the last picture instead of staying empty until the next input.
      onSurfaceTextureSizeChanged(surface, width, height);
      if (frame != null && renderPlayer != null) {
        renderPlayer.renderFrame(frame);
      }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
      if (renderPlayer != null) {
        renderPlayer.setSurface((Surface) null);
      }
      if (renderSurface != null) {
        renderSurface.release();
        renderSurface = null;
      }
      // Returning true lets TextureView release the SurfaceTexture; the renderer drops its surface
      // and the wrapping surface is released first.
      return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
      surfaceWidth = width;
      surfaceHeight = height;
      if (renderPlayer != null) {
        renderPlayer.setSurfaceSize(width, height);
      }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
  };

  public void release() {
    // After this the player is null: frame input returns false, the setters skip, and the surface
    // callbacks no longer reach a player.
    if (renderPlayer != null) {
      renderPlayer.stop();
      renderPlayer.release();
      renderPlayer = null;
    }
  }

  /**
   * a switch to enable move view horizontal out of screen
   * @param enabled
   */
  public void enableHorizontalMoveOutScreen(boolean enabled) {
    this.horizontalMoveOutScreen = enabled;
  }

  /**
   * a switch to enable move view vertical out of screen
   * @param enabled
   */
  public void enableVerticalMoveOutScreen(boolean enabled) {
    this.verticalMoveOutScreen = enabled;
  }

  private boolean translateWithinBounds(float distanceX, float distanceY) {
    if (frame == null) {
      return true;
    }
    // GestureDetector gives old minus new position, so X is subtracted to follow the finger, while
    // Y is added, so translateY moves with the opposite sign.
    float deltaX = translateX - distanceX;
    float deltaY = translateY + distanceY;
    int frame_width = this.frame.getWidth();
    int frame_height = this.frame.getHeight();

    // surfaceRatio compares the two aspect ratios, and maxBounds is the factor the frame is drawn
    // at. With cropping it is the larger of the width and height ratios; without cropping it is
    // the smaller. Example: a 500x1000 frame on a 1000x1000 surface gives surfaceRatio 2, so
    // maxBounds is 1000 / 500 = 2 with cropping and 1000 / 1000 = 1 without.
    float surfaceRatio = surfaceWidth * frame_height * 1.0f / (surfaceHeight * frame_width);
    float maxBounds;
    if (scaleMode == SCALE_TO_FIT_WITH_CROPPING) {
      if (surfaceRatio > 1.0f) {
        maxBounds = surfaceWidth * 1.0f / frame_width;
      } else {
        maxBounds = surfaceHeight * 1.0f / frame_height;
      }
    } else {
      if (surfaceRatio > 1.0f) {
        maxBounds = surfaceHeight * 1.0f / frame_height;
      } else {
        maxBounds = surfaceWidth * 1.0f / frame_width;
      }
    }

    logMessage(TAG, "scale: " + scaleFactor);
    logMessage(TAG, "before translateX: " + translateX + " translateY: " + translateY);
    logMessage(TAG, "current translateX: " + deltaX + " translateY: " + deltaY);

    // finalBound is the scaled translation minus the amount by which the scaled frame overhangs
    // the surface; 0 or more counts as reaching the edge, but only when that axis's move-out
    // switch is on, so with the switch off the axis is never limited. In the example with cropping
    // at scale 1, the horizontal overhang is 500 * 2 - 1000 = 0, so any deltaX reaches the edge;
    // the vertical overhang is 1000, so deltaY 300 gives -700 and is accepted.
    float finalBound = Math.abs(scaleFactor * deltaX) - (frame_width * scaleFactor * maxBounds - surfaceWidth);
    horizontalEdgeReached = horizontalMoveOutScreen && finalBound >= 0;
    logMessage(TAG, "delta x: " + finalBound);

    finalBound = Math.abs(scaleFactor * deltaY) - (frame_height * scaleFactor * maxBounds - surfaceHeight);
    verticalEdgeReached = verticalMoveOutScreen && finalBound >= 0;
    logMessage(TAG, "delta y: " + finalBound);

    // On a reached axis the translation keeps its previous value rather than being set to the
    // boundary.
    if (!horizontalEdgeReached) {
      translateX = deltaX;
    }

    if (!verticalEdgeReached) {
      translateY = deltaY;
    }

    if (horizontalEdgeReached && verticalEdgeReached) {
      return true;
    }
    return false;
  }

  private void clampScaleFactor() {
    float maxScale = 0.0f;
    float minScale = 0.0f;
    if (gestureConfig != null) {
      maxScale = gestureConfig.maxScale;
      minScale = gestureConfig.minScale;
    }
    if (maxScale <= 0.0f) {
      maxScale = Config.DEFAULT_MAX_SCALE;
    }
    if (minScale <= 0.0f) {
      minScale = Config.DEFAULT_MIN_SCALE;
    }
    // Math.max is applied last, so a configured minimum above the maximum wins.
    scaleFactor = Math.max(minScale, Math.min(scaleFactor, maxScale));
  }

  /**
   * whether can move the view horizontal
   * @param dx
   * @return
   */
  public boolean canMoveHorizontally(int dx) {
    // Once an edge is flagged, the cached flag is used. Otherwise the bounds are recomputed with a
    // zero move, which refreshes both edge flags without changing the translation.
    if (horizontalEdgeReached) {
      return isHorizontalMoveAllowed(dx, horizontalEdgeReached);
    }
    translateWithinBounds(0.0f, 0.0f);
    return isHorizontalMoveAllowed(dx, horizontalEdgeReached);
  }

  private boolean isHorizontalMoveAllowed(int dx, boolean hasReach) {
    if (!hasReach) {
      return true;
    }
    // At an edge, a negative dx is allowed only while translateX is below 0 and any other dx only
    // while it is above 0, so translateX exactly 0 allows no move.
    if (dx < 0) {
      return !(translateX >= 0);
    } else {
      return !(translateX <= 0);
    }
  }

  /**
   * whether can move the view vertical
   * @param dy
   * @return
   */
  public boolean canMoveVertically(int dy) {
    if (verticalEdgeReached) {
      return isVerticalMoveAllowed(dy, verticalEdgeReached);
    }
    translateWithinBounds(0.0f, 0.0f);
    return isVerticalMoveAllowed(dy, verticalEdgeReached);
  }

  private boolean isVerticalMoveAllowed(int dy, boolean hasReach) {
    if (!hasReach) {
      return true;
    }
    // Same test with the signs swapped, matching the opposite sign used for translateY.
    if (dy < 0) {
      return !(translateY <= 0);
    } else {
      return !(translateY >= 0);
    }
  }

  // logging is disabled
  private static void logMessage(String tag, String message) {
  }
}
