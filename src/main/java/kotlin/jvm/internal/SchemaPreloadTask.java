package kotlin.jvm.internal;

import X.ForestHolder;

import android.net.Uri;

import com.bytedance.bdp.appbase.base.log.BdpLogger;
import com.bytedance.forest.model.RequestParams;

/**
 * A task with a schema URI and a cache key. Kind 10 (BdpDynamicContainerServicePlugImpl.preload)
 * preloads the page's resource through Forest, so the container later finds it cached.
 */
public class SchemaPreloadTask implements Runnable {
    public final int kind;
    public Object uri;
    public String cacheKey;

    public SchemaPreloadTask(Object uri, String cacheKey, int kind) {
        this.kind = kind;
        this.uri = uri;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void run() {
        if (kind == 10) {
            Uri schemaUri = (Uri) uri;
            BdpLogger.i("BdpDynamicContainer", "preload " + cacheKey);
            ForestHolder.getForest().preload(schemaUri.toString(), new RequestParams());
        }
    }
}
