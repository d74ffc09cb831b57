package common

import com.ss.android.ugc.aweme.framework.services.ServiceManager

/** Finds a service's implementation through the app's ServiceManager (META-INF/services); null when none is registered. */
object ServiceLocator {
    @JvmStatic
    fun <T> getService(clazz: Class<T>, useCache: Boolean): T? = ServiceManager.get().getService(clazz)
}
