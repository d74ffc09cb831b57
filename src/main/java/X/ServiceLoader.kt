package X

import com.bytedance.ies.bullet.service.base.api.IBulletService
import com.bytedance.ies.bullet.service.base.api.IServiceToken

/** Finds the bullet service of a type for a cube card's service token (as [KitServiceLocator] does). */
object ServiceLoader {
    @JvmStatic
    fun getService(token: IServiceToken, clazz: Class<out IBulletService>): IBulletService? =
        KitServiceLocator.find(token, clazz)
}
