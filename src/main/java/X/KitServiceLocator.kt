package X

import com.bytedance.ies.bullet.lynx.LynxKitService
import com.bytedance.ies.bullet.service.base.api.IBulletService
import com.bytedance.ies.bullet.service.base.api.IServiceToken
import com.bytedance.ies.bullet.service.base.lynx.ILynxKitService
import java.util.concurrent.ConcurrentHashMap

/**
 * Finds a bullet service for a cube card's service token: the one registered under the token, else
 * the app's default (the built-in Lynx kit service).
 */
object KitServiceLocator {
    private val defaults = ConcurrentHashMap<Class<*>, IBulletService>().apply {
        put(ILynxKitService::class.java, LynxKitService())
    }

    @JvmStatic
    fun <T> find(token: IServiceToken?, clazz: Class<T>): T? {
        token?.LLJLL(clazz)?.let { return it }
        val service = defaults[clazz] ?: return null
        return if (clazz.isInstance(service)) clazz.cast(service) else null
    }
}
