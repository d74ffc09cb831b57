package X

import com.ss.android.ugc.aweme.framework.services.ServiceManager
import kotlin.reflect.KClass

/**
 * Finds a service's implementation through the app's [ServiceManager] (implementations registered
 * under META-INF/services); null when none is registered. The locator is its own hub and instance,
 * so the lookups read the same through [hub], [get] and [getInstance].
 */
object ServiceLocator {

    /** The last Dito page request sent (DitoViewModel tells it each one). */
    @JvmStatic val requestContext = DitoRequestContext()

    @JvmStatic fun getInstance(): ServiceLocator = this

    @JvmStatic fun get(): ServiceLocator = this

    @JvmStatic fun hub(): ServiceLocator = this

    @JvmStatic fun <T> getService(clazz: Class<T>): T? = ServiceManager.get().getService(clazz)

    @JvmStatic fun <T> getService(clazz: Class<T>, useCache: Boolean): T? = getService(clazz)

    @JvmStatic fun <T> getServiceImpl(clazz: Class<T>, useCache: Boolean): T? = getService(clazz)

    @JvmStatic fun <T> findService(clazz: Class<T>, useCache: Boolean): T? = getService(clazz)

    /** The implementation of a service the page cannot go without (e.g. its event reporter). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> get(clazz: Class<T>): T = getService(clazz) as T

    @JvmStatic fun <T : Any> get(clazz: KClass<T>): T? = getService(clazz.java)

    /** A listener is looked up like any other service. */
    @JvmStatic fun <T> getListener(clazz: Class<T>): T? = getService(clazz)

    /** The switches the Dito pages read from the server's settings. */
    @JvmStatic fun settings(): DitoFragmentSettings = DitoFragmentSettings.load()

    /** The Dito switches, as the page's plug-ins read them. */
    @JvmStatic fun config(): DitoFragmentSettings = settings()

    /** Every registered implementation, in registration order. */
    @JvmStatic fun <T> getServices(clazz: Class<T>): List<T> = ServiceManager.get().getServices(clazz).toList()
}
