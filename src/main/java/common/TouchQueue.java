package common;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The touches recorded on the verify page, waiting to be handed to its script. Readers and writers
 * hold {@link #lock} while they touch {@link #motionList}.
 */
public final class TouchQueue {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final List<Object> motionList = new ArrayList<>();

    private TouchQueue() {
    }
}
