package com.ss.android.ugc.aweme.ad.container.api;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.ugc.aweme.framework.services.dyext.ServiceManagerExt;

/**
 * The ad container service: the registered one (META-INF/services), else one that opens the app
 * link, then the web url, with the system's view intent.
 */
public final class AdContainerServiceProvider {
    private static final IAdContainerService VIEW_INTENT_SERVICE = request -> {
        if (request == null || request.context == null) {
            return false;
        }
        return open(request, request.openUrl) || open(request, request.url);
    };

    private AdContainerServiceProvider() {
    }

    public static IAdContainerService getService() {
        IAdContainerService service = ServiceManagerExt.getOrNull(IAdContainerService.class);
        return service != null ? service : VIEW_INTENT_SERVICE;
    }

    /** The registered ad container service, or null when none is registered (no view-intent fallback). */
    public static IAdContainerService getIMPL() {
        return ServiceManagerExt.getOrNull(IAdContainerService.class);
    }

    private static boolean open(AdContainerRequest request, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            request.context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
