/*
 * Deprecated interface through which a host answers two questions about a given URL string:
 * whether it is a router host and whether it uses the host scheme.
 */
package com.bytedance.ies.android.base.runtime.depend;

import kotlin.ReplaceWith;

@kotlin.Deprecated(message = "已废弃", replaceWith = @ReplaceWith(expression = "com.bytedance.android.ad.sdk.api.router.IAdRouterDepend", imports = {}))
public interface IHostRouterDepend {
    boolean isRouterHost(String url);

    boolean isHostScheme(String url);
}
