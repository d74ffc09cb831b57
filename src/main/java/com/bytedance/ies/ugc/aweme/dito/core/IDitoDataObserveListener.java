package com.bytedance.ies.ugc.aweme.dito.core;

import com.bytedance.ies.ugc.aweme.dito.event.DitoDataObserver;

/**
 * Registers and removes DitoDataObserver instances of any type parameter.
 */
public interface IDitoDataObserveListener {
    void registerObserver(DitoDataObserver<?> ditoDataObserver);

    void unregisterObserver(DitoDataObserver<?> ditoDataObserver);

    /** Told each time a data observer has run (its cost is then known). */
    default void recordObserverCost(DitoDataObserver<?> ditoDataObserver) {
    }
}
