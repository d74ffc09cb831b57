package kotlin.jvm.internal;

import X.ForestHolder;

import com.bytedance.bdp.appbase.base.log.BdpLogger;
import com.bytedance.forest.model.RequestParams;

/**
 * A task with a context, a schema URI and a bundle path. Kind 4
 * (BdpDynamicContainerServicePlugImpl.preRender) loads the page's template bundle from its path
 * through Forest ahead of the render.
 */
public class BundlePreloadTask implements Runnable {
    public final int kind;
    public Object context;
    public Object uri;
    public String bundlePath;

    public BundlePreloadTask(Object context, Object uri, String bundlePath, int kind) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
        this.bundlePath = bundlePath;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            BdpLogger.i("BdpDynamicContainer", "preRender " + uri);
            ForestHolder.getForest().preload(bundlePath, new RequestParams());
        }
    }
}
