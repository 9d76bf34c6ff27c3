/*
 * Keeps its own direct-buffer copy of a frame's pixels, so the copy stays as it was whatever later
 * happens to the source buffer. update replaces the pixels and size, while rotation, colour space
 * and mirroring stay as constructed.
 */
package com.kwai.video.ksrtckit.frame;

import java.nio.ByteBuffer;

/**
 * A copy of a frame's pixels, kept to draw it again.
 */
public class ImageFrame {
    private ByteBuffer data;
    private int width;
    private int height;
    private final int rotation;
    private final int colorSpace;
    private final boolean mirror;

    public ImageFrame(ByteBuffer data, int width, int height, int rotation, int colorSpace, boolean mirror) {
        this.rotation = rotation;
        this.colorSpace = colorSpace;
        this.mirror = mirror;
        update(data, width, height);
    }

    /**
     * Takes a copy of the new frame's pixels.
     */
    public void update(ByteBuffer source, int width, int height) {
        // Duplicating and rewinding reads the source from position zero to its limit without
        // moving the caller's own position.
        ByteBuffer readable = source.duplicate();
        readable.rewind();
        // The old buffer is reused when the byte count matches; a frame of 1000 bytes after one of
        // 800 gets a fresh allocation.
        if (data == null || data.capacity() != readable.remaining()) {
            data = ByteBuffer.allocateDirect(readable.remaining());
        }
        data.clear();
        data.put(readable);
        // Flipping leaves position 0 and the limit at the copied length, ready to be read.
        data.flip();
        this.width = width;
        this.height = height;
    }

    public ByteBuffer getData() {
        // Each reader gets its own position and limit, so reading cannot disturb the stored
        // copy's.
        return data.duplicate();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public int getColorSpace() {
        return colorSpace;
    }

    public boolean isMirror() {
        return mirror;
    }
}
