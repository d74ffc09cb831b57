/*
 * Holds one shared instance of the fixed-state lifecycle for callers that need a lifecycle.
 */
package com.bytedance.locallife.groupon.guesslike.contain;

public final class GuessLikeContainerKt {
    public static final GuessLikeContainerKt$DEFAULT_LIFECYCLE$1 DEFAULT_LIFECYCLE = new GuessLikeContainerKt$DEFAULT_LIFECYCLE$1();
}
