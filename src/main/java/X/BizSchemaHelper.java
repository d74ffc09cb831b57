package X;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.bytedance.android.anniex.base.container.IContainer;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.ContainerContext;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.schema.ISchemaData;

/**
 * Schema lookups shared by the pay container's biz hooks.
 */
public final class BizSchemaHelper {
    private BizSchemaHelper() {
    }

    /** The page's schema, as its session holds it; null without a session or schema. */
    public static ISchemaData getSchemaData(ContextProviderFactory contextProviderFactory, IContainer container) {
        return contextProviderFactory == null ? null : contextProviderFactory.provideInstance(ISchemaData.class);
    }

    /** A query parameter of the page's URL, else of the URL it was opened with; null when absent. */
    public static String getQueryParameter(ISchemaData schemaData, String key) {
        if (schemaData == null) {
            return null;
        }
        String value = queryParameter(schemaData.getUrl(), key);
        return value != null ? value : queryParameter(schemaData.getOriginUrl(), key);
    }

    private static String queryParameter(Uri uri, String key) {
        if (uri == null || uri.isOpaque()) {
            return null;
        }
        return uri.getQueryParameter(key);
    }

    /**
     * The biz context of a page: its original schema (else its URL, else ""), activity and context
     * from the session.
     */
    public static ContainerContext createContainerContext(IBizSchemaAware aware, ContextProviderFactory contextProviderFactory, IContainer container) {
        ISchemaData schemaData = aware.getSchemaData(container, contextProviderFactory);
        String schema = "";
        if (schemaData != null) {
            Uri uri = schemaData.getOriginUrl() != null ? schemaData.getOriginUrl() : schemaData.getUrl();
            if (uri != null) {
                schema = uri.toString();
            }
        }
        Activity activity = null;
        Context context = null;
        if (contextProviderFactory != null) {
            activity = contextProviderFactory.provideInstance(Activity.class);
            context = contextProviderFactory.provideInstance(Context.class);
        }
        return new ContainerContext(schema, activity, context);
    }
}
