/*
 * Maps event names to builder lists kept in registration order, alongside one send action and a
 * readiness flag. Callers register builders and the action, then mark the factory ready; readers
 * fetch an event's builders and the action.
 */
package com.bytedance.event.tag.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Factory {
    public SendAction mAction;

    public final Map<String, LinkedList<IEventBuilder>> mCache = new HashMap();

    public boolean ready;

    public final void markReady() {
        this.ready = true;
    }

    public final SendAction getAction() {
        return this.mAction;
    }

    public final List<IEventBuilder> getBuilders(String event) {
        List<IEventBuilder> builders;
        // Unknown events yield an immutable empty list rather than null, so callers can iterate
        // without a check.
        return (builders = mCache.get(event)) == null ? Collections.emptyList() : builders;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public void register(SendAction action) {
        this.mAction = action;
    }

    public void register(String event, IEventBuilder builder) {
        if (!this.mCache.containsKey(event)) {
            this.mCache.put(event, new LinkedList<>());
        }
        List<IEventBuilder> builders;
        if ((builders = this.mCache.get(event)) == null) {
            return;
        }
        builders.add(builder);
    }
}
