package app.events;

import java.io.IOException;

/**
 * I/O failures during the call are thrown as IOException instead of being returned.
 */
public interface RemoteRequest {
    // Implement to decide whether the outcome of a remote request call was a success or not
    interface ResponseChecker {
        boolean check(SdkCore sdkCore, int responseCode, String responseBody);
    }

    /**
     * Returns whether the call succeeded.
     */
    boolean send(SdkCore sdkCore) throws IOException;

    ResponseChecker getResponseChecker();

    String getPath();
}
