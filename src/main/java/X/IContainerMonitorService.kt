package X

import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.schema.ISchemaData

/**
 * A container's monitor report service: the page's schema and business id.
 */
interface IContainerMonitorService {
    fun getSchemaData(container: IContainer, ctx: ContextProviderFactory): ISchemaData?

    fun getBid(container: IContainer, ctx: ContextProviderFactory): String
}
