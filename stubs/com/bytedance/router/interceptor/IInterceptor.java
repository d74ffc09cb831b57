// Stand-in for the maker's router SDK (outside code no registry serves): a route interceptor.
// SmartRouter asks each interceptor before it opens a route; one whose rules match and that
// handles the route (onInterceptRoute answers true) stops the route from being opened.
package com.bytedance.router.interceptor;

import android.content.Context;

import com.bytedance.router.RouteIntent;

public interface IInterceptor {
    boolean matchInterceptRules(RouteIntent intent);

    boolean onInterceptRoute(Context context, RouteIntent intent);

    default String getName() {
        return getClass().getName();
    }
}
