// Stand-in for the RTC kit's native renderer (a renderer): it takes the frames and the view's
// settings and keeps them; it draws nothing.
package com.kwai.video.ksrtckit.render;

import android.view.Surface;

import com.kwai.video.ksrtckit.frame.ImageFrame;

import java.nio.ByteBuffer;

public class RtcRenderPlayer {
    private final int shaderType;
    private boolean running;
    private int framesIn;
    private float scaleFactor = 1f;
    private int scaleMode;
    private Surface surface;

    public RtcRenderPlayer(int shaderType) {
        this.shaderType = shaderType;
    }

    public void init() {
        running = true;
    }

    public void inputFrame(ByteBuffer data, int width, int height, int format, int colorSpace) {
        if (running) {
            framesIn++;
        }
    }

    public void renderFrame(ImageFrame frame) {
        if (running) {
            framesIn++;
        }
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setTranslate(float x, float y) {
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setSurfaceSize(int width, int height) {
    }

    public void stop() {
        running = false;
    }

    public void release() {
        running = false;
        surface = null;
    }

    public int getShaderType() {
        return shaderType;
    }

    /** How many frames it was given to draw. */
    public int getFramesIn() {
        return framesIn;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }
}
