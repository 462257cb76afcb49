package app.events;

import java.util.ArrayDeque;

/**
 * The event queue kept in memory, oldest event at the head.
 */
class MemoryEventQueue implements EventQueue {
    private final ArrayDeque<String> events = new ArrayDeque<String>();

    @Override
    public synchronized void add(String serializedEvent) {
        events.add(serializedEvent);
    }

    @Override
    public synchronized String peek() {
        return events.peek();
    }

    @Override
    public synchronized void remove() {
        events.poll();
    }
}
