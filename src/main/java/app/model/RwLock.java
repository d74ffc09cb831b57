/*
 * Coordinates one writer against a count of readers: writeLock polls until the shared readers
 * counter reaches zero and then publishes a one-count latch, and unlockWrite records the release
 * time and opens that latch so anything waiting on it can proceed.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public final class RwLock {
    public volatile CountDownLatch writeLatch = null;
    public volatile long lastWriteTime = 0L;
    public final String name;
    public final AtomicInteger readers;

    public final String getName() {
        return name;
    }

    public final void unlockWrite() {
        lastWriteTime = System.currentTimeMillis();
        CountDownLatch countDownLatch = writeLatch;
        // The field is cleared before countDown, so a thread released by the latch already sees no
        // write in progress.
        writeLatch = null;
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
    }

    public final void writeLock() {
        // wait until all readers are gone
        while (readers.get() > 0) {
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(10L));
        }
        synchronized (this) {
            if (writeLatch != null) {
                StorageLogger.error(StorageLogger.INSTANCE, "rwLock", "rwLock already exists when writeLock", null, false, 28);
                return;
            }
            writeLatch = new CountDownLatch(1);
        }
    }

    public RwLock(String name) {
        CheckNpeV2.throwNpe1(name, 0);
        this.name = name;
        this.readers = new AtomicInteger(0);
    }
}
