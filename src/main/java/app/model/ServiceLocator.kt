package app.model

import com.ss.android.ugc.aweme.framework.services.ServiceManager
import kotlin.reflect.KClass

/**
 * Finds a service's implementation through the app's [ServiceManager] (implementations registered
 * under META-INF/services); null when none is registered.
 */
object ServiceLocator {

    @JvmStatic fun <T> getService(clazz: Class<T>): T? = ServiceManager.get().getService(clazz)

    @JvmStatic fun <T : Any> getService(clazz: KClass<T>): T? = getService(clazz.java)

    @JvmStatic fun <T> getService(clazz: Class<T>, useCache: Boolean): T? = getService(clazz)

    @JvmStatic fun <T> findService(clazz: Class<T>, useCache: Boolean): T? = getService(clazz)
}
