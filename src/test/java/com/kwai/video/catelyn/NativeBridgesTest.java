/*
 * Drives the Java halves of a WebSocket client and an audio gain-control wrapper, with Robolectric
 * shadows replacing their native methods. Each shadow appends a line to the shared NATIVE list.
 * The WebSocket test runs a MockWebServer that sends text and binary frames on open and echoes the
 * client's close. It then checks the order of the events the client forwards under its native
 * callback handle. The gain test checks how a byte buffer becomes a samples-per-channel count and
 * that release stops further native processing.
 */
package com.kwai.video.catelyn;

import static org.junit.Assert.assertEquals;

import com.kwai.video.stannis.AudioProcess;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Java sides of the WebSocket bridge and the audio wrappers; shadows stand in for their
 * native engines, recording what reaches them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeBridgesTest.ShadowWebSocketClient.class, NativeBridgesTest.ShadowAudioProcess.class},
        instrumentedPackages = {"com.kwai.video.catelyn", "com.kwai.video.stannis"})
public class NativeBridgesTest {
    // Shared by both shadows and both tests, and cleared at the start of each test. It is
    // copy-on-write because OkHttp's threads append while the test thread polls its size.
    static final List<String> NATIVE = new CopyOnWriteArrayList<>();

    @Implements(value = OkHttpWebSocketClient.class, isInAndroidSdk = false)
    public static class ShadowWebSocketClient {
        @Implementation
        protected void onStatusChange(long callback, int type, int status, String msg) {
            // Records the handle with the type/status pair, so the expected string shows which
            // handle each event was routed to.
            NATIVE.add(callback + " status " + type + "/" + status);
        }

        @Implementation
        protected void onTextMessage(long callback, int type, String data) {
            NATIVE.add(callback + " text " + data);
        }

        @Implementation
        protected void onDataMessage(long callback, int type, byte[] data) {
            // Only the payload length is recorded, so the server's 3-byte frame shows as "data 3".
            NATIVE.add(callback + " data " + data.length);
        }
    }

    @Implements(value = AudioProcess.class, isInAndroidSdk = false)
    public static class ShadowAudioProcess {
        @Implementation
        protected long nativeAudioGainControlInterface(int rate, int channels, float target, float maxGain) {
            // A fixed handle, so the later process and destroy calls can be checked for receiving
            // 11.
            return 11;
        }

        @Implementation
        protected int nativeAudioGainControlProcess(long instance, byte[] data, int samplesPerChannel) {
            NATIVE.add("agc " + instance + " " + samplesPerChannel);
            // Echoes the sample count, so the wrapper's return value shows exactly what it passed
            // down.
            return samplesPerChannel;
        }

        @Implementation
        protected void nativeAudioGainControlDestroy(long instance) {
            NATIVE.add("destroy " + instance);
        }
    }

    // Polls for up to 10 seconds until the native side has seen count events. On timeout it
    // returns quietly and the following assertEquals reports the mismatch.
    private static void waitFor(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (NATIVE.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    @Test
    public void webSocketEventsReachTheNativeSideInOrder() throws Exception {
        NATIVE.clear();
        final List<String> server = new CopyOnWriteArrayList<>();
        MockWebServer web = new MockWebServer();
        web.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                socket.send("hello");
                socket.send(ByteString.of(new byte[]{1, 2, 3}));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                server.add(text);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                // Echoing the close code completes the closing handshake from the server side.
                socket.close(code, reason);
            }
        }));
        web.start();
        OkHttpWebSocketClient client = new OkHttpWebSocketClient();
        client.setNativeCallBack(42);
        client.connect("ws://127.0.0.1:" + web.getPort() + "/live");
        // The open status, the text frame and the binary frame make three events before the client
        // sends anything.
        waitFor(3);
        client.send("ping");
        client.disconnect();
        // Disconnect adds one more status event, making four.
        waitFor(4);
        client.release();
        web.shutdown();
        // Expected order: open status, "hello", the 3-byte frame, then the status after
        // disconnect, all under handle 42.
        assertEquals("[42 status 0/1, 42 text hello, 42 data 3, 42 status 2/4]", NATIVE.toString());
        assertEquals("[ping]", server.toString());
    }

    @Test
    public void gainControlPassesSamplesPerChannel() {
        NATIVE.clear();
        AudioProcess.AudioGainControlInterface agc = new AudioProcess().new AudioGainControlInterface(48000, 2, -3f, 9f);
        // 3840 bytes over 2 channels at 2 bytes per sample gives 3840 / (2 * 2) = 960 samples per
        // channel.
        assertEquals(960, agc.process(new byte[3840]));
        // An explicit sample count is passed down as given, whatever the buffer length.
        assertEquals(100, agc.process(new byte[3840], 100));
        agc.ReleaseNative();
        // After ReleaseNative, process returns 0 and, per the expected list, makes no further
        // native call.
        assertEquals(0, agc.process(new byte[3840]));
        assertEquals("[agc 11 960, agc 11 100, destroy 11]", NATIVE.toString());
    }
}
