/*
 * Supplies a no-op init for the horizon log service, so calling it sets nothing up and has no
 * effect.
 */
package com.bytedance.downgrade.service.category.slides_impl;

import com.ss.android.ugc.aweme.horizon.api.ICommonHorizonLogInitService;

public final class DefaultCommonHorizonLogInitServiceImpl implements ICommonHorizonLogInitService {
    @Override // com.ss.android.ugc.aweme.horizon.api.ICommonHorizonLogInitService
    public final void init() {
    }
}
