package com.bytedance.locallife.aweme.groupon.container.api.service;

/** The nearby C2 page's service, as registered under META-INF/services. */
public interface INearbyC2PageService {
}
