// Stand-in for the POI toolkit's event-kit service (outside SDK, not served by a registry): what a
// business hands the kit, its events and its preload tasks; each list is empty unless given.
package com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.service;

import java.util.Collections;
import java.util.List;

public interface IETKitService {
    default List<?> getEvents() {
        return Collections.emptyList();
    }

    default List<?> getPreloadTasks() {
        return Collections.emptyList();
    }
}
