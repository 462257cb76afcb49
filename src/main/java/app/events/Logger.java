package app.events;

import android.util.Log;

/**
 * Hands messages on to Android's log under the tag it was made with.
 */
public class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public void error(String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
