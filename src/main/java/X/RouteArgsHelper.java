package X;

import android.os.Bundle;

import com.bytedance.router.RouteIntent;

/** The arguments bundle of a route: the extras of its intent (empty when it has none). */
public final class RouteArgsHelper {
    private RouteArgsHelper() {
    }

    public static Bundle toBundle(RouteIntent routeIntent) {
        Bundle extras = routeIntent.getExtra() == null ? null : routeIntent.getExtra().getExtras();
        return extras == null ? new Bundle() : new Bundle(extras);
    }
}
