/*
 * Host sidebar component: init receives the context and abilities, and getAppendQueryParams
 * supplies extra query parameters.
 */
package com.bytedance.caijing.sdk.infra.base.api.trip.sidebar;

import java.util.Map;

public interface IHostSidebarComponent extends IHostSidebarLifecycle {
    Map<String, String> getAppendQueryParams();

    void init(HostSideBarContext hostSideBarContext, IHostSideBarAbility sideBarAbility);
}
