package com.cydanex.name.art.maker.photocompany.storystatus;

import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** A loopback server for stories, the media it serves, and a wait on the app's thread. */
public class TestSupport {
    /** Serves each path's bytes on 127.0.0.1; other paths answer 404. */
    public static HttpServer serve(Map<String, byte[]> files) throws Exception {
        // Port 0 takes a free port; url() reads the real one back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // A length of -1 sends no body, while 0 would mean a chunked body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            // Closing the response body ends the exchange, including for a 404.
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public static byte[] jpeg(int rgb) throws Exception {
        // Only pixel (0, 0) gets the colour and the rest stay black, so different colours give
        // different bytes.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** An mp4 of just a moov box with its movie header: timescale 1000, the given duration. */
    public static byte[] mp4(int durationMs) {
        // moov is 36 = 8-byte header + 28-byte mvhd. mvhd is 8 header bytes + version/flags,
        // creation, modification, timescale and duration at 4 bytes each.
        return ByteBuffer.allocate(36).putInt(36).put("moov".getBytes()).putInt(28).put("mvhd".getBytes())
                .putInt(0).putInt(0).putInt(0).putInt(1000).putInt(durationMs).array();
    }

    /**
     * Runs the app's thread a frame at a time until done holds, for ten seconds at most: a pending
     * layout holds other work back until the next frame.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            // The sleep gives server, download and player threads time to progress between frames.
            Thread.sleep(10);
        }
    }
}
