/*
 * Keeps a shared, static, replaceable PerformanceTracker slot and a static map from String keys to
 * Long values. It also defines Record, an immutable value type that wraps one int. The static
 * initializer constructs three PerformanceMetric instances when the class loads.
 */
package com.ss.android.ugc.aweme.player.sdk.balance;

import X.PerformanceMetric;
import X.PerformanceTracker;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.HashMap;
import java.util.Objects;

public final class PerformanceMonitor {
    public static PerformanceTracker monitor;
    /**
     * A plain HashMap that is not synchronized, so callers on different threads need their own
     * locking.
     */
    public static final HashMap<String, Long> cache = new HashMap<>();

    static {
        new PerformanceMetric<>();
        new PerformanceMetric<>();
        new PerformanceMetric<>();
    }

    public static final class Record {
        public final int value;

        public Record(int i) {
            this.value = i;
        }

        /**
         * Single source for equals and hashCode, so records that compare equal always hash alike.
         */
        public final Object[] getObjects() {
            return new Object[]{Integer.valueOf(this.value)};
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Objects.hash over the one-element array gives 31 + value; for example, new Record(5)
            // hashes to 36.
            return Objects.hash(getObjects());
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Record)) {
                return false;
            }
            // Compares field arrays, so new Record(5) equals another new Record(5) even though
            // they are different objects.
            return CheckNpe.checkEqual(((Record) obj).getObjects(), getObjects());
        }

        @Override // java.lang.Object
        public String toString() {
            return CheckNpe.toStringFormat("PerformanceMonitor$Record:%s", getObjects());
        }
    }
}
