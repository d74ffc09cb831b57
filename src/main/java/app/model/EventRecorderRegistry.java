/*
 * Hands each thread an EventRecorder keyed by the thread's name, creating it lazily on first
 * request. A putIfAbsent race keeps exactly one recorder per name, and unnamed threads get the
 * shared no-op recorder.
 */
package app.model;

import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;

import java.util.concurrent.ConcurrentHashMap;

public final class EventRecorderRegistry {
    public static final ConcurrentHashMap<String, EventRecorder> recordersByThread = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, EventRecorder> recorders = new ConcurrentHashMap<>();

    public static final EventRecorder currentRecorder() {
        Thread currentThread = ThreadMethodProxy.currentThread();
        String threadName = currentThread.getName();
        // A null name falls back to the no-op recorder, so those events are discarded rather than
        // keyed under null, which ConcurrentHashMap rejects.
        if (threadName == null) {
            return NoOpEventRecorder.instance;
        }

        // One recorder per thread name; a concurrently stored recorder wins
        EventRecorder recorder = recordersByThread.get(threadName);
        if (recorder == null) {
            recorder = new DefaultEventRecorder();
            EventRecorder existing = recordersByThread.putIfAbsent(threadName, recorder);
            // If another caller stored a recorder first, the new one is dropped; distinct threads
            // that share a name also end up sharing one recorder.
            if (existing != null) {
                recorder = existing;
            }
        }
        return recorder;
    }
}
