package X

import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.bytedance.ies.bullet.service.schema.ISchemaData

/**
 * Schema lookups of the container services.
 */
object ContainerSchemaHelper {
    /** The page's schema, as its session holds it; null without a session or schema. */
    @JvmStatic
    fun getSchemaData(ctx: ContextProviderFactory?, container: IContainer?): ISchemaData? =
        BizSchemaHelper.getSchemaData(ctx, container)

    /**
     * The page's business id: the schema's "bid" parameter, else the session's bid, else the
     * default bid.
     */
    @JvmStatic
    fun getBid(service: IContainerMonitorService, ctx: ContextProviderFactory?, container: IContainer?): String {
        val fromSchema = getSchemaData(ctx, container)?.getQueryItems()?.get("bid")
        if (!fromSchema.isNullOrEmpty()) return fromSchema
        return ctx?.provideInstance(BulletContext::class.java)?.getBid() ?: ServiceCenter.DEFAULT_BID
    }
}
