/*
 * Creates the config-out service lazily on first read and caches it. Kotlin's default lazy is
 * synchronized, and the cached result may be null.
 */
package app.model

import com.bytedance.lighten.core.config.ILightenConfigOutService

object LightenConfigHolder {

    private val lightenConfigOutServiceLazy: Lazy<ILightenConfigOutService?> = lazy { ILightenConfigOutService::class.java.createILightenConfigOutServicebyMonsterPlugin(false) }

    val lightenConfigOutService: ILightenConfigOutService? by lightenConfigOutServiceLazy
}
