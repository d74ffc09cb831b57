package com.ss.android.ugc.aweme.bizmodule.diamond.api;

/** The nearby C2 page's diamond (shortcut grid) service, as registered under META-INF/services. */
public interface INearbyC2DiamondService {
}
