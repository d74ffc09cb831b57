/*
 * Stand-in for the memory-optimisation SDK's builder cache (outside code, not served by a
 * registry): get lends the calling thread its cleared StringBuilder, release returns the text and
 * hands the builder back for the next get.
 */
package com.bytedance.memoryx;

public final class StringBuilderCache {

    private static final int MAX_KEPT = 4096;

    private static final ThreadLocal<StringBuilder> CACHE = new ThreadLocal<>();

    private StringBuilderCache() {
    }

    public static StringBuilder get() {
        StringBuilder builder = CACHE.get();
        if (builder == null) {
            return new StringBuilder();
        }
        // A builder filled while lent out (a nested get) is not shared: the next get makes a new one.
        CACHE.set(null);
        builder.setLength(0);
        return builder;
    }

    public static String release(StringBuilder builder) {
        String text = builder.toString();
        if (builder.capacity() <= MAX_KEPT) {
            CACHE.set(builder);
        }
        return text;
    }
}
