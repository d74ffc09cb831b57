package common

import X.BizSchemaHelper
import X.IBizSchemaAware
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.ContainerContext
import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.schema.ISchemaData

/**
 * Schema lookups of the pay container's web hooks (the same rules as BizSchemaHelper).
 */
object SchemaHelper {
    /** A query parameter of the page's URL, else of the URL it was opened with. */
    @JvmStatic
    fun getBizParam(data: ISchemaData?, key: String): String? = BizSchemaHelper.getQueryParameter(data, key)

    /** The page's schema, as its session holds it. */
    @JvmStatic
    fun getSchemaData(factory: ContextProviderFactory?, container: IContainer?): ISchemaData? =
        BizSchemaHelper.getSchemaData(factory, container)

    /** The biz context of a page session: its schema, activity and context. */
    @JvmStatic
    fun createContainerContext(factory: ContextProviderFactory?): ContainerContext =
        BizSchemaHelper.createContainerContext(object : IBizSchemaAware {
            override fun getSchemaData(container: IContainer?, contextProviderFactory: ContextProviderFactory?) =
                BizSchemaHelper.getSchemaData(contextProviderFactory, container)

            override fun getSchemaBiz(schemaData: ISchemaData?) = BizSchemaHelper.getQueryParameter(schemaData, "cj_biz")
        }, factory, null)
}
