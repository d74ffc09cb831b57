package common;

/**
 * The common-subscribe settings: whether they are on and how many times a panel's success panel may
 * show per user. No value for them is shown anywhere, so they are off (0) unless set.
 */
public class SubscribeConfig {
    private final boolean enabled;
    private final int maxShowCount;

    public SubscribeConfig(boolean enabled, int maxShowCount) {
        this.enabled = enabled;
        this.maxShowCount = maxShowCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int maxShowCount() {
        return maxShowCount;
    }
}
