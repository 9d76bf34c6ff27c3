/*
 * Runs KwaiGameDownloaderImpl and FileDownloadTask against a JDK HttpServer on loopback. The
 * server returns the same 300 KiB random body for paths starting with /ok or /chunked, the latter
 * without a Content-Length, and answers every other path with 404 and no body. Each request's path
 * and two headers go into hits; download callbacks go into events as strings, and waitFor polls
 * events by prefix. The tests then compare the saved file with body, use hits to see which URLs
 * and headers reached the server and whether a cached URL was fetched again, and read the last
 * logged event to check the CDN stat report.
 */
package com.kwai.opensdk.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kuaishou.protobuf.log.event.custom.nano.VpStatEventProto;
import com.kwai.middleware.azeroth.Azeroth;
import com.kwai.middleware.azeroth.logger.CustomProtoEvent;
import com.kwai.video.ksvodplayerkit.downloader.BaseDownloadTask;
import com.kwai.video.ksvodplayerkit.downloader.DownloadListener;
import com.kwai.video.ksvodplayerkit.downloader.FileDownloadTask;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    private HttpServer server;
    /**
     * 300 * 1024 = 307200 bytes, large enough that progress is reported before the download
     * completes.
     */
    private final byte[] body = new byte[300 * 1024];
    private final List<String> hits = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();

    private final KwaiGameDownloadListener listener = new KwaiGameDownloadListener() {
        public void onStart(KwaiGameDownloadTask task, long totalBytes) {
            events.add("start " + totalBytes);
        }

        public void onProgress(KwaiGameDownloadTask task, long soFarBytes, long totalBytes, float speed) {
            events.add("progress " + (speed >= 0));
        }

        public void onCompleted(KwaiGameDownloadTask task, String filePath, String downloadUrl) {
            events.add("done " + filePath);
        }

        public void onCancel(KwaiGameDownloadTask task, String downloadUrl) {
            events.add("cancel");
        }

        public void onFailed(KwaiGameDownloadTask task, String downloadUrl, int retryCount, int errorCode, String message) {
            events.add("failed " + errorCode);
        }
    };

    @Before
    public void setUp() throws IOException {
        // A fixed seed gives the same bytes in every run.
        new java.util.Random(7).nextBytes(body);
        // Port 0 asks for any free port, which url() reads back from the bound address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                // An absent header is concatenated as "null", so a request without extra headers
                // logs as "/bad/main null null".
                hits.add(path + " " + exchange.getRequestHeaders().getFirst("X-Game-Token")
                        + " " + exchange.getRequestHeaders().getFirst("Referer"));
                boolean ok = path.startsWith("/ok") || path.startsWith("/chunked");
                // chunked: no Content-Length
                exchange.sendResponseHeaders(ok ? 200 : 404, path.startsWith("/chunked") ? 0 : ok ? body.length : -1);
                // Closing the response stream ends the exchange, and it is closed even when
                // nothing was written.
                try (OutputStream out = exchange.getResponseBody()) {
                    if (ok) {
                        out.write(body);
                    }
                }
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Scans a snapshot of events every 10 ms for an entry starting with the prefix, and after 10 s
     * throws with the events seen so far.
     */
    private void waitFor(String prefix) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (String event : events) {
                if (event.startsWith(prefix)) {
                    return;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no " + prefix + " in " + events);
    }

    /**
     * Every task built here uses the id "t1", which the CDN report later carries as resource_id,
     * and sends no extra headers.
     */
    private KwaiGameDownloadTask task(String main, List<String> backups, File target) {
        return new KwaiGameDownloadTask("t1", main, backups, Collections.<String, String>emptyMap(), target.getPath(),
                "res", KwaiGameDownloadTask.KwaiGameDownloadPolicy.ANY_NETWORK);
    }

    @Test
    public void downloadSavesTheServedBytesAndCachesThemAndReportsTheCdn() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "res/a.bin");
        KwaiGameDownloaderImpl downloader = new KwaiGameDownloaderImpl();
        KwaiGameDownloadTask task = task(url("/ok/a.bin"), null, target);
        downloader.start(task, listener);
        waitFor("done ");
        // The first event reports the full 307200 bytes, and the last one names the target path.
        assertEquals("start " + body.length, events.get(0));
        assertEquals("done " + target.getPath(), events.get(events.size() - 1));
        assertTrue(events.contains("progress true"));
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
        assertEquals(KwaiGameDownloadTask.KwaiGameDownloadStatus.DONE, task.getDownloadStatus());
        assertEquals(body.length, task.getTaskExtra().getSoFarBytes());

        // A completed URL counts as fully cached until clearCache() runs.
        assertTrue(downloader.isFullyCached(url("/ok/a.bin")));
        downloader.clearCache();
        assertFalse(downloader.isFullyCached(url("/ok/a.bin")));

        List<CustomProtoEvent> logged = Azeroth.get().getLogger().events();
        CustomProtoEvent event = logged.get(logged.size() - 1);
        assertEquals("vp_stat_event", event.type());
        assertEquals("KSDownloaderKit", event.commonParams().sdkName());
        // The event payload is a serialized VpStatEvent whose contentPackage is JSON, and its
        // "qos" and "stats" entries are JSON strings in turn, so each one is parsed again.
        VpStatEventProto.VpStatEvent stat = VpStatEventProto.VpStatEvent.parseFrom(event.payload());
        assertEquals("VP_CDN_RESOURCE", stat.elementAction);
        JSONObject content = new JSONObject(stat.contentPackage);
        assertEquals(body.length, new JSONObject(content.getString("qos")).getInt("total_bytes"));
        assertEquals("t1", new JSONObject(content.getString("stats")).getString("resource_id"));
    }

    @Test
    public void failingUrlTriesEachBackupThenFailsWithItsCode() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "res/b.bin");
        new KwaiGameDownloaderImpl().start(task(url("/bad/main"), Arrays.asList(url("/bad/b1"), url("/bad/b2")), target), listener);
        waitFor("failed ");
        // The main URL and both backups are all requested, and after the last 404 the failure is
        // reported with code -404.
        assertEquals("failed -404", events.get(events.size() - 1));
        assertTrue(hits.toString(), hits.containsAll(Arrays.asList("/bad/main null null", "/bad/b1 null null", "/bad/b2 null null")));
        // A failed download leaves no file at the target path.
        assertFalse(target.exists());

        events.clear();
        // A backup that answers 200 completes the download after the main URL has failed, using
        // the same target path.
        new KwaiGameDownloaderImpl().start(task(url("/bad/main"), Collections.singletonList(url("/ok/b")), target), listener);
        waitFor("done ");
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void headersGoOutAHostNamedUrlIsCachedAndALengthlessBodyGivesItsTotal() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "res/n.bin");
        String named = "http://localhost:" + server.getAddress().getPort() + "/ok/n.bin";
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Game-Token", "tk");
        headers.put("Referer", "http://game/");
        KwaiGameDownloaderImpl downloader = new KwaiGameDownloaderImpl();
        downloader.start(new KwaiGameDownloadTask("t2", named, null, headers, target.getPath(),
                "res", KwaiGameDownloadTask.KwaiGameDownloadPolicy.ANY_NETWORK), listener);
        waitFor("done ");
        // The task's header map is sent with the request, as the logged token and referer show.
        assertEquals("[/ok/n.bin tk http://game/]", hits.toString());
        assertTrue(downloader.isFullyCached(named));
        events.clear();
        downloader.start(task(named, null, target), listener);
        waitFor("done ");
        // The second start of the cached URL completes without a new request, so hits still holds
        // only the first one.
        assertEquals(1, hits.size());

        events.clear();
        KwaiGameDownloadTask lengthless = task(url("/chunked/c.bin"), null, new File(target.getParent(), "c.bin"));
        downloader.start(lengthless, listener);
        waitFor("done ");
        // With no Content-Length, the total is only known after reading, and it ends up equal to
        // the 307200 bytes received.
        assertEquals(body.length, lengthless.getTaskExtra().getSoFarBytes());
        assertEquals(body.length, lengthless.getTaskExtra().getTotalBytes());
    }

    @Test
    public void statusFollowsTheTaskThroughProgressToCompletedOrError() throws Exception {
        final List<String> statuses = new CopyOnWriteArrayList<>();
        // This listener records the task's status inside each callback, so the status can be
        // compared with the moment the callback fires.
        DownloadListener record = new DownloadListener() {
            public void onStart(BaseDownloadTask task, Long totalBytes) {
            }

            public void onProgress(BaseDownloadTask task, Long soFarBytes, Long totalBytes) {
                statuses.add("progress " + task.getStatus());
            }

            public void onCompleted(BaseDownloadTask task, String filePath, String downloadUrl) {
                events.add("done " + task.getStatus());
            }

            public void onCancel(BaseDownloadTask task, String downloadUrl) {
            }

            public void onFailed(BaseDownloadTask task, String downloadUrl, int stopReason, int errorCode, String cdnStatJson) {
                events.add("failed " + task.getStatus());
            }
        };
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "res/s.bin");
        FileDownloadTask ok = new FileDownloadTask(url("/ok/s.bin"), null, "s", null, target.getPath(), "res");
        // A task that has not been started reports the invalid status.
        assertEquals(BaseDownloadTask.DownloadStatus.invalid, ok.getStatus());
        ok.setDownloadListener(record);
        ok.start();
        waitFor("done ");
        assertTrue(statuses.contains("progress " + BaseDownloadTask.DownloadStatus.progress));
        // events is not cleared between the two tasks, so the completed entry is at index 0 and
        // the failure at index 1.
        assertEquals("done " + BaseDownloadTask.DownloadStatus.completed, events.get(0));

        FileDownloadTask bad = new FileDownloadTask(url("/bad/s.bin"), null, "s", null, target.getPath(), "res");
        bad.setDownloadListener(record);
        bad.start();
        waitFor("failed ");
        assertEquals("failed " + BaseDownloadTask.DownloadStatus.error, events.get(1));
    }
}
