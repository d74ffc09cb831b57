/*
 * Stand-in for the live SDK's entry, TTLiveService: the live service that the live plug-in
 * registers (found through ServiceLoader), or null while no live plug-in is installed, as here.
 */
package com.bytedance.android.livesdkapi;

import com.bytedance.android.livesdkapi.service.ILiveService;
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt;

public final class TTLiveService {
    private TTLiveService() {
    }

    public static ILiveService getLiveService() {
        return ServiceManagerExt.getOrNull(ILiveService.class);
    }
}
