/*
 * Holds one decoded frame's pixel buffer with its width, height, pixel layout and colour space.
 * All five values are fixed at construction. Each getter returns the stored value, so the caller
 * shares the same ByteBuffer object rather than getting a copy.
 */
package com.kwai.video.ksrtckit;

import java.nio.ByteBuffer;

/**
 * One decoded remote video frame.
 */
public class KSRtcVideoFrame {
    private final ByteBuffer videoCpuData;
    private final int width;
    private final int height;
    /**
     * One of the KSRtcVideoFormat values (0 I420, 1 NV21, 2 RGBA); the annotation is source-only,
     * so nothing checks it at run time.
     */
    private final int videoFrameFormat;
    private final int colorSpace;

    public KSRtcVideoFrame(ByteBuffer videoCpuData, int width, int height, @KSRtcVideoFormat int videoFrameFormat,
                           @KSRtcColorSpace int colorSpace) {
        this.videoCpuData = videoCpuData;
        this.width = width;
        this.height = height;
        this.videoFrameFormat = videoFrameFormat;
        this.colorSpace = colorSpace;
    }

    public ByteBuffer getVideoCpuData() {
        return videoCpuData;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getVideoFrameFormat() {
        return videoFrameFormat;
    }

    public int getColorSpace() {
        return colorSpace;
    }
}
