/*
 * Describes one timeslice as fixed settings built from TimesliceParams, with the mode normalized
 * so only valid combinations stay open. It also has a mutable handle link, which HandlerTimeslice
 * fills in so a later slice can reach and end this one through the controller. toString lists
 * every setting in one brace-wrapped, comma-separated line, with readable labels for mode and head
 * policy, for logs and error messages.
 */
package app.model;

import com.bytedance.memoryx.StringBuilderCache;

public final class TimesliceSpec {
    public final boolean preemptible;
    public final String name;

    public final int priority;
    public final int mode;
    public final long timestamp;
    public final int headPolicy;
    public final int weight;
    public final long sliceMs;
    public final long minDuration;
    public final long maxDuration;

    @Override
    public final String toString() {
        final String mode;
        switch (this.mode) {
            case 0:
                mode = "CLOSE";
                break;
            case 1:
                mode = "VSYNC";
                break;
            default:
                // Modes other than 0 and 1 print as UN_KNOW_ followed by the number, for example
                // UN_KNOW_7.
                mode = StringBuilderCache.release(StringBuilderCache.get().append("UN_KNOW_").append(this.mode));
                break;
        }

        final String policy;
        switch (headPolicy) {
            case 2:
                policy = "HEAD";
                break;

            case 1:
                policy = "EXCEPT_BEFORE";
                break;

            case 3:
                policy = "HEAD_AFTER";
                break;

            // Head policy 0 and any value outside 1 to 3 print as CLOSE.
            default:
                policy = "CLOSE";
                break;
        }

        return StringBuilderCache.release(StringBuilderCache.get().append("{")
                .append(name).append(", ")
                .append(preemptible).append(", ")
                .append(mode).append(", ")
                .append(timestamp).append(", ")
                .append(policy).append(", ")
                .append(priority).append(", ")
                .append(sliceMs).append(", ")
                .append(weight).append(", ")
                .append(minDuration).append(", ")
                .append(maxDuration).append('}'));
    }

    /**
     * Set only by the HandlerTimeslice constructor, so it stays null for specs that end up with a
     * NOOP handle.
     */
    public TimesliceHandle handle;

    public TimesliceSpec(final TimesliceParams params) {
        this.name = params.name;
        this.preemptible = params.preemptible;
        this.headPolicy = params.headPolicy;
        this.priority = params.priority;
        // Mode becomes 1 only when the requested mode is 1 and headPolicy is 1, 2 or 3. For
        // example, mode 1 with headPolicy 0 becomes 0, which beginSlice then turns into a NOOP
        // handle.
        if (this.headPolicy < 1 || this.headPolicy > 3 || params.mode != 1) {
            // 默认为关闭
            this.mode = 0;
        } else {
            this.mode = 1;
        }
        this.timestamp = params.timestamp;
        this.sliceMs = params.sliceMs;
        this.weight = params.weight;
        this.minDuration = params.minDuration;
        this.maxDuration = params.maxDuration;
    }
}
