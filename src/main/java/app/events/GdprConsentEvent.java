/*
 * Defines the GDPR_CONSENT server event, created with a timestamp and sent to the /opengdpr path.
 * Its response checker judges only the HTTP status and ignores the response body and the core.
 */
package app.events;

import java.net.HttpURLConnection;

public class GdprConsentEvent extends ServerEvent {
    private static final Logger logger = Logger.getLogger(GdprConsentEvent.class.getSimpleName());

    GdprConsentEvent(long timestamp) {
        super("GDPR_CONSENT", timestamp);
    }

    /**
     * Being a non-static inner class, each checker instance holds a reference to the event that
     * created it.
     */
    public class GdprConsentStatusChecker implements RemoteRequest.ResponseChecker {
        @Override
        public boolean check(SdkCore sdkCore, int responseCode, String responseBody) {
            // Only status 200 succeeds; other 2xx codes such as 204 count as failure.
            return responseCode == HttpURLConnection.HTTP_OK;
        }
    }

    @Override
    public ResponseChecker getResponseChecker() {
        return new GdprConsentStatusChecker();
    }

    @Override
    public String getPath() {
        return "/opengdpr";
    }
}
