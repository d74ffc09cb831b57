// Stand-in for the maker's router SDK (outside code no registry serves): told whether a route
// was opened.
package com.bytedance.router;

public interface OpenResultCallback {
    void onSuccess(RouteIntent intent);

    void onFail(RouteIntent intent);
}
