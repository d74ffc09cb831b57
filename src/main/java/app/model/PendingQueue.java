/*
 * Holds only state with no behavior: an item list, an event holder, a counter and a volatile
 * running flag.
 */
package app.model;

import java.util.ArrayList;

public final class PendingQueue {
    public final ArrayList items = new ArrayList();
    public final EventHolder eventHolder = new EventHolder();
    public int count = 0;
    public volatile boolean running = false;
}
