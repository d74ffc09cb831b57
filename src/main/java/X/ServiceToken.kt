package X

import com.bytedance.ies.bullet.service.base.api.IServiceToken
import java.util.concurrent.ConcurrentHashMap

/** The token a cube card's bullet services are found by: the business id and the services registered for it. */
open class ServiceToken(private val bidValue: String) : IServiceToken {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    override fun getBid(): String = bidValue

    fun <T : Any> register(clazz: Class<T>, service: T) {
        services[clazz] = service
    }

    override fun <T : Any?> LLJLL(clazz: Class<T>): T? {
        val service = services[clazz] ?: return null
        return if (clazz.isInstance(service)) clazz.cast(service) else null
    }
}
