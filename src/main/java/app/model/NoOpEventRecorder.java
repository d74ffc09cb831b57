/*
 * EventRecorder that ignores begin and end calls; its shared instance is what the registry returns
 * for unnamed threads.
 */
package app.model;

import java.util.HashMap;

public final class NoOpEventRecorder implements EventRecorder {
    public static final NoOpEventRecorder instance = new NoOpEventRecorder();
    
    @Override
    public void begin(String eventType) {
        // No-op
    }
    
    @Override
    public void end(String through) {
        // No-op
    }
    
    @Override
    public HashMap events() {
        // A fresh empty map on each call, so a caller that mutates it changes nothing shared.
        return new HashMap<>();
    }
}
