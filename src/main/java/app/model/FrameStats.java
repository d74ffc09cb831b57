/*
 * Holds four counters and a label, rendered by toString as a single line of text.
 */
package app.model;

import com.bytedance.memoryx.StringBuilderCache;

public final class FrameStats {
    public int total;
    public int peak;
    public int last;
    public String label;
    public int count;

    @Override
    public final String toString() {
        // Example: total 10, peak 3, last 2, count 5 and label x render as "10  3  2  5 x".
        return StringBuilderCache.release(StringBuilderCache.get()
                .append(total).append("  ")
                .append(peak).append("  ")
                .append(last).append("  ")
                .append(count).append(" ")
                .append(label)
        );
    }
}
