package X

import com.bytedance.ies.bullet.service.base.api.IServiceContext

/** The service context of one cube card: the objects its bullet services share (as its kit init params). */
open class CubeServiceContext @JvmOverloads constructor(@JvmField val serviceKey: String? = null) : IServiceContext {
    private val registry = IServiceContext.Registry()

    override fun LIZIZ(): IServiceContext.Registry = registry
}
