/*
 * Immutable options for popping a scene, normally produced by Builder. Only the animation executor
 * and usePost vary. The two-argument constructor always sets predicate to null and reserved to
 * false.
 */
package com.bytedance.scene.interfaces;

import com.bytedance.scene.Scene;
import com.bytedance.scene.animation.NavigationAnimationExecutor;
import com.bytedance.scene.utlity.Predicate;

public class PopOptions {
    public final NavigationAnimationExecutor animationExecutor;
    public final Predicate<Scene> predicate;
    public final boolean usePost;
    public final boolean reserved;

    public PopOptions() {
        // Throws a NullPointerException, so usable instances come only from the two-argument
        // constructor or Builder.
        throw null;
    }

    public PopOptions(NavigationAnimationExecutor animationExecutor, boolean usePost) {
        this.animationExecutor = animationExecutor;
        this.predicate = null;
        this.usePost = usePost;
        this.reserved = false;
    }

    /**
     * Starts with a null executor and usePost false. build may be called repeatedly and each call
     * returns a new PopOptions from the current values.
     */
    public static class Builder {
        public NavigationAnimationExecutor animationExecutor;
        public boolean usePost = false;

        public Builder setAnimation(NavigationAnimationExecutor animationExecutor) {
            this.animationExecutor = animationExecutor;
            return this;
        }

        public Builder setUsePost(boolean usePost) {
            this.usePost = usePost;
            return this;
        }

        public PopOptions build() {
            return new PopOptions(animationExecutor, usePost);
        }
    }
}
