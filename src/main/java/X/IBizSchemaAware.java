package X;

import com.bytedance.android.anniex.base.container.IContainer;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.schema.ISchemaData;

/**
 * A container hook that reads its page's schema and the biz the schema names.
 */
public interface IBizSchemaAware {
    ISchemaData getSchemaData(IContainer container, ContextProviderFactory contextProviderFactory);

    String getSchemaBiz(ISchemaData schemaData);
}
