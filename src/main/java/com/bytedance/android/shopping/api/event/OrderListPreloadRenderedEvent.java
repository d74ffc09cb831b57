/*
 * Event that carries a parameter map; the constructor holds the given map instance as it is,
 * without copying it.
 */
package com.bytedance.android.shopping.api.event;

import java.util.Map;

public final class OrderListPreloadRenderedEvent {
    public final Map<String, Object> params;

    public OrderListPreloadRenderedEvent(Map<String, ? extends Object> map, int i) {
        this.params = (Map<String, Object>) map;
    }
}
