/*
 * Builds a BehaviorRegistry from a snapshot of the shared BehaviorCache map. Because the registry
 * gets its own HashMap copy, later changes to the cache map are not seen by it. addBehaviors hands
 * the creator's output to the registry and returns this, so calls can be chained.
 */
package com.branevan.relaxui.envs;

import com.zenlafen.tasm.behavior.BehaviorRegistry;
import com.branevan.relaxui.behaviors.IBehaviorCreator;

import java.util.HashMap;

import shared.BehaviorCache;

public class RelaxUIBuilder {
    public final BehaviorRegistry behaviorRegistry;

    public RelaxUIBuilder() {
        BehaviorCache cache = BehaviorCache.getInstance();
        HashMap behaviors;
        // Copy the shared behaviors while holding their lock.
        synchronized (cache.behaviors) {
            behaviors = new HashMap<>(cache.behaviors);
        }
        this.behaviorRegistry = new BehaviorRegistry(behaviors);
    }

    public RelaxUIBuilder addBehaviors(IBehaviorCreator creator) {
        behaviorRegistry.LIZIZ(creator.create());
        return this;
    }
}
