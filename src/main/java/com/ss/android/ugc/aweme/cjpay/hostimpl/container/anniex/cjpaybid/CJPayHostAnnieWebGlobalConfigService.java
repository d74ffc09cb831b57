/*
 * Host subclass of the CJPay Annie web global config that builds the base with its default
 * arguments and always reports third-party web logic as disabled.
 */
package com.ss.android.ugc.aweme.cjpay.hostimpl.container.anniex.cjpaybid;

import com.bytedance.caijing.sdk.infra.base.impl.container.annie_container.extension.CJPayAnnieWebGlobalConfigService;

public final class CJPayHostAnnieWebGlobalConfigService extends CJPayAnnieWebGlobalConfigService {
    public CJPayHostAnnieWebGlobalConfigService() {
        // base constructor with its default arguments
        super(null, 1, null);
    }

    @Override // com.bytedance.caijing.sdk.infra.base.impl.container.annie_container.extension.CJPayAnnieWebGlobalConfigService
    public final boolean enableThirdPartyWebLogic() {
        return false;
    }
}
