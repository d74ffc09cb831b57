/*
 * Maps a search route string to a resolved route, either alone or alongside an Aweme or a
 * LifecycleActivityConfig as context.
 */
package com.ss.android.ugc.aweme.service;

import X.LifecycleActivityConfig;

import com.ss.android.ugc.aweme.feed.model.Aweme;

public interface ISearchRouteService {
    String resolveSearchRoute(String route);

    String resolveAwemeSearchRoute(Aweme aweme, String route);

    String resolveConfigSearchRoute(LifecycleActivityConfig config, String route);


    /**
     * Fallback implementation: the plain resolver returns null, while both context-taking
     * resolvers hand back the input route unchanged.
     */
    public static final class Stub implements ISearchRouteService {
        @Override
        public final String resolveSearchRoute(String route) {
            // Unlike the other two methods, this one yields null, so callers must handle a missing
            // result.
            return null;
        }

        @Override
        public final String resolveAwemeSearchRoute(Aweme aweme, String route) {
            return route;
        }

        @Override
        public final String resolveConfigSearchRoute(LifecycleActivityConfig lifecycleActivityConfig, String route) {
            return route;
        }
    }
}
