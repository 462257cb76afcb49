/*
 * Defines the GDPR_UNDER_13 server event, created with a timestamp and sent to the same /opengdpr
 * path as the consent event. Its response checker judges only the HTTP status and ignores the
 * body.
 */
package app.events;

import java.net.HttpURLConnection;

public class GdprUnder13Event extends ServerEvent {
    private static final Logger logger = Logger.getLogger(GdprUnder13Event.class.getSimpleName());

    GdprUnder13Event(long timestamp) {
        super("GDPR_UNDER_13", timestamp);
    }

    /**
     * Being a non-static inner class, each checker instance holds a reference to the event that
     * created it.
     */
    public class GdprUnder13StatusChecker implements RemoteRequest.ResponseChecker {
        @Override
        public boolean check(SdkCore sdkCore, int responseCode, String responseBody) {
            // Only status 200 succeeds; other 2xx codes such as 204 count as failure.
            return responseCode == HttpURLConnection.HTTP_OK;
        }
    }

    @Override
    public ResponseChecker getResponseChecker() {
        return new GdprUnder13StatusChecker();
    }

    @Override
    public String getPath() {
        return "/opengdpr";
    }
}
