/*
 * Exercises a render view under Robolectric. The shaderType attribute picks the renderer's shader.
 * Both ways of feeding an RGBA frame are counted, keeping the last session id and a bitmap of the
 * last frame. The scale factor is clamped to the range 1 to 5, and a double tap toggles it between
 * 1 and 2 only once gestures are enabled. After release, input is refused and later scale changes
 * are ignored.
 */
package com.kwai.video.ksrtckit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.kwai.video.ksrtckit.render.RtcRenderPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
public class RenderViewTest {

    /**
     * Reads the private renderPlayer field by reflection, so assertions can check what the view
     * forwarded to its renderer.
     */
    private static RtcRenderPlayer renderer(KSRtcKitRenderView view) throws Exception {
        Field field = KSRtcKitRenderView.class.getDeclaredField("renderPlayer");
        field.setAccessible(true);
        return (RtcRenderPlayer) field.get(view);
    }

    private static void tap(KSRtcKitRenderView view, long at) {
        view.onTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(at, at + 20, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void viewTakesItsShaderKeepsTheLastFrameClampsScaleTogglesOnDoubleTapAndStopsAfterRelease() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The attribute value "1" is expected to map to SHADER_TYPE_BICUBIC.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.shaderType, "1").build();
        KSRtcKitRenderView view = new KSRtcKitRenderView(activity, attrs);
        assertEquals(KSRtcKitRenderView.SHADER_TYPE_BICUBIC, renderer(view).getShaderType());

        // 2x2 pixels at 4 bytes each is 16 bytes; each pixel is written as R=255, G=0, B=0, A=255.
        ByteBuffer red = ByteBuffer.allocateDirect(2 * 2 * 4);
        for (int i = 0; i < 4; i++) {
            red.put((byte) 255).put((byte) 0).put((byte) 0).put((byte) 255);
        }
        // flip sets the limit to 16 and the position back to 0, so the frame is read from its
        // start.
        red.flip();
        assertTrue(view.inputRemoteMedia(new KSRtcVideoFrame(red, 2, 2, KSRtcVideoFormat.RGBA, KSRtcColorSpace.BT601), 7));
        // The second input, with session 8, is the one getCurrentSessionId reports afterwards.
        assertTrue(view.inputRemoteMedia(red, 2, 2, KSRtcVideoFormat.RGBA, 8, KSRtcColorSpace.BT601));
        assertEquals(2, renderer(view).getFramesIn());
        assertEquals(8, view.getCurrentSessionId());
        Bitmap last = view.getPrevVideoFrame();
        assertEquals(2, last.getWidth());

        // 9 is above the upper bound and 0.5 below the lower, so they clamp to 5 and 1.
        view.setScaleFactor(9f);
        assertEquals(5f, view.getScaleFactor(), 0f);
        view.setScaleFactor(0.5f);
        assertEquals(1f, view.getScaleFactor(), 0f);

        // Taps 100 ms apart form a double tap, but with gestures still off the scale stays at 1.
        long now = SystemClock.uptimeMillis();
        tap(view, now);
        tap(view, now + 100);
        assertEquals(1f, view.getScaleFactor(), 0f);
        view.setEnableGesture(true);
        // Once gestures are enabled, a double tap switches the scale from 1 to 2 on both the view
        // and the renderer, and the next one switches it back.
        tap(view, now + 1000);
        tap(view, now + 1100);
        assertEquals(2f, view.getScaleFactor(), 0f);
        assertEquals(2f, renderer(view).getScaleFactor(), 0f);
        tap(view, now + 2000);
        tap(view, now + 2100);
        assertEquals(1f, view.getScaleFactor(), 0f);

        view.release();
        // After release, input is refused and setScaleFactor(3) leaves the scale at 1.
        assertFalse(view.inputRemoteMedia(red, 2, 2, KSRtcVideoFormat.RGBA, 9, KSRtcColorSpace.BT601));
        view.setScaleFactor(3f);
        assertEquals(1f, view.getScaleFactor(), 0f);
    }
}
