/*
 * Runs a local HTTP server on the loopback address and points SdkCore at it, then sends GDPR
 * events and checks both the result of send and what the server received. The handler records the
 * method and body of each request and answers with whatever status the test last set. That lets
 * one server cover both the 200 success and a 403 failure. After the server stops, a third send
 * must throw IOException.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GdprEventTest {
    /**
     * Written on the server's handler thread and read on the test thread, so it is a concurrent
     * list.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();
    /**
     * volatile so the handler thread sees the status the test thread set just before each send.
     */
    private volatile int status;

    @Test
    public void postsToOpengdprAndSucceedsOnlyOn200() throws Exception {
        // Port 0 lets the system choose a free port; the real port is read back from getAddress
        // when building the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/opengdpr", exchange -> {
            received.add(exchange.getRequestMethod() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "answer".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        SdkCore core = SdkCore.getInstance();
        core.setBaseUrl("http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort());
        try {
            status = 200;
            assertTrue(ServerEvent.fromJson("{\"__TYPE__\":\"GDPR_CONSENT\",\"__TIMESTAMP__\":1000}").send(core));
            status = 403;
            assertFalse(new GdprUnder13Event(2000).send(core));
        } finally {
            server.stop(0);
        }

        // The 403 request is counted too, because the handler records the request before it
        // answers.
        assertEquals(2, received.size());
        // Each entry is "POST " followed by the body, so cutting that prefix leaves the event
        // JSON.
        JSONObject consent = new JSONObject(received.get(0).substring("POST ".length()));
        assertEquals("GDPR_CONSENT", consent.getString("__TYPE__"));
        assertEquals(1000, consent.getLong("__TIMESTAMP__"));
        assertEquals("GDPR_UNDER_13", new JSONObject(received.get(1).substring("POST ".length())).getString("__TYPE__"));
        // Nothing is listening any more, so this send throws instead of returning false.
        assertThrows(IOException.class, () -> new GdprConsentEvent(3000).send(core));
    }
}
