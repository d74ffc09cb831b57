/*
 * Shared singleton whose getDurationParam always returns null, so every caller needs a null check.
 */
package com.ss.android.ugc.aweme.services.composer.flow.result;

public final class CommentDurationCache {
    public static final CommentDurationCache INSTANCE = new CommentDurationCache();

    public final DurationParam getDurationParam() {
        return null;
    }
}
