// Stand-in for the RTC kit's native frame-to-bitmap converter: RGBA data is copied into the
// bitmap, other layouts give a blank bitmap of the frame's size.
package com.kwai.video.ksrtckit.render;

import android.graphics.Bitmap;

import com.kwai.video.ksrtckit.frame.ImageFrame;

public class NativeBitmapImpl {
    public Bitmap toBitmap(ImageFrame frame) {
        if (frame == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        if (frame.getData().remaining() == frame.getWidth() * frame.getHeight() * 4) {
            bitmap.copyPixelsFromBuffer(frame.getData());
        }
        return bitmap;
    }
}
