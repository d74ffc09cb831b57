/*
 * Keeps process-wide static state for urgency portraits: a cache from string keys to cold and worm
 * integer pairs, plus hasLoaded and loading flags. Callers read and write these fields directly.
 */
package com.ss.android.ugc.aweme.ml.feature.portrait.urgency;

import java.util.HashMap;

public final class UrgencyPortraitHelper {

    public static final class UrgencyPortraitData {

        public int cold;

        public int worm;

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append('(');
            sb.append("cold=");
            sb.append(this.cold);
            sb.append(", ");
            sb.append("worm=");
            sb.append(this.worm);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * The map reference is final but its contents are not, and every user in the process shares
     * it.
     */
    public static final HashMap<String, UrgencyPortraitData> portraitCache;

    public static boolean hasLoaded;
    public static boolean loading;

    static {
        portraitCache = new HashMap<>();
        // hasLoaded is set to false explicitly, while loading keeps Java's default of false.
        hasLoaded = false;
    }
}
