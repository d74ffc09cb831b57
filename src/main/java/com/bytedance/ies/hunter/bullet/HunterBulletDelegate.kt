package com.bytedance.ies.hunter.bullet

import android.os.Bundle
import com.bytedance.ies.lynx.lynx_adapter.wrapper.LynxInitDataWrapper
import com.zenlafen.tasm.TemplateData

/**
 * A null wrapper yields null; missing initData starts from empty template data.
 */
fun LynxInitDataWrapper?.toTemplateData(): TemplateData? = if (null == this) {
    null
} else {
    (if (null != this.initData) {
        TemplateData.fromString(this.initData)
    } else {
        TemplateData.empty()
    }).apply {
        // Bundles are replaced by plain maps of their entries before the data is handed to Lynx
        this@toTemplateData.dataProxy.filterValues { it is Bundle }.forEach { (key, value) ->
            val bundle = value as Bundle
            this@toTemplateData.dataProxy[key] = bundle.keySet().associateWith { bundle.get(it) }
        }
        updateData(this@toTemplateData.dataProxy)
        // Locked only after the proxy data, with Bundles converted, has been applied.
        if (this@toTemplateData.isReadOnly) markReadOnly()
    }
}
