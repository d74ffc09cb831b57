/*
 * Listener for broadcast calls: it names the methods to watch and receives their arguments.
 */
package app.model;

import java.util.List;

public interface BroadcastHook extends BaseListener {
    List getMethodNames();

    void onBroadcastIntent(Object[] args);

    void reset();
}
