/*
 * Captures the screen through a MediaProjection virtual display that renders either into an
 * ImageReader, whose YUV images are copied into a reusable byte array for the frame listener, or
 * into a SurfaceTexture, whose OES texture frames are cloned for the listener. startCapture
 * creates a handler thread, the target surface and the virtual display, and stopCapture tears them
 * down. Both frame paths pass through shouldDropFrame, which paces output to the requested fps
 * using counters shared with the callbacks. In texture mode a ScreenCastThread holds the newest
 * texture and, when minFps is positive, re-sends it with a moved timestamp if no new frame arrives
 * in time. The stopped flag gates both callbacks and makes start and stop act only on a real state
 * change.
 */
package com.kwai.video.arya.videocapture;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.Surface;

import com.kwai.video.arya.GL.SurfaceTextureHelper;
import com.kwai.video.arya.GL.TextureBuffer;
import com.kwai.video.arya.observers.AryaMediaProjectionObserver;
import com.kwai.video.arya.utils.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenCastVideoCapture implements VideoCapturer {
    private static final String TAG = "com.kwai.video.arya.videocapture.f";

    private SurfaceTextureHelper textureHelper = null;
    private MediaProjection mediaProjection = null;
    private Context context = null;
    private VirtualDisplay virtualDisplay = null;
    private Surface surface = null;
    private CaptureFrameListener frameListener = null;
    private ImageReader imageReader = null;
    private Handler handler = null;

    private byte[] frameBuffer = null;
    private int bufferSize = 0;
    private int width = 0;
    private int height = 0;
    private int fps = 0;
    private int frameInterval = 0;
    /**
     * Lower bound on the delivered rate in texture mode: it becomes the ScreenCastThread's repeat
     * rate, so the default 10 re-sends the last texture after 100 ms without a new one, and 0
     * turns repeating off.
     */
    private int minFps = 10;          // 最小频率
    /**
     * Starts true so the first startCapture proceeds; getAndSet in startCapture and stopCapture
     * lets each run its body only on a real state change, and both frame callbacks drop frames
     * while it is true.
     */
    private AtomicBoolean stopped = new AtomicBoolean(true);

    private ScreenCastThread screenCastThread = null;


    private AryaMediaProjectionObserver projectionObserver = null;

    /**
     * Keeps the observer's onStop to at most one call per start, whether it comes from the
     * projection callback or from a failed createVirtualDisplay; reset in startCapture.
     */
    private boolean stopNotified = false;
    private boolean useImageReader = true;

    /**
     * Pacing state shared by shouldDropFrame and the frame callbacks and reset at each
     * startCapture: frameCount counts frames kept since the last re-anchor, lagMs is that anchor's
     * elapsed time, and lastFrameTime is the time of the last frame passed on.
     */
    private long frameCount = 0;
    private long dropFrameCount = 0;
    private long lastFrameTime = 0;
    private long lagMs = 0;
    private long firstTimestamp = 0;

    /**
     * Registered on the capture handler in startCapture and unregistered in stopCapture; when the
     * system stops the projection it forwards a single onStop to the observer.
     */
    private MediaProjection.Callback projectionCallback = new MediaProjection.Callback() {
        @Override
        public void onStop() {
            super.onStop();
            if (projectionObserver != null && !stopNotified) {
                Log.e(TAG, "media projection become invalid");
                stopNotified = true;
                projectionObserver.onStop();
            }
        }
    };

    public ScreenCastVideoCapture(
            Context context,
            SurfaceTextureHelper textureHelper,
            MediaProjection mediaProjection,
            CaptureFrameListener frameListener,
            AryaMediaProjectionObserver observer,
            boolean useImageReader,
            int minFps
    ) {
        Log.i(TAG, "ScreenCastVideoCapture: " + useImageReader + " minFps: " + minFps);
        this.context = context;
        this.textureHelper = textureHelper;
        this.mediaProjection = mediaProjection;
        this.frameListener = frameListener;
        this.projectionObserver = observer;
        this.useImageReader = useImageReader;
        // A negative minFps keeps the default of 10.
        if (minFps >= 0) {
            this.minFps = minFps;
        }
    }

    /**
     * Compares each frame's elapsed time since the first frame with the time it is due, lagMs plus
     * frameCount frame periods, and drops frames that arrive early. With fps 30 and frames at
     * 1000, 1010 and 1040 ms: the first has target 0 and due 0, so it is kept; the second has
     * target 10 and due 33, dropped; the third has target 40 and due 33, kept. Callers must
     * increment frameCount and set lastFrameTime for kept frames.
     */
    private boolean shouldDropFrame(long timeStamp) {
        if (firstTimestamp == 0) {
            firstTimestamp = timeStamp;
        }
        if (lastFrameTime == 0) {
            lastFrameTime = timeStamp;
        }
        long deltaMs = timeStamp - this.lastFrameTime;
        long targetTime = timeStamp - firstTimestamp;

        //diff > 500ms, recalc params
        if (deltaMs >= 500) {
            // After a gap of at least 500 ms the schedule is re-anchored at the current elapsed
            // time with frameCount zero, so the missed slots do not let a burst of frames through
            // afterwards.
            lagMs = targetTime;
            frameCount = 0;
        }
        long realTime = lagMs + frameCount * 1000 / fps;
        return (realTime > targetTime);
    }

    /**
     * Runs on the capture handler thread: copies each kept YUV image plane by plane into
     * frameBuffer with row padding stripped and hands the array to the frame listener with a
     * millisecond timestamp.
     */
    private class ImageAvailableListener implements ImageReader.OnImageAvailableListener {

        @Override
        public void onImageAvailable(ImageReader reader) {
            Image image = reader.acquireNextImage();
            if (image != null) {
                if (stopped.get()) {
                    image.close();
                    Log.d(TAG, "stopCapture is called, drop image");
                } else {
                    long timeStamp = image.getTimestamp();
                    // Images without a timestamp fall back to the monotonic clock before the
                    // nanosecond value is converted to milliseconds.
                    if (timeStamp <= 0) {
                        timeStamp = System.nanoTime();
                    }
                    timeStamp = TimeUnit.NANOSECONDS.toMillis(timeStamp);

                    if (shouldDropFrame(timeStamp)) {
                        image.close();
                        ++dropFrameCount;
                        if ((dropFrameCount & 0xff) == 0) {
                            Log.d(TAG, "image reader drop frames=" + dropFrameCount);
                        }
                    } else {
                        int format = image.getFormat();
                        int renderFormat;
                        // A 4:2:0 frame is a full-size luma plane plus two quarter-size chroma
                        // planes, so 1280x720 needs 1382400 bytes.
                        int bufferLen = width * height * 3 / 2;

                        // NV21 is passed on with renderFormat 2, YV12 and YUV_420_888 with 0; any
                        // other format throws AssertionError on this handler thread.
                        if (format == ImageFormat.NV21) {
                            renderFormat = 2;
                        } else if (format == ImageFormat.YV12 || format == ImageFormat.YUV_420_888) {
                            renderFormat = 0;
                        } else {
                            String exp = "support format: " + format;
                            Log.d(TAG, exp);
                            throw new AssertionError(exp);
                        }

                        Image.Plane[] planes = image.getPlanes();

                        // Reallocated only when the size changes, so the same array is passed for
                        // every frame and its contents are overwritten by the next image.
                        if (bufferSize != bufferLen || frameBuffer == null) {
                            frameBuffer = new byte[bufferLen];
                            bufferSize = bufferLen;
                        }

                        int offset = 0;
                        for (int i = 0; i < planes.length; ++i) {
                            // Luma covers every row at full width; chroma planes cover
                            // (height+1)/2 rows, so 721 rows give 361, and for the planar YV12 and
                            // YUV_420_888 formats also (width+1)/2 columns, while NV21 chroma
                            // keeps full width.
                            int copyHeight = (i == 0) ? height : (height + 1) / 2;
                            int copyWidth = width;
                            if ((format == ImageFormat.YUV_420_888 || format == ImageFormat.YV12) && i > 0) {
                                copyWidth = (width + 1) / 2;
                            }

                            Image.Plane plane = planes[i];
                            int rowStride = plane.getRowStride();
                            ByteBuffer buffer = plane.getBuffer();
                            int bytesRemaining = buffer.remaining();
                            // Rows without padding are contiguous, so the whole remaining plane is
                            // copied in one call.
                            if (rowStride == copyWidth) {
                                buffer.get(frameBuffer, offset, bytesRemaining);
                                offset += bytesRemaining;
                            } else {
                                // For padded rows each row copies cropWidth bytes and skips
                                // padding bytes, while offset always advances by copyWidth so rows
                                // land at a fixed pitch.
                                int cropWidth = copyWidth > rowStride ? rowStride : copyWidth;
                                int padding = rowStride - cropWidth;
                                int totalBytes = rowStride * copyHeight;
                                // The buffer normally ends after the last row's pixels, without
                                // its padding. For width 720, stride 768 and 1280 rows, remaining
                                // is 768*1279+720 = 982992 and total is 983040, which equals
                                // remaining plus 48 padding, so the row-by-row path is taken; a
                                // buffer shorter than that is copied raw.
                                if (totalBytes > bytesRemaining + padding) {
                                    // 这里直接将缓冲区中的可用字节复制到输出中。
                                    buffer.get(frameBuffer, offset, bytesRemaining);
                                    offset += bytesRemaining;
                                } else {
                                    byte[] tmp = new byte[padding];
                                    // Every row but the last is followed by padding that is read
                                    // into tmp and discarded.
                                    for (int j = 0; j < copyHeight - 1; j++) {
                                        buffer.get(frameBuffer, offset, cropWidth);
                                        buffer.get(tmp, 0, padding);
                                        offset += copyWidth;
                                    }
                                    // 最后一行只读取cropWidth，不读取行末的padding
                                    buffer.get(frameBuffer, offset, cropWidth);
                                    offset += copyWidth;
                                }
                            }
                        }
                        // Closed as soon as its planes are copied, returning it to the reader,
                        // which holds at most three images, before the listener runs.
                        image.close();
                        ++frameCount;
                        lastFrameTime = timeStamp;
                        frameListener.onByteArrayFrame(frameBuffer, width, height, timeStamp, renderFormat, 0);
                    }
                }
            } else {
                Log.w(TAG, "return of acquireNextImage is null");
            }
        }
    }

    // Receives the OES texture frames rendered into the SurfaceTexture backing the virtual display.
    private class TextureFrameListener implements SurfaceTextureHelper.OnTextureFrameAvailableListener {
        @Override
        public void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs) {
            // Timestamps are in milliseconds; a non-positive texture timestamp is replaced by the
            // monotonic clock.
            long timeStamp = TimeUnit.NANOSECONDS.toMillis(timestampNs);
            if (timestampNs <= 0) {
                timeStamp = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
            }

            // Created for every frame and released on every branch; only the clone made below
            // outlives this callback.
            final TextureBuffer textureBuffer = textureHelper.createTextureBuffer(width, height,
                    timeStamp, transformMatrix);

            if (stopped.get()) {
                textureBuffer.release();
                Log.d(TAG, "stopCapture is called, drop texture");
            } else if (shouldDropFrame(timeStamp)) {
                textureBuffer.release();
                ++dropFrameCount;
                if ((dropFrameCount & 0xff) == 0) {
                    Log.d(TAG, "texture frame drop frames=" + dropFrameCount);
                }
            } else {
                // The clone carries the frame to ScreenCastThread, which owns it once
                // enqueueTexture is called; if no thread exists it is released here.
                TextureBuffer outBuffer = textureHelper.cloneTextureBuffer(TextureBuffer.Type.OES,
                        oesTextureId, width, height, timeStamp, transformMatrix);
                textureBuffer.release();

                // frameCount advances even when cloning returns null, but lastFrameTime only when
                // a clone is queued.
                ++frameCount;
                if (outBuffer != null) {
                    if (screenCastThread != null) {
                        lastFrameTime = timeStamp;
                        screenCastThread.enqueueTexture(outBuffer);
                    } else {
                        outBuffer.release();
                    }
                }
            }
        }
    }

    /**
     * Looper thread holding the newest texture in texture mode. Each queued texture goes to the
     * listener at once; when a frame limit is set, a timer every frameMaxInterval ms re-sends the
     * held texture with a moved timestamp if no new one arrived during that tick.
     */
    private class ScreenCastThread extends HandlerThread {
        private Handler handler = null;
        private TextureBuffer latestBuffer = null;
        private boolean running = false;
        private boolean frameUpdated = false;
        private long frameMaxInterval = 0;

        public ScreenCastThread(String name, int fps) {
            super(name);
            if (fps > 0) {
                // minFps 10 gives 100 ms; a value of zero or below leaves 0, which disables the
                // repeat timer.
                frameMaxInterval = 1000 / fps;
            }
            Log.i(TAG, "ScreenCastThread frameMaxInterval " + frameMaxInterval);
        }

        /**
         * Moves the held frame one interval forward but not past now, and never more than half an
         * interval behind now. With last 1000, interval 100 and now 1250: min(1100, 1250) is 1100,
         * raised to 1200; with now 1080 the result stays 1080.
         */
        private long clampTimestamp(long now) {
            long timeStamp = latestBuffer.getTimestamp() + frameMaxInterval;
            return Math.max(Math.min(timeStamp, now), now -frameMaxInterval/2);
        }
        /**
         * The held buffer's timestamp is changed in place and one extra reference is taken for the
         * listener, so the thread's own reference survives the hand-off.
         */
        private void pushFrame() {
            long now = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
            latestBuffer.updateTimestamp(clampTimestamp(now));
            latestBuffer.retain();
            frameListener.onTextureFrame(latestBuffer);
        }

        private boolean hasFrameLimit() {
            return (frameMaxInterval > 0);
        }

        /**
         * quitSafely still runs messages that are already due. The last texture is released on
         * the looper thread once the loop ends.
         */
        public void shutdown() {
            running = false;
            quitSafely();
        }

        /**
         * Once the looper has quit, the held texture is released on this thread, after every
         * pending runnable has finished.
         */
        @Override
        public void run() {
            super.run();
            if (latestBuffer != null) {
                latestBuffer.release();
                latestBuffer = null;
            }
        }

        /**
         * Called from the texture callback. running is checked here and again on the looper,
         * because shutdown can happen between posting and running; in both cases, and when the
         * timestamp does not move forward, the buffer is released instead of kept.
         */
        public void enqueueTexture(final TextureBuffer buffer) {
            if (!running) {
                Log.w(TAG, "incoming texture " + buffer.getTimestamp() +" but not running ignore");
                buffer.release();
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (buffer != null) {
                        if (!running || (latestBuffer != null && buffer.getTimestamp() <= latestBuffer.getTimestamp())) {
                            if (!running) {
                                Log.w(TAG, "incoming texture " + buffer.getTimestamp() +" but not running ignore");
                            } else {
                                Log.w(TAG, "timestamp rewind from " + latestBuffer.getTimestamp()
                                        + " to " + buffer.getTimestamp() + " ignore");
                            }
                            buffer.release();
                            return;
                        }
                        // The previous texture's reference is dropped, the new one is kept and
                        // retained once more for the listener, and frameUpdated makes the next
                        // timer tick skip its repeat.
                        if (latestBuffer != null) {
                            latestBuffer.release();
                        }
                        latestBuffer = buffer;
                        latestBuffer.retain();
                        frameListener.onTextureFrame(latestBuffer);
                        frameUpdated = true;
                    }
                }
            });
        }


        /**
         * running is set and the handler created here, so enqueueTexture drops textures until the
         * looper is ready. The timer reposts itself before acting, so it ticks every
         * frameMaxInterval until the looper quits, clearing frameUpdated on each tick.
         */
        @Override
        protected void onLooperPrepared() {
            running = true;
            handler = new Handler(getLooper());
            if (hasFrameLimit()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.postDelayed(this, frameMaxInterval);
                        if (latestBuffer != null && !frameUpdated) {
                            pushFrame();
                        }
                        frameUpdated = false;
                    }
                });
            }
        }
    }


    /**
     * join waits until run has released the held texture; if interrupted, the thread reference is
     * kept.
     */
    private void exitScreenCastThread() {
        Log.i(TAG, "exitScreenCastThread");
        try {
            if (screenCastThread != null) {
                screenCastThread.shutdown();
                screenCastThread.join();
                screenCastThread = null;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "exitScreenCastThread done");
    }

    /******************* 实现VideoCapturer接口 ************************/
    public void stopCapture() {
        Log.i(TAG, "stopCapture");
        // Only a call that finds capture running tears down; later calls return at once.
        if (stopped.getAndSet(true)) {
            Log.i(TAG, "stopCapture already");
            return;
        }
        mediaProjection.unregisterCallback(projectionCallback);
        // The virtual display is released before the image reader and surface it renders into,
        // then the capture looper is quit and texture listening stopped, and the repeat thread is
        // joined last.
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (handler != null) {
            handler.getLooper().quit();
            handler = null;
        }
        textureHelper.stopListening();

        exitScreenCastThread();
        Log.i(TAG, "stopCapture done");
    }

    /**
     * Only the first call after a stop proceeds, taking its size and rate from this call; a second
     * call while running ignores its arguments.
     */
    @Override
    public void startCapture(int width, int height, int fps) {
        Log.i(TAG, "startCapture");
        if (!stopped.getAndSet(false)) {
            Log.i(TAG, "startCapture already");
            return;
        }
        this.width = width;
        this.height = height;
        this.fps = fps;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        HandlerThread thread = new HandlerThread("AryaScreenCast");
        thread.start();
        handler = new Handler(thread.getLooper());
        // Byte path: an ImageReader in YV12 with three buffers, its callback on the capture
        // handler. Texture path: a Surface over the helper's SurfaceTexture, sized to the capture
        // size.
        if (useImageReader) {
            imageReader = ImageReader.newInstance(width, height,
                    ImageFormat.YV12, 3);
            imageReader.setOnImageAvailableListener(new ImageAvailableListener(), handler);
            surface = imageReader.getSurface();
        } else {
            final SurfaceTexture surfaceTexture = textureHelper.getSurfaceTexture();
            surfaceTexture.setDefaultBufferSize(width, height);
            textureHelper.startListening(new TextureFrameListener());

            surface = new Surface(surfaceTexture);
        }
        stopNotified = false;
        // The projection callback is registered before the display is created, on the same handler
        // as the image callback.
        mediaProjection.registerCallback(projectionCallback, handler);
        try {
            virtualDisplay = mediaProjection.createVirtualDisplay("AryaScreenProjection",
                    width, height, displayMetrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    surface, null, null);
        } catch (RuntimeException e) {
            // If the display cannot be created the observer is told once and capture stays marked
            // as started, so stopCapture must still run to free the handler thread and surface.
            Log.e(TAG, "Create virtual display error " + e.getMessage());
            virtualDisplay = null;
            if (projectionObserver != null && !stopNotified) {
                stopNotified = true;
                projectionObserver.onStop();
            }
            return;
        }

        // Pacing restarts from zero for every start.
        frameCount = 0;
        firstTimestamp = 0;
        lastFrameTime = 0;
        lagMs = 0;
        frameInterval = 1000 / fps;
        if (!useImageReader) {
            // The repeat thread runs at minFps, not at the capture fps.
            screenCastThread = new ScreenCastThread("AryaScreenCast", minFps);
            screenCastThread.start();
            textureHelper.returnTextureFrame();
        }
    }

    @Override
    public void setMirror(boolean mirror) {
        // do nothing
    }

    @Override
    public void release() {
        Log.i(TAG, "release");
        // stopCapture runs first so the display and callback are gone before the projection itself
        // is stopped and cleared.
        stopCapture();
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        Log.i(TAG, "release done");
    }

    @Override
    public void changeCapturerFormat(int width, int height, int fps) {
        Log.i(TAG, "changeCapturerFormat");
        // A full stop and start, so the pacing state and, in texture mode, the repeat thread are
        // recreated with the new values.
        stopCapture();
        startCapture(width, height, fps);
        Log.i(TAG, "changeCapturerFormat done");
    }
}
