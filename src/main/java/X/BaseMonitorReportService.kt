package X

import android.util.Log
import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.base.MonitorConfig
import com.bytedance.ies.bullet.service.base.impl.BaseBulletService

/**
 * A container's monitor report service: each page is reported with the config made for its
 * session (createMonitorConfig), else with the default config.
 */
abstract class BaseMonitorReportService(@JvmField val defaultMonitorConfig: MonitorConfig) : BaseBulletService() {
    /** The config of one page session; null keeps the default. */
    protected open fun createMonitorConfig(ctx: ContextProviderFactory): MonitorConfig? = null

    fun getMonitorConfig(container: IContainer?, ctx: ContextProviderFactory): MonitorConfig =
        createMonitorConfig(ctx) ?: defaultMonitorConfig

    open fun i(msg: String) {
        Log.i("BaseMonitorReportService", msg)
    }

    open fun e(msg: String, throwable: Throwable?) {
        Log.e("BaseMonitorReportService", msg, throwable)
    }
}
