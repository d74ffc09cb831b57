/*
 * Network request handler whose handle leaves the request and response untouched apart from
 * passing both to a CheckNpeV2 call. Its name comes from RequestHandlerNames.
 */
package com.ss.android.ugc.aweme.compliance.api.services.network;

import shared.RequestHandlerNames;
import shared.ResponseWrapper;
import shared.RequestBuilderWrapper;

import com.bytedance.frameworks.baselib.netx.partner.NetworkPartner;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NetWorkControlServiceEmptyImpl$getComplianceSettingsHandler$1 implements NetworkPartner.RequestHandler {
    @Override
    public final void handle(RequestBuilderWrapper requestBuilderWrapper, ResponseWrapper responseWrapper) {
        CheckNpeV2.throwNpe2(requestBuilderWrapper, responseWrapper, 0, 0);
    }

    @Override
    public final String getName() {
        // The name is derived from this instance rather than written as a fixed string.
        return RequestHandlerNames.nameOf(this);
    }
}
