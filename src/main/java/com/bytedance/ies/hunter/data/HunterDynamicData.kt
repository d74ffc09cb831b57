/*
 * Carries the server, client, bundle and other data for one Hunter entry as nullable mutable
 * fields, and merge folds a newer instance into this one, overwriting each listed field only when
 * the incoming value is non-null.
 */
package com.bytedance.ies.hunter.data

import android.os.Bundle
import com.bytedance.ies.hunter_api.IHunterPreserveData
import com.zenlafen.tasm.behavior.Behavior
import org.json.JSONObject

internal data class HunterDynamicData(
    var serverData: String? = null,
    var clientData: JSONObject? = null,
    private var preserveData: IHunterPreserveData? = null,
    private var extraFeData: Map<String, Any>? = null,
    var extraClientData: MutableMap<String, Any> = mutableMapOf(),
    var bundleData: Bundle? = null,
    private var globalProps: Map<String, Any>? = null,
    private var sessionId: Int? = null,
    var contextProviderFactory: Any? = null,
    private var bid: String? = null,
    val serverDataObject: JSONObject? = null,
    private var lynxViewBuilderParamsBehaviors: List<Behavior>? = null
) {

    var createdAt: Long? = null
    var updatedAt: Long? = null

    /**
     * Fields not listed here, such as contextProviderFactory, bid, serverDataObject and the
     * timestamps, keep this instance's values.
     */
    internal fun merge(
        data: HunterDynamicData
    ) {
        this.serverData = data.serverData ?: this.serverData
        this.clientData = data.clientData ?: this.clientData
        this.preserveData = data.preserveData ?: this.preserveData
        this.extraFeData = data.extraFeData ?: this.extraFeData
        // Incoming map entries are added on top of existing ones, replacing same-key values; e.g.
        // {a=1} merged with {a=2,b=3} gives {a=2,b=3}.
        if (data.extraClientData.isNotEmpty()) {
            this.extraClientData.putAll(data.extraClientData)
        }
        this.bundleData = data.bundleData ?: this.bundleData
        this.sessionId = data.sessionId ?: this.sessionId
        this.globalProps = data.globalProps ?: this.globalProps
        this.lynxViewBuilderParamsBehaviors =
            data.lynxViewBuilderParamsBehaviors ?: this.lynxViewBuilderParamsBehaviors
    }
}
