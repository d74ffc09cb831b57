/*
 * Builds a DitoCollectFragment for a route URL. The URL is set on a RouteIntentBuilder, the built
 * RouteIntent is turned into a Bundle, and that Bundle becomes the fragment's arguments, so the
 * route reaches the fragment through them.
 */
package com.ss.android.ugc.aweme.collect.halfscreen;

import X.IFragmentCreator;
import X.RouteArgsHelper;
import X.RouteIntentBuilder;

import com.bytedance.router.RouteIntent;
import com.ss.android.ugc.aweme.collect.DitoCollectFragment;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class PoiCollectViewCreator implements IFragmentCreator {
    @Override
    public final DitoCollectFragment createFragment(String str) {
        // A null URL throws here, before any fragment is created.
        CheckNpeV2.throwNpe1(str, 0);
        DitoCollectFragment ditoCollectFragment = new DitoCollectFragment();
        RouteIntentBuilder routeIntentBuilder = new RouteIntentBuilder();
        routeIntentBuilder.url = str;
        RouteIntent routeIntent = routeIntentBuilder.build();
        ditoCollectFragment.setArguments(RouteArgsHelper.toBundle(routeIntent));
        return ditoCollectFragment;
    }
}
