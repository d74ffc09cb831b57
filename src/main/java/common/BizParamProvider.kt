package common

import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.schema.ISchemaData

/**
 * A pay-container web hook that reads its page's schema and the biz the schema names.
 */
interface BizParamProvider {
    fun getBizParam(data: ISchemaData): String?

    fun getSchemaData(container: IContainer, factory: ContextProviderFactory): ISchemaData?
}
