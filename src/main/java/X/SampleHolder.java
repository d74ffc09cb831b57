package X;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the process's event sampler (made on first use). Each event group is drawn once per
 * process against its rate, so a group's events are all kept or all dropped; with no sampling
 * settings synced every group is kept at the full rate. A group with no name is never sampled.
 */
public final class SampleHolder {
    public static final SampleHolder INSTANCE = new SampleHolder();

    private volatile Sampler value;

    private SampleHolder() {
    }

    public Sampler getValue() {
        Sampler sampler = value;
        if (sampler == null) {
            synchronized (this) {
                if (value == null) {
                    value = new Sampler(1.0d, new Random());
                }
                sampler = value;
            }
        }
        return sampler;
    }

    /** Decides, once per group, whether that group's events are reported. */
    public static final class Sampler {
        private final double rate;
        private final Random random;
        private final Map<String, Boolean> decisions = new ConcurrentHashMap<>();

        Sampler(double rate, Random random) {
            this.rate = rate;
            this.random = random;
        }

        public boolean isSampled(String group) {
            if (group == null || group.isEmpty()) {
                return false;
            }
            return decisions.computeIfAbsent(group, g -> random.nextDouble() < rate);
        }
    }
}
