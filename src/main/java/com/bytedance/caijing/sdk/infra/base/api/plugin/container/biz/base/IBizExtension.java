package com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base;

import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IPageLifecycle;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IWebGlobalConfigService;

/**
 * One business's hooks into the pay container: its name (the schema's "cj_biz") and, for a page's
 * context, its page lifecycle and web config service. Either may be null when the biz has none.
 */
public interface IBizExtension {
    String getBizName();

    IPageLifecycle getPageLifecycle(ContainerContext containerContext);

    IWebGlobalConfigService getWebGlobalConfigService(ContainerContext containerContext);
}
