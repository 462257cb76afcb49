/*
 * Declares string-event queue operations add, peek and remove, each throwing IOException.
 */
package app.events;

import java.io.IOException;

public interface EventQueue {
    void add(String serializedEvent) throws IOException;

    String peek() throws IOException;

    void remove() throws IOException;
}
