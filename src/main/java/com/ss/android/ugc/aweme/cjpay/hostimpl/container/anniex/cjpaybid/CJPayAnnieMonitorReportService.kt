/*
 * Supplies an AnnieX container's monitor config, schema data and bid by delegating to
 * ContainerSchemaHelper, and sends its own logging through ICJTag. createMonitorConfig resolves
 * the schema from the context alone and reads its "cj_enable_monitor" query item. A value of "1"
 * or "0" yields a copy of the default config with monitoring turned on or off. Any other value,
 * including a missing schema or item, returns null.
 */
package com.ss.android.ugc.aweme.cjpay.hostimpl.container.anniex.cjpaybid

import X.BaseMonitorReportService
import X.ContainerSchemaHelper
import X.IContainerMonitorService

import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.base.MonitorConfig
import com.bytedance.ies.bullet.service.schema.ISchemaData

class CJPayAnnieMonitorReportService(monitorConfig: MonitorConfig) : BaseMonitorReportService(monitorConfig),
    IContainerMonitorService, ICJTag {
    /**
     * Tag that ICJTag's logging attaches to messages from e and i.
     */
    public override fun CJTag(): String = "CJPayAnnieMonitorReportService"

    override fun e(str: String, th: Throwable?) {
        // Qualified super call picks ICJTag's implementation rather than another supertype's.
        super<ICJTag>.e(str, th)
    }

    override fun i(str: String) {
        super<ICJTag>.i(str)
    }

    public override fun createMonitorConfig(ctx: ContextProviderFactory): MonitorConfig? {
        // A null container means the schema comes from ctx only.
        val schemeData = ContainerSchemaHelper.getSchemaData(ctx, null)
        // A missing schema or query item becomes "", which matches neither "1" nor "0" and so
        // takes the null branch.
        val enableMonitor = schemeData?.getQueryItems()?.get("cj_enable_monitor") ?: ""
        i("enableMonitor: $enableMonitor")

        // Only an explicit "1" or "0" in the schema overrides the default monitor config
        return if (("1" == enableMonitor || "0" == enableMonitor)) {
            // Builds a new config from the default's fields instead of modifying the default.
            // monitorEnabled is the only field that differs: true for "1", false for "0".
            val defaultConfig = this.defaultMonitorConfig
            MonitorConfig(defaultConfig.bizTag).apply {
                LIZIZ = defaultConfig.LIZIZ
                channel = defaultConfig.channel
                setVirtualAID(defaultConfig.virtualAid)
                LJ = defaultConfig.LJ
                LJFF = defaultConfig.LJFF
                LJI = defaultConfig.LJI
                LJII = defaultConfig.LJII
                setIntercept(defaultConfig.intercept)
                monitorEnabled = "1" == enableMonitor
            }
        } else {
            null
        }
    }

    override fun getSchemaData(container: IContainer, ctx: ContextProviderFactory): ISchemaData? {
        return ContainerSchemaHelper.getSchemaData(ctx, container)
    }

    public override fun getBid(container: IContainer, ctx: ContextProviderFactory): String {
        return ContainerSchemaHelper.getBid(this, ctx, container)
    }
}
