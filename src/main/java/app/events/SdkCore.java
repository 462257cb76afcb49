package app.events;

import java.io.IOException;

/**
 * Holds the event store and the server's base address (scheme, host and port, no trailing slash),
 * which events are posted to with their path appended. The address has no default: set it first.
 */
public class SdkCore {
    private static final SdkCore instance = new SdkCore();

    private final EventStore eventStore = new EventStore(new MemoryEventQueue());
    private volatile String baseUrl;

    public static SdkCore getInstance() {
        return instance;
    }

    public EventStore getEventStore() {
        return eventStore;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Keeps events serialized as JSON in an EventQueue.
     */
    public static class EventStore {
        final EventQueue queue;

        EventStore(EventQueue queue) {
            this.queue = queue;
        }

        public void addEvent(ServerEvent event) throws IOException {
            queue.add(event.toJson());
        }
    }
}
