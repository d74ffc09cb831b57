package com.bytedance.caijing.sdk.infra.base.impl.container.annie_container.extension;

import com.bytedance.ies.bullet.kit.web.impl.DefaultWebKitDelegate;
import com.bytedance.ies.bullet.kit.web.service.BaseWebGlobalConfigService;
import com.bytedance.ies.bullet.service.webkit.WebKitService;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The web global config of the payment pages that the Annie (bullet) container loads: their URLs
 * are loaded by CJPayAnnieWebKitDelegate, which posts bank forms and starts JS-worker pages.
 * A host subclass says whether third-party web logic is allowed.
 */
public class CJPayAnnieWebGlobalConfigService extends BaseWebGlobalConfigService {
    public static final String DEFAULT_BID = "cjpay";

    public CJPayAnnieWebGlobalConfigService(String bid) {
        setBid(bid == null ? DEFAULT_BID : bid);
    }

    /** The constructor with its default arguments: bit 0 of mask leaves bid at its default. */
    public CJPayAnnieWebGlobalConfigService(String bid, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? DEFAULT_BID : bid);
    }

    /** Whether the payment pages may run third-party web logic. */
    public boolean enableThirdPartyWebLogic() {
        return true;
    }

    @Override
    public DefaultWebKitDelegate createWebKitDelegate(WebKitService service) {
        return new CJPayAnnieWebKitDelegate(service);
    }
}
