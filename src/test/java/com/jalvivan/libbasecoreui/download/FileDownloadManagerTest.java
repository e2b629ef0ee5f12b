/*
 * Runs FileDownloadManager.downloadFile against a JDK HttpServer on a loopback port. The server
 * sends a fixed byte array for /cover.png and a 404 for any other path. setUp also initialises
 * FileDownloader on the Robolectric app and binds its service in process through
 * InProcessDownloadService. download records in result which listener callback fired and waits for
 * it. The test checks that a good URL writes exactly the served bytes, and that a missing one
 * reports an error and leaves no file.
 */
package com.jalvivan.libbasecoreui.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileDownloadManagerTest {
    /**
     * Only compared byte for byte, never parsed; its length goes out as the response length.
     */
    private static final byte[] IMAGE = "not really a png".getBytes();

    private HttpServer server;
    private String baseUrl;
    private String result;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into baseUrl; backlog 0
        // means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/cover.png")) {
                exchange.sendResponseHeaders(200, IMAGE.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(IMAGE);
                }
            } else {
                // A length of -1 means no body. The exchange is closed here because no response
                // stream is opened and closed on this path.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        Application app = RuntimeEnvironment.getApplication();
        FileDownloader.setupOnApplicationOnCreate(app).commit();
        // Must come after FileDownloader's setup, because it hands the service binder to
        // FileDownloader's bind call.
        InProcessDownloadService.bind(app);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void download(String url, File file) throws InterruptedException {
        // Cleared so the wait loop sees only this download's outcome.
        result = null;
        FileDownloadManager.downloadFile(url, file.getPath(), new DownloaderListener() {
            @Override
            public void onCompleted(BaseDownloadTask task) {
                result = "completed";
            }

            @Override
            public void onError(String message) {
                result = "error";
            }

            @Override
            public void warn(BaseDownloadTask task) {
                result = "warn";
            }

            @Override
            public void onProgress(int percent) {
            }
        });
        // Up to 200 rounds of 50 ms, about ten seconds. Idling the main looper delivers callbacks
        // posted to it, and the sleep gives the download time to progress.
        for (int i = 0; i < 200 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    @Test
    public void downloadsToThePathOrReportsAnError() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File saved = new File(dir, "saved.png");
        download(baseUrl + "/cover.png", saved);
        assertEquals("completed", result);
        assertArrayEquals(IMAGE, Files.readAllBytes(saved.toPath()));

        File missing = new File(dir, "missing.png");
        download(baseUrl + "/missing.png", missing);
        assertEquals("error", result);
        // A failed download must not leave a file at the target path.
        assertFalse(missing.exists());
    }
}
