package kotlin.jvm.internal;

import android.net.Uri;

import com.bytedance.bdp.appbase.base.log.BdpLogger;
import com.bytedance.ies.bullet.prefetchv2.PrefetchV2;

/**
 * A task with a context, the launch's schema info and the entry schema. Kind 0
 * (BdpDynamicContainerServicePlugImpl.startOptimize) prefetches the entry page's data by its
 * schema.
 */
public class EntryPrefetchTask implements Runnable {
    public final int kind;
    public Object context;
    public Object schemaInfo;
    public String entrySchema;

    public EntryPrefetchTask(Object context, Object schemaInfo, String entrySchema, int kind) {
        this.kind = kind;
        this.context = context;
        this.schemaInfo = schemaInfo;
        this.entrySchema = entrySchema;
    }

    @Override
    public final void run() {
        if (kind == 0 && entrySchema != null && !entrySchema.isEmpty()) {
            BdpLogger.i("BdpDynamicContainer", "optimize " + entrySchema);
            PrefetchV2.prefetchBySchemaUri(Uri.parse(entrySchema));
        }
    }
}
